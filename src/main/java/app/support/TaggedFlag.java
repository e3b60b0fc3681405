/*
 * Immutable pair of a key and an enabled flag. toString prints them as {key}true or {key}false.
 */
package app.support;

public final class TaggedFlag {
    public final String key;
    public final boolean enabled;

    public TaggedFlag(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        String key = this.key;
        return "{" + key + "}" + this.enabled;
    }
}
