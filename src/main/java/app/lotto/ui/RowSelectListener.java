/*
 * Routes a click on a row-selection view to one of three static dialog methods on MainActivity,
 * chosen by an index fixed at construction. Indexes 0 to 9 go to showDelete4Dialog, 10 to 19 go to
 * showDelete3Dialog, and 20 to 29 go to showDelete8Dialog. Each call passes the index minus its
 * block start as a position from 0 to 9. The call also gets the stored activity, number views,
 * dialog builder and pick button, plus the mode read from the activity at click time.
 */
package app.lotto.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.test.ken.loto6numberchoose.MainActivity;

/**
 * Keeps nothing between clicks apart from its final constructor arguments, so each click is
 * handled independently.
 */
public final class RowSelectListener implements View.OnClickListener {
    /**
     * Choice from 0 to 29 that selects both block and position. It is not range-checked, so any
     * other value reaches the default branch.
     */
    public final int choiceIndex;

    // MainActivity / 表示・ダイアログ依存
    public final MainActivity activity;
    /**
     * Holds the caller's array reference rather than a copy, so element changes made elsewhere are
     * visible here.
     */
    public final TextView[] numberViews;
    public final AlertDialog.Builder dialogBuilder;
    public final Button pickButton;

    /**
     * Arguments are stored without checks. A null activity only fails on the first click, when
     * onClick dereferences it to read mode.
     */
    public RowSelectListener(MainActivity activity, TextView[] numberViews, AlertDialog.Builder dialogBuilder, Button pickButton, int choiceIndex) {
        this.choiceIndex = choiceIndex;
        this.activity = activity;
        this.numberViews = numberViews;
        this.dialogBuilder = dialogBuilder;
        this.pickButton = pickButton;
    }

    @Override
    public final void onClick(View view) {
        // Fetched on every click, so the dialog gets the activity's mode at that moment, not the
        // mode current when the listener was created.
        final int mode = activity.mode;
        switch (this.choiceIndex) {
            // In this first block the position equals choiceIndex; for example, case 3 calls
            // showDelete4Dialog with 3.
            case 0:
                MainActivity.showDelete4Dialog(this.activity, this.numberViews, dialogBuilder , 0, pickButton, mode);
                break;
            case 1:
                MainActivity.showDelete4Dialog(this.activity, this.numberViews, dialogBuilder , 1, pickButton, mode);
                break;
            case 2:
                MainActivity.showDelete4Dialog(this.activity, this.numberViews, dialogBuilder , 2, pickButton, mode);
                break;
            case 3:
                MainActivity.showDelete4Dialog(this.activity, this.numberViews, dialogBuilder , 3, pickButton, mode);
                break;
            case 4:
                MainActivity.showDelete4Dialog(this.activity, this.numberViews, dialogBuilder , 4, pickButton, mode);
                break;
            case 5:
                MainActivity.showDelete4Dialog(this.activity, this.numberViews, dialogBuilder , 5, pickButton, mode);
                break;
            case 6:
                MainActivity.showDelete4Dialog(this.activity, this.numberViews, dialogBuilder , 6, pickButton, mode);
                break;
            case 7:
                MainActivity.showDelete4Dialog(this.activity, this.numberViews, dialogBuilder , 7, pickButton, mode);
                break;
            case 8:
                MainActivity.showDelete4Dialog(this.activity, this.numberViews, dialogBuilder , 8, pickButton, mode);
                break;
            case 9:
                MainActivity.showDelete4Dialog(this.activity, this.numberViews, dialogBuilder , 9, pickButton, mode);
                break;
            // Second block: showDelete3Dialog gets choiceIndex minus 10, so case 17 passes 7.
            case 10:
                MainActivity.showDelete3Dialog(this.activity, this.numberViews, dialogBuilder , 0, pickButton, mode);
                break;
            case 11:
                MainActivity.showDelete3Dialog(this.activity, this.numberViews, dialogBuilder , 1, pickButton, mode);
                break;
            case 12:
                MainActivity.showDelete3Dialog(this.activity, this.numberViews, dialogBuilder , 2, pickButton, mode);
                break;
            case 13:
                MainActivity.showDelete3Dialog(this.activity, this.numberViews, dialogBuilder , 3, pickButton, mode);
                break;
            case 14:
                MainActivity.showDelete3Dialog(this.activity, this.numberViews, dialogBuilder , 4, pickButton, mode);
                break;
            case 15:
                MainActivity.showDelete3Dialog(this.activity, this.numberViews, dialogBuilder , 5, pickButton, mode);
                break;
            case 16:
                MainActivity.showDelete3Dialog(this.activity, this.numberViews, dialogBuilder , 6, pickButton, mode);
                break;
            case 17:
                MainActivity.showDelete3Dialog(this.activity, this.numberViews, dialogBuilder , 7, pickButton, mode);
                break;
            case 18:
                MainActivity.showDelete3Dialog(this.activity, this.numberViews, dialogBuilder , 8, pickButton, mode);
                break;
            case 19:
                MainActivity.showDelete3Dialog(this.activity, this.numberViews, dialogBuilder , 9, pickButton, mode);
                break;
            // Third block: showDelete8Dialog gets choiceIndex minus 20, so case 20 passes 0.
            case 20:
                MainActivity.showDelete8Dialog(this.activity, this.numberViews, dialogBuilder , 0, pickButton, mode);
                break;
            case 21:
                MainActivity.showDelete8Dialog(this.activity, this.numberViews, dialogBuilder , 1, pickButton, mode);
                break;
            case 22:
                MainActivity.showDelete8Dialog(this.activity, this.numberViews, dialogBuilder , 2, pickButton, mode);
                break;
            case 23:
                MainActivity.showDelete8Dialog(this.activity, this.numberViews, dialogBuilder , 3, pickButton, mode);
                break;
            case 24:
                MainActivity.showDelete8Dialog(this.activity, this.numberViews, dialogBuilder , 4, pickButton, mode);
                break;
            case 25:
                MainActivity.showDelete8Dialog(this.activity, this.numberViews, dialogBuilder , 5, pickButton, mode);
                break;
            case 26:
                MainActivity.showDelete8Dialog(this.activity, this.numberViews, dialogBuilder , 6, pickButton, mode);
                break;
            case 27:
                MainActivity.showDelete8Dialog(this.activity, this.numberViews, dialogBuilder , 7, pickButton, mode);
                break;
            case 28:
                MainActivity.showDelete8Dialog(this.activity, this.numberViews, dialogBuilder , 8, pickButton, mode);
                break;
            // Handles 29 at position 9, and also every value not matched above, such as a negative
            // index or 30. All of these open showDelete8Dialog at position 9.
            default:
                MainActivity.showDelete8Dialog(this.activity, this.numberViews, dialogBuilder , 9, pickButton, mode);
                break;
        }
    }
}
