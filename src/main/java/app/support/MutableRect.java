/*
 * A float rectangle whose fields double as zoom state, depending on which constructor set kind.
 * intersect and isEmpty treat the fields as edges. The ZoomState getters and setDefaultZoomRatio
 * treat them as ratios: the two-argument constructor sets the range, and setDefaultZoomRatio fills
 * in the current and linear zoom.
 */
package app.support;

import androidx.camera.core.ZoomState;

/**
 * Mutable rectangle (kind 0) that also serves as a {@link ZoomState} (kind 1).
 * For kind 1, left holds the zoom ratio, top the maximum ratio, right the minimum ratio
 * and bottom the linear zoom.
 */
public final class MutableRect implements ZoomState {
    public float left;
    public float bottom;
    public final int kind;
    public float top;
    public float right;

    /**
     * Default constructor.
     */
    public MutableRect() {
        kind = 0;
    }

    // Implement ZoomState
    @Override
    public float getLinearZoom() {
        return bottom;
    }

    @Override
    public float getMaxZoomRatio() {
        return top;
    }

    @Override
    public float getMinZoomRatio() {
        return right;
    }

    @Override
    public float getZoomRatio() {
        return left;
    }

    public void intersect(float left, float top, float right, float bottom) {
        // Shrinks the rectangle to the overlap, so (0,0,10,10) intersected with (5,5,20,20)
        // becomes (5,5,10,10). Disjoint inputs leave right at or below left, which isEmpty then
        // reports.
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    // Sets the zoom ratio to 1.0 and derives the linear zoom from it.
    public void setDefaultZoomRatio() {
        float minRatio = this.right;
        float maxRatio = this.top;
        float linearZoom = 1.0F;
        // The range check runs before any field changes, so a failure leaves the state as it was.
        if (1.0F > maxRatio || 1.0F < minRatio) {
            String message = "Requested zoomRatio 1.0 is not within valid range [" + minRatio + " , " + maxRatio + "]";
            throw new IllegalArgumentException(message);
        }
        left = 1.0F;
        if (maxRatio != minRatio) {
            if (1.0F != maxRatio) {
                if (1.0F != minRatio) {
                    float inverseMin = 1.0F / minRatio;
                    // Interpolates in reciprocal ratios: with min 0.5 and max 2, (1 - 2) / (0.5 -
                    // 2) gives about 0.667. Equal bounds, or a min of 1, give 0, and a max of 1
                    // keeps 1.
                    linearZoom = (1.0F - inverseMin) / (1.0F / maxRatio - inverseMin);
                } else {
                    linearZoom = 0.0F;
                }
            }
        } else {
            linearZoom = 0.0F;
        }
        bottom = linearZoom;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "MutableRect(" + FloatFormat.toDisplayString(left) + ", " + FloatFormat.toDisplayString(top) + ", " + FloatFormat.toDisplayString(right) + ", " + FloatFormat.toDisplayString(bottom) + ")";
            default:
                return super.toString();
        }
    }

    public MutableRect(float maxZoomRatio, float minZoomRatio) {
        // Zoom ratio and linear zoom stay 0 until setDefaultZoomRatio is called.
        kind = 1;
        this.top = maxZoomRatio;
        this.right = minZoomRatio;
    }
}
