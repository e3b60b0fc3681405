/*
 * Immutable encoding name with value equality, so two instances holding the same name are equal
 * and hash alike.
 */
package app.support;

public final class EncodingName {
    public final String name;

    public EncodingName(String str) {
        // Null is rejected here, so equals and hashCode never need a null check.
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EncodingName)) {
            return false;
        }
        return this.name.equals(((EncodingName) obj).name);
    }

    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    /**
     * For the name utf-8 this gives Encoding{name="utf-8"}.
     */
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
