/*
 * Draws the shadow strip for one straight edge running from a center point to a line segment's end
 * point. It does this by rotating a gradient-filled rectangle into place on the canvas.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class ShadowEdgeOperation extends PathShadowOperation {

    public final LineSegmentOperation start;
    public final float centerX;
    public final float centerY;

    public ShadowEdgeOperation(LineSegmentOperation operation, float centerX, float centerY) {
        this.start = operation;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public final void drawShadow(Matrix matrix, ShadowPainter painter, int i, Canvas canvas) {
        LineSegmentOperation operation = this.start;
        float f = operation.y;
        float f2 = this.centerY;
        float f3 = operation.x;
        float f4 = this.centerX;
        // The strip's length is the distance from the center to the point. For a point at (3, 4)
        // and a center at (0, 0) it is 5, and the angle is atan(4/3), about 53.13 degrees.
        float hypot = (float) Math.hypot(f - f2, f3 - f4);
        RectF rectF = new RectF(0.0f, 0.0f, hypot, 0.0f);
        Matrix matrix2 = this.renderMatrix;
        matrix2.set(matrix);
        // The transforms are pre-applied, so the rectangle is rotated first and then moved to the
        // center. Its x axis ends up running from the center toward the point.
        matrix2.preTranslate(f4, f2);
        matrix2.preRotate(getAngle());
        // Throws NullPointerException right away if painter is null.
        painter.getClass();
        rectF.bottom += i;
        // The rectangle becomes (0, -i, length, 0), a band i units thick just above the edge line.
        rectF.offset(0.0f, -i);
        // EDGE_COLORS is one shared static array, refilled on each call just before the gradient
        // is built from it.
        int[] iArr = ShadowPainter.EDGE_COLORS;
        iArr[0] = painter.endColor;
        iArr[1] = painter.middleColor;
        iArr[2] = painter.startColor;
        Paint paint = painter.shadowPaint;
        float f5 = rectF.left;
        paint.setShader(new LinearGradient(f5, rectF.top, f5, rectF.bottom, iArr, ShadowPainter.EDGE_POSITIONS, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix2);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }

    public final float getAngle() {
        LineSegmentOperation operation = this.start;
        // Converts the slope from the center to the point into degrees. When x equals centerX the
        // division yields an infinity and atan gives plus or minus 90 degrees.
        return (float) Math.toDegrees(Math.atan((operation.y - this.centerY) / (operation.x - this.centerX)));
    }
}
