package app.popup;

/**
 * Lets a menu's owner react when a submenu opens, returning a boolean result, and when a menu
 * closes.
 */
public interface MenuCallback {
    boolean onOpenSubMenu(MenuBuilder menu);
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
}
