package app.lotto.ui;

import android.view.View;

/**
 * The memo board's number buttons.
 */
public final class NumberBoard {

    /** One button of the board and whether its number is picked. */
    public static final class NumberCell {
        public final View button;
        /**
         * Starts false, the Java default, until the number is picked.
         */
        public boolean flag;

        public NumberCell(View button) {
            this.button = button;
        }
    }
}
