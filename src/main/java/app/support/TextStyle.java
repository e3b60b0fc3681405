/*
 * Describes text appearance as a SpanStyle for character attributes (color, font, spacing,
 * decoration) and a ParagraphStyle for alignment, direction and line height, plus a combined
 * platform style, all held in final fields. Styles are built from separate attributes with a bit
 * mask choosing defaults, derived from an existing style with copy, or layered with merge. equals,
 * hashCode and toString all cover the same three parts.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class TextStyle {
    public final SpanStyle spanStyle;
    public final ParagraphStyle paragraphStyle;
    /**
     * Null when neither part has a platform style, as decided by the two-argument constructor.
     */
    public final PlatformTextStyle platformStyle;

    /**
     * 262143 is 0x3FFFF, every bit from 0x1 to 0x20000, which covers every bit the attribute
     * constructor tests. Every argument is therefore replaced by its default, and the zeros and
     * nulls passed here are never used.
     */
    public static final TextStyle Default = new TextStyle(0L, 0L, null, null, null, null, 0L, null, null, null, 0L, 262143);

    /**
     * Stores the parts as given, with no null checks; hashCode still expects spanStyle and
     * paragraphStyle to be non-null.
     */
    public TextStyle(SpanStyle spanStyle, ParagraphStyle paragraphStyle, PlatformTextStyle platformStyle) {
        this.spanStyle = (SpanStyle) spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
    }

    public TextStyle(
            SpanStyle spanStyle,
            ParagraphStyle paragraphStyle
    ) {
        // Both parts must be non-null, since their platform styles are read. If only the span part
        // has one, the result holds PlatformTextStyle(spanPlatform, null); if neither has one, the
        // platform style is null.
        this(
                (SpanStyle) spanStyle,
                paragraphStyle,
                (spanStyle.platformStyle != null || paragraphStyle.platformStyle != null) ?
                        new PlatformTextStyle(spanStyle.platformStyle, paragraphStyle.platformStyle) :
                        null
        );
    }

    /**
     * Each set bit of defaultsMask makes the matching argument take its default value.
     */
    public TextStyle(
            long color,
            long fontSize,
            FontWeight fontWeight,
            FontStyle fontStyle,
            FontFamilies fontFamily,
            String fontFeatureSettings,
            long letterSpacing,
            TextDecoration textDecoration,
            Shadow shadow,
            TextAlign textAlign,
            long lineHeight,
            int defaultsMask
    ) {
        // Bits: 0x1 color, 0x2 font size, 0x4 weight, 0x8 style, 0x20 family, 0x40 feature
        // settings, 0x80 letter spacing, 0x1000 decoration, 0x2000 shadow, 0x4000 text align,
        // 0x10000 line height. The skipped bits belong to attributes this constructor always
        // leaves unset. A color equal to ColorMath.UNSPECIFIED gives the unspecified brush even
        // when bit 0x1 is clear. For example, mask 262141 (all bits but 0x2) yields a style whose
        // only set attribute is the given font size.
        this(
                new SpanStyle(
                        (defaultsMask & 0x1) != 0 || color == ColorMath.UNSPECIFIED
                                ? BrushDefaults.UNSPECIFIED
                                : new ColorForegroundStyle(color),
                        (defaultsMask & 0x2) != 0 ? TextUnitUtils.UNSPECIFIED : fontSize,
                        (defaultsMask & 0x4) != 0 ? null : fontWeight,
                        (defaultsMask & 0x8) != 0 ? null : fontStyle,
                        null,
                        (defaultsMask & 0x20) != 0 ? null : fontFamily,
                        (defaultsMask & 0x40) != 0 ? null : fontFeatureSettings,
                        (defaultsMask & 0x80) != 0 ? TextUnitUtils.UNSPECIFIED : letterSpacing,
                        null,
                        null,
                        null,
                        ColorMath.UNSPECIFIED,
                        (defaultsMask & 0x1000) != 0 ? null : textDecoration,
                        (defaultsMask & 0x2000) != 0 ? null : shadow,
                        null
                ),
                new ParagraphStyle(
                        (defaultsMask & 0x4000) != 0 ? null : textAlign,
                        null,
                        (defaultsMask & 0x10000) != 0 ? TextUnitUtils.UNSPECIFIED : lineHeight,
                        null,
                        null,
                        null,
                        null,
                        null
                ),
                null
        );
    }

    /**
     * Constructs a new text style, optionally overriding some elements of this style.
     * Each set bit of defaultsMask keeps this style's value for the matching argument.
     */
    public static TextStyle copy(
            TextStyle thisTextStyle,
            long color,
            long fontSize,
            FontFamilies fontFamily,
            TextAlign textAlign,
            int defaultsMask
    ) {
        // Uses the same bit positions as the attribute constructor. Only color, size, family and
        // alignment can be overridden; every other attribute comes from thisTextStyle.
        if ((defaultsMask & 0x1) != 0) {
            color = thisTextStyle.spanStyle.textForegroundStyle.getColorValue();
        }

        fontSize = (defaultsMask & 0x2) != 0 ?
                thisTextStyle.spanStyle.fontSize : fontSize;

        // Font synthesis and text direction are kept from the source, whereas the attribute
        // constructor would leave them null.
        FontSettingsMask fontSettingsMask = thisTextStyle.spanStyle.fontSynthesis;

        fontFamily = (defaultsMask & 0x20) != 0 ? thisTextStyle.spanStyle.fontFamily : fontFamily;

        textAlign = (defaultsMask & 0x4000) != 0 ? thisTextStyle.paragraphStyle.textAlign : textAlign;

        TextDirection textDirection = thisTextStyle.paragraphStyle.textDirection;

        // When the resulting color equals the source's color value, the source's foreground object
        // is reused. For example, mask 0x4023 keeps all four overridable values and the same
        // foreground object. Otherwise a new ColorForegroundStyle is built, or the unspecified
        // brush for ColorMath.UNSPECIFIED.
        return new TextStyle(
                new SpanStyle(
                        ColorMath.colorsEqual(
                                color,
                                thisTextStyle.spanStyle.textForegroundStyle.getColorValue()
                        )
                                ? thisTextStyle.spanStyle.textForegroundStyle :
                                (color != ColorMath.UNSPECIFIED
                                        ? new ColorForegroundStyle(color)
                                        : BrushDefaults.UNSPECIFIED),
                        fontSize,
                        thisTextStyle.spanStyle.fontWeight,
                        thisTextStyle.spanStyle.fontStyle,
                        fontSettingsMask,
                        fontFamily,
                        thisTextStyle.spanStyle.fontFeatureSettings,
                        thisTextStyle.spanStyle.letterSpacing,
                        thisTextStyle.spanStyle.baselineShift,
                        thisTextStyle.spanStyle.textGeometricTransform,
                        thisTextStyle.spanStyle.localeList,
                        thisTextStyle.spanStyle.background,
                        thisTextStyle.spanStyle.textDecoration,
                        thisTextStyle.spanStyle.shadow,
                        thisTextStyle.spanStyle.platformStyle
                ),
                new ParagraphStyle(
                        textAlign,
                        textDirection,
                        thisTextStyle.paragraphStyle.lineHeight,
                        thisTextStyle.paragraphStyle.textIndent,
                        thisTextStyle.paragraphStyle.platformStyle,
                        thisTextStyle.paragraphStyle.lineHeightStyle,
                        thisTextStyle.paragraphStyle.lineBreak,
                        thisTextStyle.paragraphStyle.hyphens
                ),
                thisTextStyle.platformStyle
        );
    }

    public final long getColor() {
        return this.spanStyle.textForegroundStyle.getColorValue();
    }

    /**
     * Merges this [TextStyle] with the given [TextStyle]; returns this style when [other]
     * is null or the default style.
     */
    public final TextStyle merge(TextStyle other) {
        // Comparing with Default avoids building new parts when other sets nothing; any other
        // style goes through the parts' own merge methods.
        if (other == null || other.equals(Default)) return this;
        // Neither style's outer platformStyle is passed on; the two-argument constructor rebuilds
        // it from the merged parts.
        return new TextStyle(
                this.spanStyle.merge(other.spanStyle),
                this.paragraphStyle.merge(other.paragraphStyle)
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextStyle)) return false;

        TextStyle otherTextStyle = (TextStyle) other;

        // Intrinsics.areEqual compares null-safely, so two null platform styles count as equal.
        if (!Intrinsics.areEqual(this.spanStyle, otherTextStyle.spanStyle)) return false;
        if (!Intrinsics.areEqual(this.paragraphStyle, otherTextStyle.paragraphStyle)) return false;
        if (!Intrinsics.areEqual(this.platformStyle, otherTextStyle.platformStyle)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three parts as equals using the 31 multiplier. A null platform style
        // contributes 0, while spanStyle and paragraphStyle must be non-null.
        int result = spanStyle.hashCode();
        result = 31 * result + paragraphStyle.hashCode();
        result = 31 * result + (platformStyle != null ? platformStyle.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reports the color value and alpha apart from the brush description, then every span and
        // paragraph attribute. Sizes and spacing are formatted by TextUnitUtils and colors by
        // ColorMath.
        long color = this.getColor();
        float alpha = this.spanStyle.textForegroundStyle.getAlpha();
        return "TextStyle(" + "color=" + String.valueOf(ColorMath.colorToString(color)) + ", brush=" + String.valueOf(this.spanStyle.textForegroundStyle.getDescription()) + ", alpha=" + alpha + ", fontSize=" + String.valueOf(TextUnitUtils.textUnitToString(this.spanStyle.fontSize)) + ", fontWeight=" + String.valueOf(this.spanStyle.fontWeight) + ", fontStyle=" + String.valueOf(this.spanStyle.fontStyle) + ", fontSynthesis=" + String.valueOf(this.spanStyle.fontSynthesis) + ", fontFamily=" + String.valueOf(this.spanStyle.fontFamily) + ", fontFeatureSettings=" + this.spanStyle.fontFeatureSettings + ", letterSpacing=" + String.valueOf(TextUnitUtils.textUnitToString(this.spanStyle.letterSpacing)) + ", baselineShift=" + String.valueOf(this.spanStyle.baselineShift) + ", textGeometricTransform=" + String.valueOf(this.spanStyle.textGeometricTransform) + ", localeList=" + String.valueOf(this.spanStyle.localeList) + ", background=" + String.valueOf(ColorMath.colorToString(this.spanStyle.background)) + ", textDecoration=" + String.valueOf(this.spanStyle.textDecoration) + ", shadow=" + String.valueOf(this.spanStyle.shadow) + ", textAlign=" + String.valueOf(this.paragraphStyle.textAlign) + ", textDirection=" + this.paragraphStyle.textDirection + ", lineHeight=" + String.valueOf(TextUnitUtils.textUnitToString(this.paragraphStyle.lineHeight)) + ", textIndent=" + String.valueOf(this.paragraphStyle.textIndent) + ", platformStyle=" + String.valueOf(this.platformStyle) + ", lineHeightStyle=" + String.valueOf(this.paragraphStyle.lineHeightStyle) + ", lineBreak=" + String.valueOf(this.paragraphStyle.lineBreak) + ", hyphens=" + String.valueOf(this.paragraphStyle.hyphens) + ')';
    }
}
