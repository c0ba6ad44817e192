/*
 * Forwards a click to MainActivity.confirmSave with the activity, three text views and a shared
 * dialog builder, all fixed at construction. Only the views themselves are passed, so their text
 * is not captured when the listener is built.
 */
package app.lotto.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.test.ken.loto6numberchoose.MainActivity;

/**
 * 結果ダイアログのクリックリスナー（保存処理）
 */
public final class ResultDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    /**
     * The same builder instance goes to every confirmSave call this listener makes.
     */
    public final AlertDialog.Builder dialogBuilder;

    public ResultDialogClickListener(MainActivity activity, TextView first,
                               TextView second, TextView third,
                               AlertDialog.Builder dialogBuilder, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.firstText = first;
        this.secondText = second;
        this.thirdText = third;
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onClick(View v) {
        // All five branches, default included, make the identical confirmSave call, so the outcome
        // does not depend on mode and any int value is accepted.
        switch (mode) {
            case 0: {
                MainActivity.confirmSave(activity, firstText, secondText, thirdText, dialogBuilder);
                break;
            }
            case 1: {
                MainActivity.confirmSave(activity, firstText, secondText, thirdText, dialogBuilder);
                break;
            }
            case 2: {
                MainActivity.confirmSave(activity, firstText, secondText, thirdText, dialogBuilder);
                break;
            }
            case 3: {
                MainActivity.confirmSave(activity, firstText, secondText, thirdText, dialogBuilder);
                break;
            }
            default: {
                MainActivity.confirmSave(activity, firstText, secondText, thirdText, dialogBuilder);
                break;
            }
        }
    }
}
