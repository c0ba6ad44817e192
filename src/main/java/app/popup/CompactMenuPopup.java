package app.popup;

import android.content.Context;
import android.view.View;

/**
 * The menu popup of screens whose shorter side reaches the compact popup's minimum; it gets its
 * menu through setMenu.
 */
public final class CompactMenuPopup extends MenuPopup {
    /**
     * isOverflow is not used: the popup lists every item of the menu.
     */
    public CompactMenuPopup(Context context, View anchorView, int popupStyle, boolean isOverflow) {
        // menu stays null until setMenu is called; calling show() before then throws
        // NullPointerException.
        super(context, anchorView, popupStyle);
    }
}
