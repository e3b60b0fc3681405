/*
 * Value source holding one float, compared with Float.compare so NaN equals NaN and 0.0f differs
 * from -0.0f, consistent with hashCode.
 */
package app.support;

public final class FloatWrapper extends ValueSource {
    public final float value;

    public FloatWrapper(float value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof FloatWrapper) && Float.compare(this.value, ((FloatWrapper) other).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }
}
