/*
 * Holds an immutable key–value pair whose equality and hash both depend on the key and the value,
 * so equal attributes hash alike.
 */
package app.support;

public final class CustomAttribute extends AttributeBase {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AttributeBase) {
            CustomAttribute that = (CustomAttribute) o;
            return this.key.equals(that.key) && this.value.equals(that.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash mixes the key and value hashes in order: 1×1000003, xor the key hash, ×1000003
        // (int overflow wraps), then xor the value hash.
        int h = 1;
        h *= 1000003;
        h ^= this.key.hashCode();
        h *= 1000003;
        h ^= this.value.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "CustomAttribute{"
                + "key=" + key + ", "
                + "value=" + value
                + "}";
    }

}
