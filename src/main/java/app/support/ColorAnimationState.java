package app.support;

import androidx.compose.runtime.MutableState;

/**
 * Holds an animated color together with an index and a visibility flag.
 */
public final class ColorAnimationState {
    /**
     * Animation of the color value
     */
    public final androidx.compose.animation.core.a animation;

    /**
     * Current color
     */
    public long color;

    /**
     * Visibility state, initially false
     */
    public final MutableState visible;

    public int index;

    /**
     * The animation and color both start from initialColor, so they agree until the animation
     * runs.
     */
    public ColorAnimationState(long initialColor, int i) {
        this.index = i;
        this.animation = new androidx.compose.animation.core.a(new PackedColor(initialColor),
                androidx.compose.animation.core.g.g, null);
        this.color = initialColor;
        this.visible = androidx.compose.runtime.p.d(Boolean.FALSE);
    }
}
