/*
 * A PlatformFontFamily subtype whose only behavior is a fixed string form.
 */
package app.support;

public final class DefaultFontFamily extends PlatformFontFamily {
    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
