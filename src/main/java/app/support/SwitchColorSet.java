/*
 * Holds eight fixed switch colors packed as longs and hands the one that matches a switch's
 * enabled and checked flags to Compose as remembered state. a picks among the four disabled fields
 * and b among the four enabled ones. equals and hashCode cover all eight values.
 */
package app.support;

import androidx.compose.material.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class SwitchColorSet implements SwitchColors {
    public final long checkedThumbDisabled;
    public final long checkedThumbEnabled;
    public final long checkedTrackDisabled;
    public final long checkedTrackEnabled;
    public final long uncheckedThumbDisabled;
    public final long uncheckedThumbEnabled;
    public final long uncheckedTrackDisabled;
    public final long uncheckedTrackEnabled;

    /**
     * Parameters run checked thumb, checked track, unchecked thumb, unchecked track, each as an
     * enabled and then a disabled value; this order differs from the field declarations.
     */
    public SwitchColorSet(long checkedThumbEnabled, long checkedThumbDisabled, long checkedTrackEnabled, long checkedTrackDisabled, long uncheckedThumbEnabled, long uncheckedThumbDisabled, long uncheckedTrackEnabled, long uncheckedTrackDisabled) {
        this.checkedThumbEnabled = checkedThumbEnabled;
        this.checkedThumbDisabled = checkedThumbDisabled;
        this.checkedTrackEnabled = checkedTrackEnabled;
        this.checkedTrackDisabled = checkedTrackDisabled;
        this.uncheckedThumbEnabled = uncheckedThumbEnabled;
        this.uncheckedThumbDisabled = uncheckedThumbDisabled;
        this.uncheckedTrackEnabled = uncheckedTrackEnabled;
        this.uncheckedTrackDisabled = uncheckedTrackDisabled;
    }

    @Override
    public final MutableState a(boolean enabled, boolean checked, Composer composer) {
        composer.f(-1176343362);
        // For example, enabled true with checked false picks checkedTrackDisabled, and enabled
        // false with checked true picks uncheckedThumbDisabled.
        long color = enabled ? checked ? this.checkedThumbDisabled : this.checkedTrackDisabled : checked ? this.uncheckedThumbDisabled : this.uncheckedTrackDisabled;
        return PathUtils.rememberState(color, composer);
    }

    @Override
    public final MutableState b(boolean enabled, boolean checked, Composer composer) {
        composer.f(-66424183);
        // Same selection shape over the enabled fields: enabled true with checked true gives
        // checkedThumbEnabled, and enabled false with checked false gives uncheckedTrackEnabled.
        long color = enabled ? checked ? this.checkedThumbEnabled : this.checkedTrackEnabled : checked ? this.uncheckedThumbEnabled : this.uncheckedTrackEnabled;
        return PathUtils.rememberState(color, composer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares Kotlin classes built from the runtime types, so only another SwitchColorSet can
        // be equal; null returns false.
        if (obj == null || !ReflectionFactoryHolder.factory.kClass(SwitchColorSet.class).equals(ReflectionFactoryHolder.factory.kClass(obj.getClass()))) {
            return false;
        }
        SwitchColorSet switchColorSet = (SwitchColorSet) obj;
        // All eight colors must match pairwise, each compared with sameColor rather than plain
        // long equality.
        return ColorMath.sameColor(this.checkedThumbEnabled, switchColorSet.checkedThumbEnabled) && ColorMath.sameColor(this.checkedThumbDisabled, switchColorSet.checkedThumbDisabled) && ColorMath.sameColor(this.checkedTrackEnabled, switchColorSet.checkedTrackEnabled) && ColorMath.sameColor(this.checkedTrackDisabled, switchColorSet.checkedTrackDisabled) && ColorMath.sameColor(this.uncheckedThumbEnabled, switchColorSet.uncheckedThumbEnabled) && ColorMath.sameColor(this.uncheckedThumbDisabled, switchColorSet.uncheckedThumbDisabled) && ColorMath.sameColor(this.uncheckedTrackEnabled, switchColorSet.uncheckedTrackEnabled) && ColorMath.sameColor(this.uncheckedTrackDisabled, switchColorSet.uncheckedTrackDisabled);
    }

    @Override
    public final int hashCode() {
        int stable = ColorMath.stable;
        // Folds the first seven colors through combine with multiplier 31, then adds the last
        // color's hash without a final multiply.
        int combined = HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(Long.hashCode(this.checkedThumbEnabled) * 31, 31, this.checkedThumbDisabled), 31, this.checkedTrackEnabled), 31, this.checkedTrackDisabled), 31, this.uncheckedThumbEnabled), 31, this.uncheckedThumbDisabled),
                31, this.uncheckedTrackEnabled);
        return Long.hashCode(this.uncheckedTrackDisabled) + combined;
    }
}
