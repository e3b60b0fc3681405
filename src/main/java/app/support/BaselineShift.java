/*
 * Immutable value holding one float multiplier, with equality, hashing and text output all derived
 * from that single field.
 */
package app.support;

public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof BaselineShift) {
            float multiplier = ((BaselineShift) object).multiplier;
            // Float.equals compares bit patterns, so two NaN multipliers are equal while 0.0f and
            // -0.0f are not, which matches Float.hashCode.
            if (Float.valueOf(this.multiplier).equals(Float.valueOf(multiplier))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.multiplier);
    }

    @Override
    public final String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ')';
    }
}
