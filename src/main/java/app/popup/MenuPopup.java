/*
 * Stores placement and listener settings through plain setters and reads them only in show. show
 * builds one TextView per menu item title and opens the list in a new PopupWindow below the
 * anchor. menu must be set before show, or it throws NullPointerException. On close, the callback
 * hears onCloseMenu(menu, true) before the dismiss listener runs.
 */
package app.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows the titles of a menu's items in a PopupWindow below its anchor. The settings apply to the
 * next show().
 */
public abstract class MenuPopup {
    public final Context context;
    public final int popupStyle;
    public View anchorView;
    public MenuBuilder menu;
    public MenuCallback callback;
    public PopupWindow.OnDismissListener dismissListener;
    public boolean modal;
    public int gravity;
    public int horizontalOffset;
    public int verticalOffset;
    public Rect epicenterBounds;
    /**
     * This is the window of the latest show; each new show replaces it rather than reusing it.
     */
    public PopupWindow window;

    protected MenuPopup(Context context, View anchorView, int popupStyle) {
        this.context = context;
        this.anchorView = anchorView;
        this.popupStyle = popupStyle;
    }

    public void setMenu(MenuBuilder menu) {
        this.menu = menu;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setCallback(MenuCallback callback) {
        this.callback = callback;
    }

    public void setModal(boolean modal) {
        this.modal = modal;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Does nothing: the items have titles only, so there is no icon to force.
     */
    public void setForceShowIcon(boolean forceShowIcon) {
    }

    public void setHorizontalOffset(int x) {
        this.horizontalOffset = x;
    }

    public void setVerticalOffset(int y) {
        this.verticalOffset = y;
    }

    /**
     * False before the first show and again after the window closes.
     */
    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    public void show() {
        // While the popup is open, a second show keeps the current window, even if the menu or
        // offsets changed since.
        if (isShowing()) {
            return;
        }
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (MenuItemImpl item : menu.items) {
            TextView title = new TextView(context);
            title.setText(item.title);
            list.addView(title);
        }
        window = new PopupWindow(context, null, popupStyle);
        window.setContentView(list);
        // Only a modal popup takes focus, and so only it receives key events.
        window.setFocusable(modal);
        // A touch outside closes the popup also when it is not modal.
        window.setOutsideTouchable(true);
        window.setEpicenterBounds(epicenterBounds);
        // callback and dismissListener are read at close time, so setting them while the popup is
        // open still takes effect.
        window.setOnDismissListener(() -> {
            if (callback != null) {
                callback.onCloseMenu(menu, true);
            }
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        // The popup sits below the anchor, shifted by the two offsets and aligned to it by
        // gravity.
        window.showAsDropDown(anchorView, horizontalOffset, verticalOffset, gravity);
    }
}
