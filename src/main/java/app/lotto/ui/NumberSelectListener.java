/*
 * Routes a click on a number-selection view to one of three static dialog methods on MainActivity,
 * chosen by an index fixed when the listener is built. The constructor only stores its arguments.
 * On each click, onClick reads the activity's current mode. It passes the mode, every stored
 * reference and a position from 0 to 9 to showDelete9Dialog, showDelete7Dialog or
 * showDelete6Dialog. The stored fields never change after construction.
 */
package app.lotto.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.test.ken.loto6numberchoose.MainActivity;

/**
 * 番号選択用の共通リスナー
 * choiceIndex に応じて MainActivity のダイアログ処理を呼び出します
 */
public final class NumberSelectListener implements View.OnClickListener {
    /**
     * Selector in the range 0 to 29. Each block of ten picks one dialog method, and choiceIndex
     * minus the block start becomes the position argument. Other values are not rejected; they
     * fall to the default branch.
     */
    public final int choiceIndex;

    // MainActivity / 表示・ダイアログ依存
    public final MainActivity activity;
    /**
     * Only the array reference is stored, not a copy, so the caller and this listener see the same
     * TextView elements.
     */
    public final TextView[] numberViews;
    /**
     * Every click passes this same builder object, not a fresh one, so anything a dialog call
     * leaves set on it is still there on the next click.
     */
    public final AlertDialog.Builder dialogBuilder;
    public final Button pickButton;


    /**
     * Nothing is checked here. A null activity only fails on the first click, when onClick reads
     * activity.mode.
     */
    public NumberSelectListener(MainActivity activity, TextView[] numberViews,
                                AlertDialog.Builder dialogBuilder, Button pickButton, int choiceIndex) {
        this.choiceIndex = choiceIndex;
        this.activity = activity;
        this.numberViews = numberViews;
        this.dialogBuilder = dialogBuilder;
        this.pickButton = pickButton;
    }

    /**
     * choiceIndex に応じてダイアログ処理を振り分け
     * @param view クリックされたビュー
     */
    @Override
    public final void onClick(View view) {
        // Read on every click rather than cached in the constructor, so a change to activity.mode
        // made after construction applies to the next click.
        final int mode = activity.mode;
        // For example, choiceIndex 14 lies in the block from 10 to 19, so it calls
        // showDelete7Dialog with position 14 - 10 = 4.
        switch (this.choiceIndex) {
            // In the first block the position equals choiceIndex itself.
            case 0:
                MainActivity.showDelete9Dialog(this.activity, this.numberViews, dialogBuilder , 0, pickButton, mode);
                break;
            case 1:
                MainActivity.showDelete9Dialog(this.activity, this.numberViews, dialogBuilder , 1, pickButton, mode);
                break;
            case 2:
                MainActivity.showDelete9Dialog(this.activity, this.numberViews, dialogBuilder , 2, pickButton, mode);
                break;
            case 3:
                MainActivity.showDelete9Dialog(this.activity, this.numberViews, dialogBuilder , 3, pickButton, mode);
                break;
            case 4:
                MainActivity.showDelete9Dialog(this.activity, this.numberViews, dialogBuilder , 4, pickButton, mode);
                break;
            case 5:
                MainActivity.showDelete9Dialog(this.activity, this.numberViews, dialogBuilder , 5, pickButton, mode);
                break;
            case 6:
                MainActivity.showDelete9Dialog(this.activity, this.numberViews, dialogBuilder , 6, pickButton, mode);
                break;
            case 7:
                MainActivity.showDelete9Dialog(this.activity, this.numberViews, dialogBuilder , 7, pickButton, mode);
                break;
            case 8:
                MainActivity.showDelete9Dialog(this.activity, this.numberViews, dialogBuilder , 8, pickButton, mode);
                break;
            case 9:
                MainActivity.showDelete9Dialog(this.activity, this.numberViews, dialogBuilder , 9, pickButton, mode);
                break;
            // Second block: showDelete7Dialog receives choiceIndex minus 10, so case 10 passes 0
            // and case 19 passes 9.
            case 10:
                MainActivity.showDelete7Dialog(this.activity, this.numberViews, dialogBuilder , 0, pickButton, mode);
                break;
            case 11:
                MainActivity.showDelete7Dialog(this.activity, this.numberViews, dialogBuilder , 1, pickButton, mode);
                break;
            case 12:
                MainActivity.showDelete7Dialog(this.activity, this.numberViews, dialogBuilder , 2, pickButton, mode);
                break;
            case 13:
                MainActivity.showDelete7Dialog(this.activity, this.numberViews, dialogBuilder , 3, pickButton, mode);
                break;
            case 14:
                MainActivity.showDelete7Dialog(this.activity, this.numberViews, dialogBuilder , 4, pickButton, mode);
                break;
            case 15:
                MainActivity.showDelete7Dialog(this.activity, this.numberViews, dialogBuilder , 5, pickButton, mode);
                break;
            case 16:
                MainActivity.showDelete7Dialog(this.activity, this.numberViews, dialogBuilder , 6, pickButton, mode);
                break;
            case 17:
                MainActivity.showDelete7Dialog(this.activity, this.numberViews, dialogBuilder , 7, pickButton, mode);
                break;
            case 18:
                MainActivity.showDelete7Dialog(this.activity, this.numberViews, dialogBuilder , 8, pickButton, mode);
                break;
            case 19:
                MainActivity.showDelete7Dialog(this.activity, this.numberViews, dialogBuilder , 9, pickButton, mode);
                break;
            // Third block: showDelete6Dialog receives choiceIndex minus 20, so case 28 passes 8.
            case 20:
                MainActivity.showDelete6Dialog(this.activity, this.numberViews, dialogBuilder , 0, pickButton, mode);
                break;
            case 21:
                MainActivity.showDelete6Dialog(this.activity, this.numberViews, dialogBuilder , 1, pickButton, mode);
                break;
            case 22:
                MainActivity.showDelete6Dialog(this.activity, this.numberViews, dialogBuilder , 2, pickButton, mode);
                break;
            case 23:
                MainActivity.showDelete6Dialog(this.activity, this.numberViews, dialogBuilder , 3, pickButton, mode);
                break;
            case 24:
                MainActivity.showDelete6Dialog(this.activity, this.numberViews, dialogBuilder , 4, pickButton, mode);
                break;
            case 25:
                MainActivity.showDelete6Dialog(this.activity, this.numberViews, dialogBuilder , 5, pickButton, mode);
                break;
            case 26:
                MainActivity.showDelete6Dialog(this.activity, this.numberViews, dialogBuilder , 6, pickButton, mode);
                break;
            case 27:
                MainActivity.showDelete6Dialog(this.activity, this.numberViews, dialogBuilder , 7, pickButton, mode);
                break;
            case 28:
                MainActivity.showDelete6Dialog(this.activity, this.numberViews, dialogBuilder , 8, pickButton, mode);
                break;
            // Serves 29 as the last position of the third block, but it also catches every
            // unmatched value, such as -1 or 35. Those values therefore behave exactly like
            // choiceIndex 29.
            default:
                MainActivity.showDelete6Dialog(this.activity, this.numberViews, dialogBuilder , 9, pickButton, mode);
                break;
        }
    }
}
