/*
 * Immutable wrapper around a non-null string; equality and hash code both follow the string's
 * content.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue extends ValueSource {
    public final String value;

    public StringValue(String str) {
        // Null is rejected here, so hashCode can call value.hashCode with no null check.
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    public Object getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so only StringValue instances with equal strings compare equal.
        if (!(obj instanceof StringValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((StringValue) obj).value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }
}
