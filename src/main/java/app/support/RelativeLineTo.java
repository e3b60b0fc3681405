/*
 * Relative line segment with a horizontal offset fixed at 5.0 and a vertical offset dy, compared,
 * hashed and printed by value.
 */
package app.support;

public final class RelativeLineTo extends PathSegment {
    public final float dy;

    public RelativeLineTo(float dy) {
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        // dx is fixed at 5.0
        Float dx = 5.0f;
        if (this == obj) {
            return true;
        }
        if (obj instanceof RelativeLineTo) {
            RelativeLineTo relativeLineTo = (RelativeLineTo) obj;
            // Float.equals decides on dy, so two NaN values match while 0.0 and -0.0 do not.
            if (dx.equals(dx) && Float.valueOf(this.dy).equals(Float.valueOf(relativeLineTo.dy))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The 5.0 term is constant, so hashes differ only through dy, agreeing with equals.
        return Float.hashCode(this.dy) + (Float.hashCode(5.0f) * 31);
    }

    @Override
    public final String toString() {
        return "RelativeLineTo(dx=5.0, dy=" + this.dy + ')';
    }
}
