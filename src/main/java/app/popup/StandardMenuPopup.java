package app.popup;

import android.content.Context;
import android.view.View;

/**
 * The menu popup of screens narrower than the compact popup's minimum.
 */
public final class StandardMenuPopup extends MenuPopup {
    /**
     * isOverflow is not used: the popup lists every item of the menu.
     */
    public StandardMenuPopup(int popupStyle, Context context, View anchorView, MenuBuilder menu, boolean isOverflow) {
        // This popup takes its menu in the constructor; setMenu can still replace it before
        // show().
        super(context, anchorView, popupStyle);
        this.menu = menu;
    }
}
