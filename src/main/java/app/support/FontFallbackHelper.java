/*
 * Builds a Typeface from a list of font-spec arrays. The first array becomes the main family, and
 * each later array becomes a custom fallback family in list order. buildFontFamily turns one array
 * into a FontFamily, loading each spec from a content URI, or through getSystemFont for the
 * systemfont scheme, and skipping specs that cannot be opened. The typeface's style is taken from
 * the main-family font closest to the requested bold and italic bits, as scored by styleDistance.
 */
package app.support;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * Builds typefaces with custom fallback families from font specs.
 */
public class FontFallbackHelper extends FontFallbackBase {
    /** Finds a font that is the most matching to the desired weight and italic. */
public static Font selectBestFont(FontFamily fontFamily, int styleBits) {
        // The bold bit asks for weight 700 and its absence asks for 400. The italic bit chooses
        // the slant.
        FontStyle desiredStyle =
                new FontStyle(
                        ((styleBits & Typeface.BOLD) != 0) ? FontStyle.FONT_WEIGHT_BOLD :
                                FontStyle.FONT_WEIGHT_NORMAL,
                        ((styleBits & Typeface.ITALIC) != 0) ? FontStyle.FONT_SLANT_ITALIC :
                                FontStyle.FONT_SLANT_UPRIGHT);
        // Font 0 is the starting choice, so the family must be non-empty. A later font replaces it
        // only on a strictly lower score, so ties keep the earliest font.
        Font bestFont = fontFamily.getFont(0);
    int bestScore = styleDistance(desiredStyle, bestFont.getStyle());
    for (int i = 1; i < fontFamily.getSize(); ++i) {
        Font candidateFont = fontFamily.getFont(i);
        int candidateScore = styleDistance(desiredStyle, candidateFont.getStyle());
        if (candidateScore < bestScore) {
            bestFont = candidateFont;
            bestScore = candidateScore;
        }
    }
        return bestFont;
    }

public static int styleDistance(FontStyle desiredStyle, FontStyle actualStyle) {
    // Each whole 100 of weight difference costs 1, and a slant mismatch costs 2. For example, for
    // bold upright (700), a 400 italic scores 3 + 2 = 5 and a 700 italic scores 0 + 2 = 2, so the
    // bold italic wins.
    return Math.abs(desiredStyle.getWeight() - actualStyle.getWeight()) / 100
            + ((desiredStyle.getSlant() == actualStyle.getSlant()) ? 0 : 2);
}

    public final Typeface createFallbackTypeface(
            Context context, List unloadedFonts, int styleBits) {
        ContentResolver resolver = context.getContentResolver();
        try {
            // An empty list throws inside the try, and the catch returns null. A main family with
            // no loadable fonts also makes the whole result null.
            final FontFamily mainFamily = buildFontFamily((FontSpec[]) unloadedFonts.get(0), resolver);
            if (mainFamily == null) {
                return null;
            }

            final Typeface.CustomFallbackBuilder fallbackBuilder =
                    new Typeface.CustomFallbackBuilder(mainFamily);
            final int totalFamilyCount = unloadedFonts.size();
            for (int i = 1; i < totalFamilyCount; ++i) {
                FontFamily fallbackFamily = buildFontFamily((FontSpec[]) unloadedFonts.get(i), resolver);
                // A fallback family that loads nothing is dropped rather than failing the whole
                // typeface.
                if (fallbackFamily == null) {
                    continue;
                }
                fallbackBuilder.addCustomFallback(fallbackFamily);
            }

            return fallbackBuilder
                    .setStyle(selectBestFont(mainFamily, styleBits).getStyle())
                    .build();
        } catch (Exception e) {
            // Invalid font inputs are ignored.
            return null;
        }
    }

    public final FontFamily buildFontFamily(
            FontSpec[] fontSpecArray, ContentResolver resolver) {
        FontFamily.Builder builder = null;
        for (final FontSpec fontSpec : fontSpecArray) {
            Font font;
            // In this class getSystemFont throws UnsupportedOperationException. That exception
            // propagates to createFallbackTypeface, whose catch returns null.
            if (Objects.equals(fontSpec.uri.getScheme(), "systemfont")) {
                font = getSystemFont(fontSpec);
            } else {
                // try-with-resources closes the descriptor after the font is built. A null
                // descriptor or an IOException skips only this spec.
                try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(
                        fontSpec.uri, "r", null)) {
                    if (pfd == null) {
                        continue;
                    }
                    Font.Builder fontBuilder = new Font.Builder(pfd)
                            .setWeight(fontSpec.weight)
                            .setSlant(fontSpec.italic ? FontStyle.FONT_SLANT_ITALIC
                                    : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(fontSpec.ttcIndex);
                    // Variation settings are applied only when they are non-empty.
                    if (!TextUtils.isEmpty(fontSpec.variationSettings)) {
                        fontBuilder.setFontVariationSettings(fontSpec.variationSettings);
                    }
                    font = fontBuilder.build();
                } catch (IOException e) {
                    continue;
                }
            }
            if (font != null) {
                if (builder == null) {
                    builder = new FontFamily.Builder(font);
                } else {
                    builder.addFont(font);
                }
            }
        }
        // The result is null when no spec produced a font, because FontFamily.Builder can only be
        // started with a first font.
        return builder == null ? null : builder.build();
    }

    public Font getSystemFont(FontSpec fontSpec) {
        throw new UnsupportedOperationException("Getting font from Typeface is not supported before"
                + " API31");
    }
}
