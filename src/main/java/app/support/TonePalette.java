/*
 * Groups three-element saturation and lightness tables with a fixed weight table, and defines six
 * shared presets. The constructor fills saturation and lightness with 0, 0.5 and 1.0, and weights
 * with 0.24, 0.52 and 0.24. Each preset then overwrites selected entries in the static
 * initializer, and any entry it leaves alone keeps the constructor default.
 */
package app.support;

public final class TonePalette {
    public static final TonePalette ACCENT;
    public static final TonePalette DEFAULT;
    public static final TonePalette MUTED;
    public static final TonePalette PRIMARY;
    public static final TonePalette SECONDARY;
    public static final TonePalette TERTIARY;
    /**
     * Each array has three slots, indexed 0 to 2. The presets are shared static instances with
     * mutable arrays, so changing an entry affects every user of that preset.
     */
    public final float[] saturations = new float[3];
    public final float[] lightnesses = new float[3];
    /**
     * The weights sum to 1.0: 0.24 + 0.52 + 0.24.
     */
    public final float[] weights = new float[3];

    static {
        TonePalette tonePalette = new TonePalette();
        DEFAULT = tonePalette;
        // DEFAULT keeps lightness[2] at 1.0, giving lightness 0.55, 0.74, 1.0 and saturation 0.35,
        // 1.0, 1.0.
        tonePalette.lightnesses[0] = 0.55f;
        tonePalette.lightnesses[1] = 0.74f;
        tonePalette.saturations[0] = 0.35f;
        tonePalette.saturations[1] = 1.0f;
        TonePalette tonePalette2 = new TonePalette();
        // PRIMARY ends with lightness 0.3, 0.5, 0.7 and saturation 0.35, 1.0, 1.0.
        PRIMARY = tonePalette2;
        tonePalette2.lightnesses[0] = 0.3f;
        tonePalette2.lightnesses[1] = 0.5f;
        tonePalette2.lightnesses[2] = 0.7f;
        tonePalette2.saturations[0] = 0.35f;
        tonePalette2.saturations[1] = 1.0f;
        TonePalette tonePalette3 = new TonePalette();
        // SECONDARY leaves lightness[0] at 0, giving lightness 0, 0.26, 0.45.
        SECONDARY = tonePalette3;
        tonePalette3.lightnesses[1] = 0.26f;
        tonePalette3.lightnesses[2] = 0.45f;
        tonePalette3.saturations[0] = 0.35f;
        tonePalette3.saturations[1] = 1.0f;
        TonePalette tonePalette4 = new TonePalette();
        // The last three presets reuse the lightness tables of the first three but leave
        // saturation[0] at 0, giving saturation 0, 0.3, 0.4.
        TERTIARY = tonePalette4;
        tonePalette4.lightnesses[0] = 0.55f;
        tonePalette4.lightnesses[1] = 0.74f;
        tonePalette4.saturations[1] = 0.3f;
        tonePalette4.saturations[2] = 0.4f;
        TonePalette tonePalette5 = new TonePalette();
        ACCENT = tonePalette5;
        tonePalette5.lightnesses[0] = 0.3f;
        tonePalette5.lightnesses[1] = 0.5f;
        tonePalette5.lightnesses[2] = 0.7f;
        tonePalette5.saturations[1] = 0.3f;
        tonePalette5.saturations[2] = 0.4f;
        TonePalette tonePalette6 = new TonePalette();
        MUTED = tonePalette6;
        tonePalette6.lightnesses[1] = 0.26f;
        tonePalette6.lightnesses[2] = 0.45f;
        tonePalette6.saturations[1] = 0.3f;
        tonePalette6.saturations[2] = 0.4f;
    }

    public TonePalette() {
        float[] saturations = this.saturations;
        saturations[0] = 0.0f;
        saturations[1] = 0.5f;
        saturations[2] = 1.0f;
        float[] lightnesses = this.lightnesses;
        lightnesses[0] = 0.0f;
        lightnesses[1] = 0.5f;
        lightnesses[2] = 1.0f;
        float[] weights = this.weights;
        weights[0] = 0.24f;
        weights[1] = 0.52f;
        weights[2] = 0.24f;
    }
}
