/*
 * Immutable pair of float coefficients with value equality, a matching hash and a readable
 * toString.
 */
package app.support;

public final class FlingResult {

    public final float distanceCoefficient;

    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingResult)) {
            return false;
        }
        FlingResult flingResult = (FlingResult) obj;
        // Comparing boxed Floats uses Float.equals, so NaN equals NaN, while 0.0f and -0.0f are
        // unequal, unlike ==.
        if (!Float.valueOf(this.distanceCoefficient).equals(Float.valueOf(flingResult.distanceCoefficient))) {
            return false;
        }
        return Float.valueOf(this.velocityCoefficient).equals(Float.valueOf(flingResult.velocityCoefficient));
    }

    @Override
    public int hashCode() {
        // Float.hashCode follows Float.equals, so equal objects hash alike; for example, 0.0f and
        // 0.0f give 0 * 31 + 0 = 0.
        return Float.hashCode(this.velocityCoefficient) + (Float.hashCode(this.distanceCoefficient) * 31);
    }

    @Override
    public String toString() {
        return "FlingResult(distanceCoefficient=" + this.distanceCoefficient + ", velocityCoefficient=" + this.velocityCoefficient + ')';
    }
}
