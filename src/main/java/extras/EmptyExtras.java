/*
 * ExtrasBase subclass exposing a shared INSTANCE built with argument 2.
 */
package extras;

import core.ExtrasBase;

public final class EmptyExtras extends ExtrasBase {
    public static final EmptyExtras INSTANCE = new EmptyExtras(2);

    public EmptyExtras(int i) {
        super(i);
    }
}
