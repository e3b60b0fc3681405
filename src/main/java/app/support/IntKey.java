/*
 * Wraps an int as a map key: two keys are equal exactly when their values match, and the hash code
 * is the value itself.
 */
package app.support;

public final class IntKey {

    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IntKey && ((IntKey) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

}
