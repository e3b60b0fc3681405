/*
 * Immutable record tying an EntryKey and its EntryValue to an integer slot number.
 */
package app.support;

public final class CacheKeyEntry {

    public final EntryKey key;

    public final EntryValue value;

    public final int slot;

    public CacheKeyEntry(EntryKey key, EntryValue value, int slot) {
        this.key = key;
        this.value = value;
        this.slot = slot;
    }
}
