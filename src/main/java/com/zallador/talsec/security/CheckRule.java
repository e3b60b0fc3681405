/*
 * Holds one immutable rule built from a name, a default namespace, a default value and the three
 * string arrays supplied by a SecurityModule.StringArrayProvider. The constructor copies the
 * provider's keys into hashes, labels into paths and values into exclusions, and caches the first
 * path.
 */
package com.zallador.talsec.security;

public final
class CheckRule {
    public final String name;
    public final String[] hashes;
    public final String label;
    public final String[] paths;
    public final String[] exclusions;
    public final String value;

    public final String firstPath;

    public CheckRule(final String name, final SecurityModule.StringArrayProvider details, final String defaultNamespace, final String defaultValue) {
        this.name = name;
        this.hashes = details.getKeys();
        this.label = defaultNamespace;
        this.paths = details.getLabels();
        // A null values array becomes an empty array, so exclusions is never null and callers can
        // iterate it without a check.
        this.exclusions = details.getValues() == null ? new String[0] : details.getValues();
        this.value = defaultValue;
        // If paths is empty, firstPath is null. Paths itself is not null-checked: a null getLabels
        // result throws NullPointerException here.
        this.firstPath = this.paths.length > 0 ? this.paths[0] : null;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public String getFirstPath() {
        return firstPath;
    }
}
