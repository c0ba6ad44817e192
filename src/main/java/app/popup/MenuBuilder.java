package app.popup;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a menu, in the order they were added.
 */
public class MenuBuilder {
    public final List<MenuItemImpl> items = new ArrayList<>();

    /**
     * Duplicate titles are allowed; each call appends a new item.
     */
    public MenuItemImpl add(CharSequence title) {
        MenuItemImpl item = new MenuItemImpl(title);
        items.add(item);
        return item;
    }
}
