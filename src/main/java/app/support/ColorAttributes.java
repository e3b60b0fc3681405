/*
 * AttributeBuilder whose builder is a ColorSettings. It applies the base attributes first, then
 * reads a color and a tint from the TypedArray when those indices are present.
 */
package app.support;

import android.content.res.TypedArray;

public final class ColorAttributes extends AttributeBuilder {
    public ColorAttributes() {
        super(7);
        ((ColorSettings) this.builder).enabled = false;
    }
    @Override
    public final AttributeBuilder applyAttributes(TypedArray typedArray) {
        ColorSettings builder = (ColorSettings) this.builder;
        // The base attributes are applied before the color values, so the two reads below win over
        // anything the base class set in the same fields.
        super.applyAttributes(typedArray);
        if (typedArray.hasValue(2)) {
            // The current color is the fallback, and only its RGB part is replaced. Tint below is
            // overwritten whole.
            setColorRgb(typedArray.getColor(2, builder.color));
        }
        if (typedArray.hasValue(12)) {
            builder.tint = typedArray.getColor(12, builder.tint);
        }
        return this;
    }
    @Override
    public final AttributeBuilder asBuilder() {
        return this;
    }
    // Replaces the RGB part of the color and keeps its alpha.
    public final void setColorRgb(int i) {
        ColorSettings builder = (ColorSettings) this.builder;
        // For example, color 0x80112233 with i = 0xFFAABBCC gives 0x80AABBCC.
        builder.color = (builder.color & -16777216) | (16777215 & i);
    }
    }
