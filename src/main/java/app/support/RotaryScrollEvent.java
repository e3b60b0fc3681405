/*
 * Immutable value holding one rotary scroll input: vertical and horizontal pixel deltas and the
 * uptime in milliseconds. Equality, hashing and text are all built from these three fields.
 */
package app.support;

import androidx.compose.ui.input.focus.FocusDirectedInputEvent;

public final class RotaryScrollEvent implements FocusDirectedInputEvent {
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final float verticalScrollPixels;

    /**
     * Arguments come in the order vertical, uptime, horizontal, which differs from the field
     * order.
     */
    public RotaryScrollEvent(float verticalScrollPixels, long uptimeMillis, float horizontalScrollPixels) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof RotaryScrollEvent) {
            RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent) obj;
            // Floats are compared with ==, so a NaN never matches and 0.0 equals -0.0.
            if (rotaryScrollEvent.verticalScrollPixels == this.verticalScrollPixels && rotaryScrollEvent.horizontalScrollPixels == this.horizontalScrollPixels && rotaryScrollEvent.uptimeMillis == this.uptimeMillis) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The vertical hash times 31 and the horizontal value go to ComposeState.combineHash with
        // 31, and the uptime hash is added to its result.
        return Long.hashCode(this.uptimeMillis) + ComposeState.combineHash(Float.hashCode(this.verticalScrollPixels) * 31, this.horizontalScrollPixels, 31);
    }

    public final String toString() {
        // Produces e.g.
        // RotaryScrollEvent(verticalScrollPixels=1.0,horizontalScrollPixels=0.0,uptimeMillis=42).
        StringBuilder sb = new StringBuilder("RotaryScrollEvent(verticalScrollPixels=");
        sb.append(this.verticalScrollPixels);
        sb.append(",horizontalScrollPixels=");
        sb.append(this.horizontalScrollPixels);
        sb.append(",uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(")");
        return sb.toString();
    }
}
