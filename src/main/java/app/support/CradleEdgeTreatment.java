/*
 * Draws one edge of a shape as a straight line with a rounded notch cut around a floating button.
 * It emits lines and arcs into an OffsetScope from left to right. The public fields set the notch
 * geometry, and applyOffset reads them on every call. It draws only a plain line when fabDiameter
 * is zero or when the computed depth ratio reaches 1.
 */
package app.support;

public final class CradleEdgeTreatment extends ProcessHelper implements Cloneable {
    public float cradleSize;
    public float cradleVerticalOffset;
    public float cornerRadius;
    public float fabDiameter;
    public float fabMargin;
    public float horizontalOffset;

    @Override
    public final void applyOffset(
            float length,
            float centerOffset,
            float shadowCompatibilityMultiplier,
            OffsetScope offsetScope) {
        float f6 = this.fabDiameter;
        if (f6 == 0.0f) {
            offsetScope.lineTo(length, 0.0f);
            return;
        }
        // This is the notch radius: half of the button diameter plus one corner radius on each
        // side. For example, (56 + 2*4) / 2 = 32.
        float f7 = (f6 + this.cornerRadius * 2.0f) / 2.0f;
        float f8 = shadowCompatibilityMultiplier * this.fabMargin;
        float f9 = centerOffset + this.horizontalOffset;
        float f14 = FloatHelper.combine(1.0f, shadowCompatibilityMultiplier, f7, this.cradleVerticalOffset * shadowCompatibilityMultiplier);
        if (f14 / f7 >= 1.0f) {
            offsetScope.lineTo(length, 0.0f);
            return;
        }
        float f15 = this.cradleSize;
        float f16 = shadowCompatibilityMultiplier * f15;
        // A single cradle arc is drawn when the cradle size is unset or matches the FAB diameter
        boolean z6 = f15 == -1.0f || Math.abs((f15 * 2.0f) - f6) < 0.1f;
        float f12;
        // When a separate cradle size is set, the middle arcs are widened by 1.75 degrees and the
        // depth term f14 is reset to 0.
        if (!z6) {
            f12 = 1.75f;
            f14 = 0.0f;
        } else {
            f12 = 0.0f;
        }
        float f19 = f7 + f8;
        float f20 = f14 + f8;
        // This is the horizontal distance from the notch centre to the point where the small
        // margin arcs join, found by Pythagoras. With radius 32, margin 5 and f14 = 0: sqrt(37² -
        // 5²) = sqrt(1344) ≈ 36.66. Then degrees = atan(36.66 / 5) ≈ 82.2, and f23 = 90 - 82.2 +
        // 1.75 ≈ 9.5.
        float sqrt = (float) Math.sqrt((f19 * f19) - (f20 * f20));
        float f21 = f9 - sqrt;
        float f22 = f9 + sqrt;
        float degrees = (float) Math.toDegrees(Math.atan(sqrt / f20));
        float f23 = (90.0f - degrees) + f12;
        offsetScope.lineTo(f21, 0.0f);
        float f24 = f8 * 2.0f;
        // The left margin arc sits in a box 2*f8 wide centred on f21 and sweeps `degrees` starting
        // from 270.
        offsetScope.addArc(f21 - f8, 0.0f, f21 + f8, f24, 270.0f, degrees);
        if (z6) {
            offsetScope.addArc(f9 - f7, (-f7) - f14, f9 + f7, f7 - f14, 180.0f - f23, (f23 * 2.0f) - 180.0f);
        } else {
            float f25 = this.cornerRadius;
            float f26 = f16 * 2.0f;
            float f27 = f9 - f7;
            // The split cradle draws half the middle sweep here. The right-hand arc below draws
            // the rest, ending at 90 + (f23 - 90).
            offsetScope.addArc(f27, (-f16) - f25, f25 + f26 + f27, f25 + f16, 180.0f - f23, ((f23 * 2.0f) - 180.0f) / 2.0f);
            float f28 = f9 + f7;
            float f29 = this.cornerRadius;
            offsetScope.lineTo(f28 - ((f29 / 2.0f) + f16), f16 + f29);
            float f30 = this.cornerRadius;
            offsetScope.addArc(f28 - (f26 + f30), (-f16) - f30, f28, f30 + f16, 90.0f, f23 + (-90.0f));
        }
        // Mirrors the left margin arc at f22 and ends at 270, so the path rejoins the edge before
        // the final line to length.
        offsetScope.addArc(f22 - f8, 0.0f, f22 + f8, f24, 270.0f - degrees, degrees);
        offsetScope.lineTo(length, 0.0f);
    }

    public final void setCradleVerticalOffset(float cradleVerticalOffset) {
        // Zero is accepted despite the wording of the message. Only a negative value throws, and
        // the old value is then left in place.
        if (cradleVerticalOffset < 0.0f) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = cradleVerticalOffset;
    }

    public CradleEdgeTreatment(int i) {
        super(i);
    }
}
