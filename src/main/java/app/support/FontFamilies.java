/*
 * Static font-family constants: one DefaultFontFamily and four KeyLabelPair entries. Each entry
 * pairs a generic family name such as "serif" with a label string. All five are built once, in the
 * static initializer.
 */
package app.support;

public abstract class FontFamilies {

    public static final DefaultFontFamily DEFAULT;

    public static final KeyLabelPair SANS_SERIF;

    public static final KeyLabelPair SERIF;

    public static final KeyLabelPair MONOSPACE;

    public static final KeyLabelPair CURSIVE;

    static {
        DEFAULT = new DefaultFontFamily();
        SANS_SERIF = new KeyLabelPair("sans-serif", "FontFamily.SansSerif");
        SERIF = new KeyLabelPair("serif", "FontFamily.Serif");
        MONOSPACE = new KeyLabelPair("monospace", "FontFamily.Monospace");
        CURSIVE = new KeyLabelPair("cursive", "FontFamily.Cursive");
    }
}
