/*
 * Supplies the colors of a selectable Material chip from nine fixed values: container, label and
 * icon, each for the unselected, disabled and selected states. Compose calls a for the icon, b for
 * the container and c for the label, passing enabled and selected. Each of these picks one stored
 * value and wraps it in remembered state through PathUtils.rememberState. equals and hashCode
 * cover all nine colors, so two instances built from the same values compare equal.
 */
package app.support;

import androidx.compose.material.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ChipColors2 implements SelectableChipColors {

    /**
     * Colors are held as packed long values and compared through ColorMath.colorsEqual rather than
     * as plain numbers.
     */
    public final long containerUnselected;
    public final long labelUnselected;
    public final long iconUnselected;
    public final long containerDisabled;
    public final long labelDisabled;
    public final long iconDisabled;
    public final long containerSelected;
    public final long labelSelected;
    public final long iconSelected;

    public ChipColors2(long containerUnselected, long labelUnselected, long iconUnselected, long containerDisabled, long labelDisabled, long iconDisabled, long containerSelected, long labelSelected, long iconSelected) {
        this.containerUnselected = containerUnselected;
        this.labelUnselected = labelUnselected;
        this.iconUnselected = iconUnselected;
        this.containerDisabled = containerDisabled;
        this.labelDisabled = labelDisabled;
        this.iconDisabled = iconDisabled;
        this.containerSelected = containerSelected;
        this.labelSelected = labelSelected;
        this.iconSelected = iconSelected;
    }

    @Override // androidx.compose.material.SelectableChipColors
    public final MutableState a(boolean enabled, boolean selected, Composer composer) {
        composer.f(189838188);
        // Disabled wins over selected: enabled=false with selected=true gives iconDisabled, and
        // only enabled=true with selected=true gives iconSelected; b and c follow the same order.
        return PathUtils.rememberState(!enabled ? this.iconDisabled : !selected ? this.iconUnselected : this.iconSelected, composer);
    }

    @Override // androidx.compose.material.SelectableChipColors
    public final MutableState b(boolean enabled, boolean selected, Composer composer) {
        composer.f(-403836585);
        return PathUtils.rememberState(!enabled ? this.containerDisabled : !selected ? this.containerUnselected : this.containerSelected, composer);
    }

    @Override // androidx.compose.material.SelectableChipColors
    public final MutableState c(boolean enabled, boolean selected, Composer composer) {
        composer.f(2025240134);
        return PathUtils.rememberState(!enabled ? this.labelDisabled : !selected ? this.labelUnselected : this.labelSelected, composer);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Runtime classes are compared through their Kotlin class objects, so an object of any
        // other type is never equal, even if it holds the same colors.
        if (obj == null || !ReflectionFactoryHolder.factory.kClass(ChipColors2.class).equals(ReflectionFactoryHolder.factory.kClass(obj.getClass()))) {
            return false;
        }
        ChipColors2 chipColors2 = (ChipColors2) obj;
        return ColorMath.colorsEqual(this.containerUnselected, chipColors2.containerUnselected) && ColorMath.colorsEqual(this.labelUnselected, chipColors2.labelUnselected) && ColorMath.colorsEqual(this.iconUnselected, chipColors2.iconUnselected) && ColorMath.colorsEqual(this.containerDisabled, chipColors2.containerDisabled) && ColorMath.colorsEqual(this.labelDisabled, chipColors2.labelDisabled) && ColorMath.colorsEqual(this.iconDisabled, chipColors2.iconDisabled) && ColorMath.colorsEqual(this.containerSelected, chipColors2.containerSelected) && ColorMath.colorsEqual(this.labelSelected, chipColors2.labelSelected) && ColorMath.colorsEqual(this.iconSelected, chipColors2.iconSelected);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int stable = ColorMath.stable;
        // The hash starts from containerUnselected's hash times 31 and folds in the next seven
        // colors through mixHash with 31. iconSelected's hash is added last, so every color that
        // equals compares also feeds the hash.
        return Long.hashCode(this.iconSelected) + StringUtils2.mixHash(StringUtils2.mixHash(StringUtils2.mixHash(StringUtils2.mixHash(StringUtils2.mixHash(StringUtils2.mixHash(StringUtils2.mixHash(Long.hashCode(this.containerUnselected) * 31, 31, this.labelUnselected), 31, this.iconUnselected), 31, this.containerDisabled), 31, this.labelDisabled), 31, this.iconDisabled), 31, this.containerSelected), 31, this.labelSelected);
    }
}
