/*
 * Supplies radio button colors to Compose: one of three packed color values is picked by enabled
 * and selected state and returned as a State, which is animated only when enabled. Instances
 * compare and hash by the three color values, so instances with equal colors behave as equal keys.
 */
package app.support;

import androidx.compose.material.RadioButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class RadioColors implements RadioButtonColors {
    public final long selectedColor;
    public final long unselectedColor;
    public final long disabledColor;

    public RadioColors(long selectedColor, long unselectedColor, long disabledColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.disabledColor = disabledColor;
    }

    @Override  // androidx.compose.material.RadioButtonColors
    public State a(boolean enabled, boolean selected, Composer composer) {
        long color;
        composer.f(1243421834);
        if(!enabled) {
            color = this.disabledColor;
        }
        else if(selected) {
            color = this.selectedColor;
        }
        else {
            color = this.unselectedColor;
        }
        State state;
        // Only enabled buttons go through ColorAnimations.animate with the tween spec; disabled
        // ones pass a ColorMath wrapping the color to p.e. Each branch closes its own inner f with
        // G before the outer G, and that order must be kept.
        if(enabled) {
            composer.f(-1052799218);
            state = ColorAnimations.animate(color, Coroutines.tweenSpec(100, 0, null, 6), composer, 0x30);
            composer.G();
        }
        else {
            composer.f(-1052799113);
            state = androidx.compose.runtime.p.e(new ColorMath(color), composer);
            composer.G();
        }
        composer.G();
        return state;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other != null) {
            KClassFactory factory = KClassLookup.factory;
            // Class references must match exactly, and then each of the three colors is compared
            // with ColorMath.areEqual.
            if(factory.classReference(RadioColors.class).equals(factory.classReference(other.getClass()))) {
                RadioColors colors = (RadioColors)other;
                return ColorMath.areEqual(this.selectedColor, colors.selectedColor) && ColorMath.areEqual(this.unselectedColor, colors.unselectedColor) && ColorMath.areEqual(this.disabledColor, colors.disabledColor);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int flags = ColorMath.stableFlags;
        // Combines the selected hash times 31 with the unselected color through mixHash and then
        // adds the disabled hash, using the same three fields that equals compares.
        return Long.hashCode(this.disabledColor) + StringUtils2.mixHash(Long.hashCode(this.selectedColor) * 0x1F, 0x1F, this.unselectedColor);
    }
}
