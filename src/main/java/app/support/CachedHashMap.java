/*
 * LimitedMap that computes its hash code once and keeps it in hashCache. Every overridden mutator
 * resets the cache to zero before delegating, so the next hashCode call recomputes it.
 */
package app.support;

public final class CachedHashMap extends LimitedMap {
    public int hashCache;

    @Override
    public final void clear() {
        this.hashCache = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a map whose real hash is zero is recomputed on every
        // call.
        if (this.hashCache == 0) {
            this.hashCache = super.hashCode();
        }
        return this.hashCache;
    }

    @Override
    public final void putAll(LimitedMap limitedMap) {
        this.hashCache = 0;
        super.putAll(limitedMap);
    }

    @Override
    public final Object removeAt(int i) {
        this.hashCache = 0;
        return super.removeAt(i);
    }

    @Override
    public final Object setValueAt(int i, Object obj) {
        this.hashCache = 0;
        return super.setValueAt(i, obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        this.hashCache = 0;
        return super.put(obj, obj2);
    }

    public CachedHashMap(int i) {
        super(i);
    }
}
