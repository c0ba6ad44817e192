/*
 * Guards entry to the memo screen behind a cap of ten. On click it compares the activity's
 * memoCount with 10. Below the cap it opens the memo screen for the game picked by mode; at or
 * above it, it fills the shared AlertDialog.Builder with a localized refusal and shows it. Because
 * the builder is passed in and changed on each refused click, its message and positive button are
 * whatever the latest click set.
 */
package app.lotto.ui;

import android.app.AlertDialog;
import android.view.View;

import com.test.ken.loto6numberchoose.MainActivity;

import java.util.Locale;

import app.lotto.dialog.MaxSaveDismissClickListener;

/**
 * 最大保存数チェックのクリックリスナー（6モード: 0-5）
 */
public final class MaxSaveCheckClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 select their own branch; any other value, negative or above 4, falls to the
     * default branch and acts as 5.
     */
    public final int mode;
    public final MainActivity activity;
    /**
     * Shared across clicks: each refusal overwrites its message and positive button before show()
     * builds and displays a new dialog from it.
     */
    public final AlertDialog.Builder dialogBuilder;

    public MaxSaveCheckClickListener(MainActivity activity, AlertDialog.Builder dialogBuilder, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onClick(View v) {
        // The branches differ only in the game given to setupMemoScreen and the number given to
        // the dismiss listener.
        switch (mode) {
            case 0:
                // Counts 0 to 9 pass and 10 or more are refused; for example, memoCount 9 opens
                // the memo screen for game 0, while memoCount 10 shows the dialog instead.
                if (activity.memoCount < 10) {
                    MainActivity.setupMemoScreen(activity, 0);
                } else {
                    String message;
                    String buttonText;
                    // Locale.equals compares language, country and variant, so only ja_JP gets the
                    // Japanese text; a Japanese locale with no country, or ja_JP with a variant,
                    // falls back to English.
                    if (activity.locale.equals(Locale.JAPAN)) {
                        message = "現在の保存数が最大となっていますので保存できません。削除後に再度実施してください。";
                        buttonText = "確認";
                    } else {
                        message = "The current number of saved can not be saved because it has become a maximum.Please execute again after the deletion.";
                        buttonText = "Confirmation";
                    }
                    dialogBuilder.setMessage(message);
                    // The dismiss listener receives mode plus one, so game 0 hands it 1 and the
                    // default branch hands it 6.
                    dialogBuilder.setPositiveButton(buttonText, new MaxSaveDismissClickListener(1));
                    dialogBuilder.show();
                }
                break;
            case 1:
                if (activity.memoCount < 10) {
                    MainActivity.setupMemoScreen(activity, 1);
                } else {
                    String message1;
                    String buttonText1;
                    if (activity.locale.equals(Locale.JAPAN)) {
                        message1 = "現在の保存数が最大となっていますので保存できません。削除後に再度実施してください。";
                        buttonText1 = "確認";
                    } else {
                        message1 = "The current number of saved can not be saved because it has become a maximum.Please execute again after the deletion.";
                        buttonText1 = "Confirmation";
                    }
                    dialogBuilder.setMessage(message1);
                    // Mode 1 pairs game 1 with dismiss number 2, keeping the plus-one offset.
                    dialogBuilder.setPositiveButton(buttonText1, new MaxSaveDismissClickListener(2));
                    dialogBuilder.show();
                }
                break;
            case 2:
                if (activity.memoCount < 10) {
                    MainActivity.setupMemoScreen(activity, 2);
                } else {
                    String message2;
                    String buttonText2;
                    if (activity.locale.equals(Locale.JAPAN)) {
                        message2 = "現在の保存数が最大となっていますので保存できません。削除後に再度実施してください。";
                        buttonText2 = "確認";
                    } else {
                        message2 = "The current number of saved can not be saved because it has become a maximum.Please execute again after the deletion.";
                        buttonText2 = "Confirmation";
                    }
                    dialogBuilder.setMessage(message2);
                    // Mode 2 pairs game 2 with dismiss number 3.
                    dialogBuilder.setPositiveButton(buttonText2, new MaxSaveDismissClickListener(3));
                    dialogBuilder.show();
                }
                break;
            case 3:
                if (activity.memoCount < 10) {
                    MainActivity.setupMemoScreen(activity, 3);
                } else {
                    String message3;
                    String buttonText3;
                    if (activity.locale.equals(Locale.JAPAN)) {
                        message3 = "現在の保存数が最大となっていますので保存できません。削除後に再度実施してください。";
                        buttonText3 = "確認";
                    } else {
                        message3 = "The current number of saved can not be saved because it has become a maximum.Please execute again after the deletion.";
                        buttonText3 = "Confirmation";
                    }
                    dialogBuilder.setMessage(message3);
                    // Mode 3 pairs game 3 with dismiss number 4.
                    dialogBuilder.setPositiveButton(buttonText3, new MaxSaveDismissClickListener(4));
                    dialogBuilder.show();
                }
                break;
            case 4:
                if (activity.memoCount < 10) {
                    MainActivity.setupMemoScreen(activity, 4);
                } else {
                    String message4;
                    String buttonText4;
                    if (activity.locale.equals(Locale.JAPAN)) {
                        message4 = "現在の保存数が最大となっていますので保存できません。削除後に再度実施してください。";
                        buttonText4 = "確認";
                    } else {
                        message4 = "The current number of saved can not be saved because it has become a maximum.Please execute again after the deletion.";
                        buttonText4 = "Confirmation";
                    }
                    dialogBuilder.setMessage(message4);
                    dialogBuilder.setPositiveButton(buttonText4, new MaxSaveDismissClickListener(5));
                    dialogBuilder.show();
                }
                break;
            default:
                if (activity.memoCount < 10) {
                    // Reached by mode 5 and by any unexpected value, which also opens game 5
                    // rather than failing.
                    MainActivity.setupMemoScreen(activity, 5);
                } else {
                    String message5;
                    String buttonText5;
                    if (activity.locale.equals(Locale.JAPAN)) {
                        message5 = "現在の保存数が最大となっていますので保存できません。削除後に再度実施してください。";
                        buttonText5 = "確認";
                    } else {
                        message5 = "The current number of saved can not be saved because it has become a maximum.Please execute again after the deletion.";
                        buttonText5 = "Confirmation";
                    }
                    dialogBuilder.setMessage(message5);
                    // The default branch is the only one that hands the dismiss listener 6.
                    dialogBuilder.setPositiveButton(buttonText5, new MaxSaveDismissClickListener(6));
                    dialogBuilder.show();
                }
                break;
        }
    }
}
