/*
 * Compose indication instance that reads three boolean State holders each time it draws, so any
 * change appears on the next draw. They are taken as MutableState but stored as read-only State;
 * other code writes them. Null states are rejected at construction.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class PressIndication implements IndicationInstance {
    public final State isHovered;
    public final State isFocused;
    public final State isPressed;

    public PressIndication(MutableState isPressed, MutableState isHovered, MutableState isFocused) {
        Intrinsics.checkNotNull(isPressed, "isPressed");
        Intrinsics.checkNotNull(isHovered, "isHovered");
        Intrinsics.checkNotNull(isFocused, "isFocused");
        this.isPressed = isPressed;
        this.isHovered = isHovered;
        this.isFocused = isFocused;
    }

    // Draws the content, then a translucent overlay: stronger while pressed, lighter when hovered or focused.
    @Override
    public void drawIndication(DrawContext2 scope) {
        DrawScope drawScope = scope.drawScope;
        scope.drawContent();
        // Pressed wins: when pressed and hovered at once, only the 0.3 overlay is drawn.
        if (((Boolean) this.isPressed.getValue()).booleanValue()) {
            DrawScope.V0(scope, ColorMath.withAlpha(ColorMath.BASE_COLOR, 0.3F), 0L, drawScope.F(), 0.0F, 122);
        } else {
            // When none of the three states is set, only the content is drawn.
            if (!((Boolean) this.isHovered.getValue()).booleanValue() && !((Boolean) this.isFocused.getValue()).booleanValue()) {
                return;
            }

            // Hover or focus alone gets the same lighter 0.1 alpha overlay.
            DrawScope.V0(scope, ColorMath.withAlpha(ColorMath.BASE_COLOR, 0.1F), 0L, drawScope.F(), 0.0F, 122);
        }

    }
}
