/*
 * Collects the LOTO7 page's result cells as fifty fields, ten per row. They serve the
 * AnimationStopper that the inherited onClick posts two seconds after starting the row animations.
 * Everything else the stopper needs, from the histories to the locked buttons, lives in the
 * superclass.
 */
package app.lotto.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.test.ken.loto6numberchoose.MainActivity;

/**
 * Spin-all listener of the LOTO7 page: rows of ten cells (seven numbers, two bonus numbers, the sum).
 */
public final class LargeAnimationViews extends FiveRowAnimationViews {
    /**
     * fillLargeRow draws nine distinct numbers from 1 to 37. Cells 1–7 take the first seven in
     * ascending order, cells 8–9 take the last two in ascending order, and cell 10 holds the sum
     * of the seven.
     */
    public final TextView row1Cell1, row1Cell2, row1Cell3, row1Cell4, row1Cell5, row1Cell6, row1Cell7, row1Cell8, row1Cell9, row1Cell10;
    public final TextView row2Cell1, row2Cell2, row2Cell3, row2Cell4, row2Cell5, row2Cell6, row2Cell7, row2Cell8, row2Cell9, row2Cell10;
    public final TextView row3Cell1, row3Cell2, row3Cell3, row3Cell4, row3Cell5, row3Cell6, row3Cell7, row3Cell8, row3Cell9, row3Cell10;
    public final TextView row4Cell1, row4Cell2, row4Cell3, row4Cell4, row4Cell5, row4Cell6, row4Cell7, row4Cell8, row4Cell9, row4Cell10;
    public final TextView row5Cell1, row5Cell2, row5Cell3, row5Cell4, row5Cell5, row5Cell6, row5Cell7, row5Cell8, row5Cell9, row5Cell10;

    /** cells[row][cell]; buttons: the rows' spin and save buttons and back; actionButton: spin all. */
    public LargeAnimationViews(MainActivity activity, int[] pool, int[] range, TextView[][] cells,
            ImageView[] animationViews, Button[] buttons, Button actionButton) {
        // pool and range are the main and bonus histories that fillLargeRow counts for its
        // weights; index 2 goes to the stopper.
        super(activity, pool, range, animationViews, buttons, actionButton, 2);
        // Each row of cells needs ten entries. openFirstPage takes them from the row's TableRow
        // children, so fewer children make this throw ArrayIndexOutOfBoundsException.
        row1Cell1 = cells[0][0]; row1Cell2 = cells[0][1]; row1Cell3 = cells[0][2]; row1Cell4 = cells[0][3]; row1Cell5 = cells[0][4];
        row1Cell6 = cells[0][5]; row1Cell7 = cells[0][6]; row1Cell8 = cells[0][7]; row1Cell9 = cells[0][8]; row1Cell10 = cells[0][9];
        row2Cell1 = cells[1][0]; row2Cell2 = cells[1][1]; row2Cell3 = cells[1][2]; row2Cell4 = cells[1][3]; row2Cell5 = cells[1][4];
        row2Cell6 = cells[1][5]; row2Cell7 = cells[1][6]; row2Cell8 = cells[1][7]; row2Cell9 = cells[1][8]; row2Cell10 = cells[1][9];
        row3Cell1 = cells[2][0]; row3Cell2 = cells[2][1]; row3Cell3 = cells[2][2]; row3Cell4 = cells[2][3]; row3Cell5 = cells[2][4];
        row3Cell6 = cells[2][5]; row3Cell7 = cells[2][6]; row3Cell8 = cells[2][7]; row3Cell9 = cells[2][8]; row3Cell10 = cells[2][9];
        row4Cell1 = cells[3][0]; row4Cell2 = cells[3][1]; row4Cell3 = cells[3][2]; row4Cell4 = cells[3][3]; row4Cell5 = cells[3][4];
        row4Cell6 = cells[3][5]; row4Cell7 = cells[3][6]; row4Cell8 = cells[3][7]; row4Cell9 = cells[3][8]; row4Cell10 = cells[3][9];
        row5Cell1 = cells[4][0]; row5Cell2 = cells[4][1]; row5Cell3 = cells[4][2]; row5Cell4 = cells[4][3]; row5Cell5 = cells[4][4];
        row5Cell6 = cells[4][5]; row5Cell7 = cells[4][6]; row5Cell8 = cells[4][7]; row5Cell9 = cells[4][8]; row5Cell10 = cells[4][9];
    }
}
