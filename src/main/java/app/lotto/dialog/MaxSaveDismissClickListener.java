package app.lotto.dialog;

import android.content.DialogInterface;

/**
 * Closes the dialog that refuses a memo past the limit.
 */
public final class MaxSaveDismissClickListener implements DialogInterface.OnClickListener {

    /**
     * mode is not kept, so every dialog built with this listener closes the same way.
     */
    public MaxSaveDismissClickListener(int mode) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
