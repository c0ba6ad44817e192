package app.popup;

/**
 * One item of a MenuBuilder; the popup shows its title.
 */
public final class MenuItemImpl {
    public final CharSequence title;

    /**
     * The title is fixed once built; there is no setter.
     */
    public MenuItemImpl(CharSequence title) {
        this.title = title;
    }
}
