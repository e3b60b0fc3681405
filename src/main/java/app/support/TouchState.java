/*
 * Plain mutable fields grouping bounds, position, pointer id, flags and a pressed flag.
 */
package app.support;

import android.graphics.RectF;

public final class TouchState {
    public RectF bounds;
    public float posX;
    public float posY;
    public int pointerId;
    public int flags;
    public boolean pressed;
}
