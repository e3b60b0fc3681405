/*
 * Immutable integer quadruple of left, top, right and bottom sides. It converts to and from
 * android.graphics.Insets, merges two values side by side, and hands back one shared zero instance
 * from its factories.
 */
package app.support;

import android.graphics.Insets;

public final class InsetsHolder {

    /**
     * The factories of, union and fromInsets return this for all-zero sides. The public
     * constructor can still create other zero instances, so compare with equals rather than ==.
     */
    public static final InsetsHolder EMPTY = new InsetsHolder(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsHolder(int insetLeft, int insetTop, int insetRight, int insetBottom) {
        this.left = insetLeft;
        this.top = insetTop;
        this.right = insetRight;
        this.bottom = insetBottom;
    }

    /**
     * Each side takes the larger value, e.g. (10,0,5,0) and (4,8,5,0) give (10,8,5,0). Two
     * all-zero inputs yield the shared EMPTY.
     */
    public static InsetsHolder union(InsetsHolder first, InsetsHolder second) {
        return of(
                Math.max(first.left, second.left),
                Math.max(first.top, second.top),
                Math.max(first.right, second.right),
                Math.max(first.bottom, second.bottom)
        );
    }

    public static InsetsHolder of(int left, int top, int right, int bottom) {
        return (left == 0 && top == 0 && right == 0 && bottom == 0)
                ? EMPTY
                : new InsetsHolder(left, top, right, bottom);
    }

    public static InsetsHolder fromInsets(Insets insets) {
        return of(
                insets.left,
                insets.top,
                insets.right,
                insets.bottom
        );
    }

    public final Insets toInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && InsetsHolder.class == o.getClass()) {
            InsetsHolder insets = (InsetsHolder) o;
            return this.bottom == insets.bottom
                    && this.left == insets.left
                    && this.right == insets.right
                    && this.top == insets.top;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the sides with multiplier 31 in the order left, top, right, bottom. For example
        // (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810; large sides wrap silently in int
        // arithmetic.
        return ((this.left * 31 + this.top) * 31 + this.right)
                * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        // Output reads like Insets{left=1, top=2, right=3, bottom=4}, using the label Insets
        // rather than InsetsHolder.
        StringBuilder builder = new StringBuilder("Insets{left=")
                .append(this.left)
                .append(", top=")
                .append(this.top)
                .append(", right=")
                .append(this.right)
                .append(", bottom=");
        return builder.append(this.bottom).append('}').toString();
    }
}
