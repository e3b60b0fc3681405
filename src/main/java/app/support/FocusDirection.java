/*
 * Wraps an int focus-direction code, giving it value equality and a readable name for the codes 1
 * through 8.
 */
package app.support;

public final class FocusDirection {
    public final int direction;

    /**
     * Equality and the hash depend only on the int code, so two instances with the same code are
     * interchangeable as map or set keys.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof FocusDirection) && this.direction == ((FocusDirection) obj).direction) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.direction);
    }

    /**
     * Codes 1 to 8 each map to one name; any other value, including 0 and negatives, yields
     * "Invalid FocusDirection".
     */
    public final String toString() {
        int value = this.direction;
        if (value == 1) {
            return "Next";
        }
        if (value == 2) {
            return "Previous";
        }
        if (value == 3) {
            return "Left";
        }
        if (value == 4) {
            return "Right";
        }
        if (value == 5) {
            return "Up";
        }
        if (value == 6) {
            return "Down";
        }
        if (value == 7) {
            return "Enter";
        }
        if (value == 8) {
            return "Exit";
        }
        return "Invalid FocusDirection";
    }

    public FocusDirection(int direction) {
        this.direction = direction;
    }
}
