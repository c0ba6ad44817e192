package extras;

import core.ExtrasBase;


public final class CopiedExtras extends ExtrasBase {
    public CopiedExtras() {
        this(EmptyExtras.INSTANCE);
    }

    /**
     * The new map starts with a copy of the given entries, so later changes to either map do not
     * affect the other.
     */
    public CopiedExtras(ExtrasBase initialExtras) {
        super(2);
        // Copy the entries of the given extras.
        map.putAll(initialExtras.map);
    }
}
