/*
 * Tracks one timed segment of motion, offering both a straight-line position and a position on a
 * quarter ellipse. updateAngle stores sinAngle and cosAngle for a time. pointX, pointY, tangentX
 * and tangentY read those values, so updateAngle must run first. speed turns elapsed time into a 0
 * to 1 progress.
 */
package app.support;

public final class ArcMotion {
    public static final double[] lookupTable = new double[91];
    public double[] curveTable;
    public double totalLength;
    public double startTime;
    public double endTime;
    public double startX;
    public double endX;
    public double startY;
    public double endY;
    public double speed;
    public double radiusX;
    public double radiusY;
    public double centerX;
    public double centerY;
    public double arcLength;
    public double sinAngle;
    public double cosAngle;
    public boolean reversed;
    public boolean closed;

    /**
     * Gives the tangent's x part scaled to length arcLength, and negated when reversed.
     */
    public final double tangentX() {
        double dx = radiusX * cosAngle;
        double dy = -radiusY * sinAngle;
        double hypotenuse = Math.hypot(dx, dy);
        double scale = arcLength / hypotenuse;
        return reversed ? -dx * scale : dx * scale;
    }

    public final double tangentY() {
        double dx = radiusX * cosAngle;
        double dy = -radiusY * sinAngle;
        double hypotenuse = Math.hypot(dx, dy);
        double scale = arcLength / hypotenuse;
        return reversed ? -dy * scale : dy * scale;
    }



    /**
     * The result is not clamped, so times outside the span extrapolate; reversed is not used here.
     */
    public final double interpolateX(double time) {
        double progress = (time - startTime) * speed;
        return startX + progress * (endX - startX);
    }

    public final double interpolateY(double time) {
        double progress = (time - startTime) * speed;
        return startY + progress * (endY - startY);
    }



    /**
     * Angle 0 gives (centerX, centerY + radiusY); a right angle gives (centerX + radiusX,
     * centerY).
     */
    public final double pointX() {
        return centerX + radiusX * sinAngle;
    }

    public final double pointY() {
        return centerY + radiusY * cosAngle;
    }


    // Maps the time through the curve table onto a quarter-circle angle.
    public final void updateAngle(double time) {
        double adjustedTime;
        if (reversed) {
            adjustedTime = (endTime - time) * speed;
        } else {
            adjustedTime = (time - startTime) * speed;
        }

        double t;
        // Clamping to 0..1 keeps lowIndex + 1 inside the table.
        if (adjustedTime <= 0) {
            t = 0.0;
        } else if (adjustedTime >= 1) {
            t = 1.0;
        } else {
            int lastIndex = curveTable.length - 1;
            // Example: a 5-entry table and progress 0.3 give index 1.2, so t is entry 1 plus 0.2
            // of the step to entry 2.
            double index = adjustedTime * lastIndex;
            int lowIndex = (int) index;
            t = curveTable[lowIndex] + (curveTable[lowIndex + 1] - curveTable[lowIndex]) * (index - lowIndex);
        }

        double angle = t * (Math.PI / 2);
        sinAngle = Math.sin(angle);
        cosAngle = Math.cos(angle);
    }

}
