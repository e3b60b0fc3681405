/*
 * Wraps an int so that two instances are equal exactly when their values match. hashCode returns
 * the value itself, which keeps it consistent with equals; for example, ItemIndex(5) hashes to 5.
 */
package app.support;

public final class ItemIndex {
    public final int value;

    public ItemIndex(int value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        if ( obj instanceof ItemIndex ) {
            if ( this.value == ( ( ItemIndex ) obj ).value ) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        return this.value;
    }

    public String toString() {
        return "ItemIndex(value=" + this.value + ')';
    }
}
