package core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds extra values by key in insertion order.
 */
public abstract class ExtrasBase {
    public final Map<Object, Object> map;

    public ExtrasBase(int initialCapacity) {
        // LinkedHashMap keeps insertion order; the capacity only sizes the initial table.
        this.map = new LinkedHashMap<>(initialCapacity);
    }
}
