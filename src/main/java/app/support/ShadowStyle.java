/*
 * Holds a drop shadow's blur radius, offset and ARGB color. It can apply the shadow to a paint
 * scaled by an alpha, fade its own color, or map its offset and radius through a matrix.
 */
package app.support;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowStyle {
    public float radius = 0.0F;
    public float dx = 0.0F;
    public float dy = 0.0F;
    public int color = 0;
    public float[] mappedPoints;

    public ShadowStyle() {
    }

    public ShadowStyle(ShadowStyle other) {
        this.radius = other.radius;
        this.dx = other.dx;
        this.dy = other.dy;
        this.color = other.color;
        // The copy gets its own point buffer on its first transform instead of sharing the
        // source's array.
        this.mappedPoints = null;
    }

    public final void applyShadow(int alpha, ShadowPaint paint) {
        int colorAlpha = Color.alpha(this.color);
        int scale = ColorAlphaUtils.toAlpha(alpha);
        Matrix identity = IdentityMatrix.matrix;
        // Multiplies the color's alpha by the scale over 255. Color alpha 128 at scale 255 gives
        // 128, and scale 0 gives 0, which clears the shadow instead.
        int shadowAlpha = (int) (colorAlpha / 255.0F * scale / 255.0F * 255.0F);
        if (shadowAlpha > 0) {
            int argb = Color.argb(shadowAlpha, Color.red(this.color), Color.green(this.color), Color.blue(this.color));
            // A zero radius would remove the paint's shadow layer, so the radius is raised to at
            // least Float.MIN_VALUE.
            paint.setShadowLayer(Math.max(this.radius, Float.MIN_VALUE), this.dx, this.dy, argb);
        } else {
            paint.clearShadowLayer();
        }
    }

    public final void applyAlpha(int alpha) {
        int colorAlpha = Color.alpha(this.color);
        // Rounds the product of the scale and the current alpha over 255, so alpha 200 at scale
        // 128 becomes 100.
        this.color = Color.argb(Math.round(ColorAlphaUtils.toAlpha(alpha) * colorAlpha / 255.0F), Color.red(this.color), Color.green(this.color), Color.blue(this.color));
    }

    public final void transform(Matrix matrix) {
        // The two-float buffer is created once and reused by later transforms.
        if (this.mappedPoints == null) {
            this.mappedPoints = new float[2];
        }

        float[] points = this.mappedPoints;
        points[0] = this.dx;
        points[1] = this.dy;
        // mapVectors ignores translation, so the offset is rotated and scaled but not moved. The
        // radius is mapped separately.
        matrix.mapVectors(points);
        float[] mapped = this.mappedPoints;
        this.dx = mapped[0];
        this.dy = mapped[1];
        this.radius = matrix.mapRadius(this.radius);
    }
}
