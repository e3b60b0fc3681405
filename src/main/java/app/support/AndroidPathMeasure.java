/*
 * Adapts the platform android.graphics.PathMeasure to the Compose PathMeasure interface by
 * forwarding each call to the wrapped platformMeasure. b binds a path for measuring, a copies a
 * stretch of it into a destination path, and getLength reports its length. Both a and getLength
 * act on whatever path b last set. Paths that are not AndroidPath throw, because only AndroidPath
 * exposes the internalPath the platform needs.
 */
package app.support;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathMeasure;

public final class AndroidPathMeasure implements PathMeasure {
    public final android.graphics.PathMeasure platformMeasure;

    public AndroidPathMeasure(android.graphics.PathMeasure platformMeasure) {
        this.platformMeasure = platformMeasure;
    }

    @Override
    public boolean a(float startDistance, float stopDistance,
                     Path destination) {
        if (destination instanceof AndroidPath) {
            // The true flag starts the copied segment with a moveTo in the destination. The result
            // is false when the distance range yields an empty segment.
            return platformMeasure.getSegment(startDistance, stopDistance,
                    ((AndroidPath) destination).internalPath, true);
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public void b(Path path) {
        // A null path stays null here, which clears the platform measure.
        android.graphics.Path platformPath = null;
        if (path != null) {
            if (path instanceof AndroidPath) {
                platformPath = ((AndroidPath) path).internalPath;
            } else {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
        }
        // forceClosed is false, so open contours are measured as drawn, without a closing line.
        platformMeasure.setPath(platformPath, false);
    }

    @Override
    public float getLength() {
        return platformMeasure.getLength();
    }
}
