/*
 * Orders objects by looking each one up in a HashMap and comparing the mapped values with a
 * delegate comparator.
 */
package app.support;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

public final class MappedOrdering extends com.google.common.collect.l3 {
    public final Comparator delegate;
    public final HashMap keyMap;

    public MappedOrdering(com.google.common.collect.l3 ordering, HashMap map) {
        super(0);
        this.delegate = ordering;
        this.keyMap = map;
    }

    @Override // com.google.common.collect.l3, java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        HashMap map = this.keyMap;
        // Both arguments must be keys of keyMap with non-null values; otherwise requireNonNull
        // throws NullPointerException before the delegate runs.
        Object obj3 = map.get(obj);
        Objects.requireNonNull(obj3);
        Object obj4 = map.get(obj2);
        Objects.requireNonNull(obj4);
        return this.delegate.compare(obj3, obj4);
    }
}
