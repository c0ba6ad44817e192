/*
 * Contract for objects that present a MenuBuilder: they are set up with initForMenu, refresh their
 * view, handle submenus, menu closing and action views, and report through a MenuCallback.
 */
package app.popup;

import android.content.Context;

public interface MenuPresenter {
    void updateMenuView();
    void setCallback(MenuCallback mpCallback);
    boolean onSubMenuSelected(SubMenuBuilder subMenu);
    void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing);
    void initForMenu(Context context, MenuBuilder menu);
    boolean flagActionItems();
    boolean expandActionView(MenuItemImpl item);
    boolean collapseActionView(MenuItemImpl item);
}
