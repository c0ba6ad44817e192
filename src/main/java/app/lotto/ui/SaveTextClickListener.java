package app.lotto.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.test.ken.loto6numberchoose.MainActivity;

/**
 * グループ保存のクリックリスナー（2モード: 0-1）
 */
public final class SaveTextClickListener implements View.OnClickListener {
    /**
     * Both mode values run the same code.
     */
    public final int mode;
    public final MainActivity activity;
    public final TextView[] resultViews;
    public final TextView inputView;
    public final AlertDialog.Builder dialogBuilder;

    public SaveTextClickListener(MainActivity activity, TextView[] resultViews, TextView inputView,
                          AlertDialog.Builder dialogBuilder, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.resultViews = resultViews;
        this.inputView = inputView;
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // The input text is read at click time, so it holds whatever was typed just before
                // the press, possibly an empty string.
                String text = inputView.getText().toString();
                MainActivity.confirmGroupSave(activity, resultViews, text, dialogBuilder);
                break;
            }
            default: {
                String text = inputView.getText().toString();
                MainActivity.confirmGroupSave(activity, resultViews, text, dialogBuilder);
                break;
            }
        }
    }
}
