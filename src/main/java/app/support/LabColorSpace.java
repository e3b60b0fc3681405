/*
 * Converts colors between XYZ and a Lab-style space, with a second variant that only bounds each
 * component to -2..2. Variant 0 divides by the reference white from ArrayIterators, applies a
 * cube-root curve with a linear segment near zero, and passes L through coerceIn with bounds
 * 0..100 and a, b with bounds -128..128; toXyz reverses these steps. Both conversions overwrite
 * the passed array and return it. getMinValue and getMaxValue report the same bounds that the
 * conversions use.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class LabColorSpace extends BaseColorSpace {
    /**
     * 0 selects the Lab conversion; every other value selects the clamp-only behaviour.
     */
    public final int variant;

    public LabColorSpace(int id, int variant, long model, String name) {
        super(name, model, id);
        this.variant = variant;
    }

    /**
     * Bounds one component to -2..2, the range that getMinValue and getMaxValue report for
     * non-zero variants.
     */
    public static float clamp(float f) {
        return ByteWriter.coerceIn(f, -2.0f, 2.0f);
    }

    @Override
    public final float[] fromXyz(float[] v) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "v");
                float f = v[0];
                float[] white = ArrayIterators.referenceWhite;
                float x = f / white[0];
                float y = v[1] / white[1];
                float z = v[2] / white[2];
                // Ratios at or below the small threshold take the linear segment instead of the
                // cube root, so values near black stay on a straight line.
                if (x > 0.008856452f) {
                    x = (float) Math.pow(x, 0.33333334f);
                } else {
                    x = (7.787037f * x) + 0.13793103f;
                }
                if (y > 0.008856452f) {
                    y = (float) Math.pow(y, 0.33333334f);
                } else {
                    y = (7.787037f * y) + 0.13793103f;
                }
                if (z > 0.008856452f) {
                    z = (float) Math.pow(z, 0.33333334f);
                } else {
                    z = (7.787037f * z) + 0.13793103f;
                }
                // Example: XYZ equal to the reference white gives ratios of 1, so L = 116 - 16 =
                // 100 and a = b = 0.
                v[0] = ByteWriter.coerceIn((116.0f * y) - 16.0f, 0.0f, 100.0f);
                v[1] = ByteWriter.coerceIn((x - y) * 500.0f, -128.0f, 128.0f);
                v[2] = ByteWriter.coerceIn((y - z) * 200.0f, -128.0f, 128.0f);
                return v;
            default:
                Intrinsics.checkNotNullParameter(v, "v");
                v[0] = clamp(v[0]);
                v[1] = clamp(v[1]);
                v[2] = clamp(v[2]);
                return v;
        }
    }

    @Override
    public final float getMaxValue(int i) {
        switch (this.variant) {
            case 0:
                // Component 0 is L with range 0..100; components 1 and 2 are a and b with range
                // -128..128.
                if (i == 0) {
                    return 100.0f;
                }
                return 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final float getMinValue(int i) {
        switch (this.variant) {
            case 0:
                if (i != 0) {
                    return -128.0f;
                }
                return 0.0f;
            default:
                return -2.0f;
        }
    }

    @Override
    public final float[] toXyz(float[] v) {
        switch (this.variant) {
            case 0:
                v[0] = ByteWriter.coerceIn(v[0], 0.0f, 100.0f);
                v[1] = ByteWriter.coerceIn(v[1], -128.0f, 128.0f);
                float clampedB = ByteWriter.coerceIn(v[2], -128.0f, 128.0f);
                v[2] = clampedB;
                // Reverses fromXyz: L = 100 gives fy = 1, and a = b = 0 give fx = fz = 1, so each
                // cube is 1 and the output equals the reference white.
                float fy = (16 + v[0]) / 116.0f;
                float fx = fy + (v[1] * 0.002f);
                float fz = fy - (clampedB * 0.005f);
                // Above the threshold the value is cubed; at or below it the linear segment is
                // undone.
                if (fx > 0.20689656f) {
                    fx = fx * fx * fx;
                } else {
                    fx = (fx - 0.13793103f) * 0.12841855f;
                }
                if (fy > 0.20689656f) {
                    fy = fy * fy * fy;
                } else {
                    fy = (fy - 0.13793103f) * 0.12841855f;
                }
                if (fz > 0.20689656f) {
                    fz = fz * fz * fz;
                } else {
                    fz = (fz - 0.13793103f) * 0.12841855f;
                }
                float[] white = ArrayIterators.referenceWhite;
                v[0] = white[0] * fx;
                v[1] = white[1] * fy;
                v[2] = white[2] * fz;
                return v;
            default:
                v[0] = clamp(v[0]);
                v[1] = clamp(v[1]);
                v[2] = clamp(v[2]);
                return v;
        }
    }
}
