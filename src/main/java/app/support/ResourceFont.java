/*
 * Compose Font for one font resource, described by resource id, weight, style and loading
 * strategy. a() returns the weight, c() returns the style, and b() returns 0. Equality compares
 * all four values. hashCode mixes the id, the weight value and the style before adding the hash of
 * the strategy's entries.
 */
package app.support;

import androidx.compose.ui.text.font.Font;

/**
 * Font backed by an Android font resource.
 */
public final class ResourceFont implements Font {

    public final WeightValue weight;
    public final int style; // FontStyle

    public final int resId;

    public final FontSettings loadingStrategy;

    public ResourceFont(int resId, WeightValue weight, int style, FontSettings loadingStrategy) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
        this.loadingStrategy = loadingStrategy;
    }

    @Override
    public final WeightValue a() {
        return weight;
    }

    @Override
    public final int c() {
        return style;
    }

    @Override
    public final int b() {
        // Always 0, whatever the instance holds.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // False for null and for any object that is not a ResourceFont.
        return obj instanceof ResourceFont &&
                resId == ((ResourceFont) obj).resId &&
                weight.equals(((ResourceFont) obj).weight) &&
                style == ((ResourceFont) obj).style &&
                loadingStrategy.equals(((ResourceFont) obj).loadingStrategy);
    }

    @Override
    public int hashCode() {
        // Example: resId 5 with weight value 400 gives (5*31+400)*31 = 17205 before the style is
        // mixed in.
        int result = (resId * 31 + weight.value) * 31;
        result = HashUtils.mix(0, HashUtils.mix(style, result, 31), 31);
        return loadingStrategy.entries.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ResourceFont(resId=" + resId +
                ", weight=" + weight +
                ", style=" + (style == 0 ? "Normal" : style == 1 ? "Italic" : "Invalid") +
                ", loadingStrategy=" + FontFormatting.loadingStrategyName(0) +
                ')';
    }

}
