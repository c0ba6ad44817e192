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
    public final TextView sumView;
    public final AlertDialog.Builder dialogBuilder;

    public SaveTextClickListener(MainActivity activity, TextView[] resultViews, TextView sumView,
                          AlertDialog.Builder dialogBuilder, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.resultViews = resultViews;
        this.sumView = sumView;
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // The sum cell's text is read at click time, so it holds the sum of the row on
                // screen, or an empty string before the first spin.
                String text = sumView.getText().toString();
                MainActivity.confirmGroupSave(activity, resultViews, text, dialogBuilder);
                break;
            }
            default: {
                String text = sumView.getText().toString();
                MainActivity.confirmGroupSave(activity, resultViews, text, dialogBuilder);
                break;
            }
        }
    }
}
