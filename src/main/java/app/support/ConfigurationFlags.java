/*
 * Holds a flag set plus a name-to-flag-set map, which is copied at construction into a
 * LinkedHashMap that keeps the source map's iteration order.
 */
package app.support;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class ConfigurationFlags {
    public static final ConfigurationFlags EMPTY = new ConfigurationFlags(EmptySet.INSTANCE, kotlin.collections.a.q0());
    public final Set flags;
    public final LinkedHashMap flagsByName;

    /**
     * Because flags is typed EmptySet, only the empty set can be stored. Each map key must be a
     * String and each value a Set, or the casts throw ClassCastException.
     */
    public ConfigurationFlags(EmptySet flags, Map map) {
        NullChecks.checkParameter(flags, "flags");
        this.flags = flags;
        LinkedHashMap copy = new LinkedHashMap();
        for(Object entry: map.entrySet()) {
            Object key = ((Map.Entry)entry).getKey();
            Object value = ((Map.Entry)entry).getValue();
            copy.put(((String)key), ((Set)value));
        }
        this.flagsByName = copy;
    }
}
