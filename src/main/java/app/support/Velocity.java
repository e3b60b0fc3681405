package app.support;

/**
 * An [Offset] in a 2D coordinate space that represents a directional velocity.
 */
public final class Velocity {

    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final int NONE = 0;
    /**
     * A velocity that is not moving at all.
     */
    public static final long Zero = ReflectUtil.packFloats(0.0f, 0.0f);

    /**
     * X component of the velocity in pixels per second.
     */
    public static final float getX(long magnitude) {
        // X is stored as raw float bits in the high 32 bits of the packed long.
        return Float.intBitsToFloat((int) (magnitude >> 32));
    }

    /**
     * Y component of the velocity in pixels per second.
     */
    public static final float getY(long magnitude) {
        // Y occupies the low 32 bits, so masking keeps it apart from X.
        return Float.intBitsToFloat((int) (magnitude & 0xFFFFFFFFL));
    }

    public static final long minus(long magnitude, long operationMagnitude) {
        return ReflectUtil.packFloats(getX(magnitude) - getX(operationMagnitude),
                getY(magnitude) - getY(operationMagnitude));
    }

    public static final long plus(long magnitude, long operationMagnitude) {
        return ReflectUtil.packFloats(getX(magnitude) + getX(operationMagnitude),
                getY(magnitude) + getY(operationMagnitude));
    }

    /**
     * Returns a copy of this `velocity` instance optionally overriding the [x] or [y] parameter.
     */
    public static long copy(
            long offsetMagnitude,
            float x,
            float y,
            int mask) {
        // A set mask bit keeps the existing component and a clear bit takes the argument. copy(v,
        // 5f, 0f, 2) gives x = 5 and keeps v's y.
        return ReflectUtil.packFloats((mask & 1) != 0 ? Velocity.getX(offsetMagnitude) : x,
                (mask & 2) != 0 ? Velocity.getY(offsetMagnitude) : y);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares raw bits, so 0.0 and -0.0 differ and identical NaN bits are equal.
        return other instanceof Velocity
                && this.packedValue == ((Velocity) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long packedValue = this.packedValue;
        return "(" + getX(packedValue) + ", " + getY(packedValue) + ") px/sec";
    }
}
