/*
 * Wraps one boolean entry in the owner's SharedPreferences, caching it in memory after the first
 * read.
 */
package app.support;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public final boolean defaultValue;
    /**
     * Set on the first getValue call so later reads skip the preferences lookup.
     */
    public boolean loaded;

    public final String key;
    public final MeasurementConfig owner;
    public boolean value;

    public BooleanPreference(MeasurementConfig owner, String key, boolean defaultValue) {
        this.owner = owner;
        NullChecks.checkKey(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    // read from the preferences once, then served from memory
    public final boolean getValue() {
        if (!loaded) {
            loaded = true;
            value = owner.preferences().getBoolean(key, defaultValue);
        }
        return value;
    }

    /**
     * Saves through an editor with apply, which queues the disk write, then updates the cached
     * field.
     */
    public final void setValue(boolean newValue) {
        SharedPreferences.Editor editor = owner.preferences().edit();
        editor.putBoolean(key, newValue);
        editor.apply();
        value = newValue;
    }

}
