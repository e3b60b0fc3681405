package app.support;

import android.graphics.Color;

public final class CamColor {

    /**
     * Hue is in degrees; fromArgb folds it into [0, 360), but fromJch stores whatever hue it is
     * given.
     */
    public final float hue, chroma, lightness, saturation;
    /**
     * astar and bstar are the polar form of a log-compressed colorfulness mstar at the stored hue:
     * radius mstar, angle hue.
     */
    public final float astar, bstar;

    public CamColor(float hue, float chroma, float lightness, float saturation, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.saturation = saturation;
        this.astar = astar;
        this.bstar = bstar;
    }

    /**
     * Only the red, green and blue bytes are read, so the alpha byte of argb has no effect on the
     * result.
     */
    public static CamColor fromArgb(int argb) {
        CamViewingConditions conditions = CamViewingConditions.DEFAULT;
        float red = p93.linearized(Color.red(argb));
        float green = p93.linearized(Color.green(argb));
        float blue = p93.linearized(Color.blue(argb));
        // linear RGB to XYZ
        float[][] toXyz = p93.SRGB_TO_XYZ;
        float[] xRow = toXyz[0];
        float x = xRow[0] * red + xRow[1] * green + xRow[2] * blue;
        float[] yRow = toXyz[1];
        float y = yRow[0] * red + yRow[1] * green + yRow[2] * blue;
        float[] zRow = toXyz[2];
        float z = red * zRow[0] + green * zRow[1] + blue * zRow[2];
        // XYZ to cone responses
        float[][] toCone = p93.XYZ_TO_CONE;
        float[] rRow = toCone[0];
        float rC = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = toCone[1];
        float gC = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = toCone[2];
        float bC = x * bRow[0] + y * bRow[1] + z * bRow[2];
        float[] rgbDiscount = conditions.rgbDiscount;
        float flRoot = conditions.luminanceAdaptationRoot;
        float surround = conditions.surround;
        float achromaticWhite = conditions.achromaticWhite;
        float rD = rgbDiscount[0] * rC;
        float gD = rgbDiscount[1] * gC;
        float bD = rgbDiscount[2] * bC;
        float fl = conditions.luminanceAdaptation;
        // Each cone signal is compressed as 400·x/(x+27.13) with x = (|signal|·fl/100)^0.42, and
        // then its sign is restored, so the curve is odd-symmetric; for example x = 27.13 gives
        // 200. toArgb inverts exactly this form.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        // opponent dimensions
        float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0F;
        float b = (float) (rA + gA - bA * 2.0) / 9.0F;
        float gAScaled = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gAScaled)) / 20.0F;
        float p2 = (rA * 40.0F + gAScaled + bA) / 20.0F;
        // atan2 gives radians in [-π, π], so the degrees fall in [-180, 180]; adding 360 to
        // negatives folds them into [0, 360), e.g. -90 becomes 270.
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // Lightness is 100·(p2·backgroundInduction/achromaticWhite)^(lightnessExponent·surround),
        // so when p2·backgroundInduction equals achromaticWhite the lightness is exactly 100.
        float lightness = (float) Math.pow(p2 * conditions.backgroundInduction / achromaticWhite,
                conditions.lightnessExponent * surround) * 100.0F;
        Math.sqrt(lightness / 100.0F);
        float whitePlusFour = achromaticWhite + 4.0F;
        // Hues below 20.14 degrees are shifted up by 360 before the eccentricity cosine is taken.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.surroundChromaFactor * conditions.chromaInduction
                * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma is alpha·sqrt(lightness/100); toArgb recovers alpha by dividing this root back
        // out.
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        Math.sqrt(alpha * surround / whitePlusFour);
        // mstar = ln(1 + 0.0228·flRoot·chroma)/0.0228, because 43.85965 ≈ 1/0.0228; a chroma of 0
        // gives mstar 0, and so astar and bstar are both 0.
        float mstar = (float) Math.log(flRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        // The saturation slot receives 1.7·L/(1 + 0.007·L); for example, lightness 50 gives
        // 85/1.35 ≈ 62.96.
        return new CamColor(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    /**
     * Takes lightness, chroma and hue with no range checks; only astar, bstar and the saturation
     * slot are computed, using the same formulas as fromArgb.
     */
    public static CamColor fromJch(float lightness, float chroma, float hue) {
        CamViewingConditions conditions = CamViewingConditions.DEFAULT;
        float surround = conditions.surround;
        double scaledLightness = lightness / 100.0;
        Math.sqrt(scaledLightness);
        float whitePlusFour = conditions.achromaticWhite + 4.0F;
        float m = conditions.luminanceAdaptationRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(scaledLightness) * conditions.surround / whitePlusFour);
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new CamColor(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    public final int toArgb(CamViewingConditions conditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // Zero chroma or zero lightness sets alpha to 0, which avoids dividing by sqrt(0); alpha 0
        // then makes t and gamma 0, so a = b = 0 and the result is neutral.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        float backgroundRatio = conditions.backgroundRatio;
        float fl = conditions.luminanceAdaptation;
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, backgroundRatio), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        float ac = conditions.achromaticWhite
                * (float) Math.pow(lightness / 100.0, 1.0 / conditions.surround / conditions.lightnessExponent);
        float p1 = eHue * 3846.1538F * conditions.surroundChromaFactor * conditions.chromaInduction;
        float p2 = ac / conditions.backgroundInduction;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // gamma scales the unit hue vector (cos h, sin h) into the opponent pair a, b so that they
        // reproduce t together with the achromatic term p2.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        // These three lines undo the opponent combination and recover the compressed cone signals;
        // when a and b are 0, each of the three equals p2Scaled/1403.
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // undo the cone response compression
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rSign = Math.signum(rA);
        float scale = 100.0F / fl;
        float rC = rSign * scale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * scale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * scale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbDiscount = conditions.rgbDiscount;
        // Dividing by the discount undoes the multiplication by rgbDiscount in fromArgb.
        float rF = rC / rgbDiscount[0];
        float gF = gC / rgbDiscount[1];
        float bF = bC / rgbDiscount[2];
        float[][] toXyz = p93.CONE_TO_XYZ;
        float[] xRow = toXyz[0];
        float x = xRow[0] * rF + xRow[1] * gF + xRow[2] * bF;
        float[] yRow = toXyz[1];
        float y = yRow[0] * rF + yRow[1] * gF + yRow[2] * bF;
        float[] zRow = toXyz[2];
        float z = rF * zRow[0] + gF * zRow[1] + bF * zRow[2];
        return ColorMath.argbFromXyz(x, y, z);
    }
}
