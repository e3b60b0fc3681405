/*
 * Process-wide cache of up to 20 CacheEntry objects keyed by string; getEntry returns null for a
 * null key instead of passing it to LruCache, which rejects null keys.
 */
package app.support;

import android.util.LruCache;

public final class LruEntryCache {
    public static final LruEntryCache instance = new LruEntryCache();
    public final LruCache cache = new LruCache(20);

    public final CacheEntry getEntry(String key) {
        if (key == null) {
            return null;
        }
        return (CacheEntry) this.cache.get(key);
    }
}
