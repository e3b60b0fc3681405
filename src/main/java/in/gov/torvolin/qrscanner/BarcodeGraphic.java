/*
 * Draws corner brackets and the decoded text for one detected barcode on an overlay canvas. draw
 * reads the volatile barcode field once into a local, so a change from another thread cannot swap
 * it mid-frame. It takes the bounding box of the corner points, maps it into overlay coordinates,
 * then draws eight line strokes and the text.
 */
package in.gov.torvolin.qrscanner;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import aobf.OverlayGraphic;

import com.google.android.gms.vision.barcode.Barcode;

public class BarcodeGraphic extends OverlayGraphic {


    public Paint cornerPaint; // Paint for corners
    public Paint textPaint; // Paint for the text below the corners

    public volatile Barcode barcode;

    public int offset;


    @Override
    public void draw(Canvas canvas) {
        // Get the barcode object
        Barcode barcode = this.barcode;
        // With no barcode set, nothing is drawn for this frame.
        if (barcode == null) {
            return;
        }

        // Calculate the bounding box of the barcode
        int left = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int top = Integer.MAX_VALUE;
        int bottom = Integer.MIN_VALUE;

        for (int i = 0; i < barcode.cornerPoints.length ; i++) {
            Point point = barcode.cornerPoints[i];
                left = Math.min(left, point.x);
                right = Math.max(right, point.x);
                top = Math.min(top, point.y);
                bottom = Math.max(bottom, point.y);
            }
        Rect rect = new Rect(left, top, right, bottom);
        RectF rectF = new RectF(rect);

        // Scale the box to overlay coordinates, mirroring horizontally when facing is 1
        GraphicOverlay overlay = this.overlay;
        // With facing 1 the x values are mirrored, so with width 1080, scale 2 and left 100 the
        // result is 1080 - 200 = 880, and left can end up to the right of right.
        rectF.left = overlay.facing == 1 ? overlay.getWidth() - rectF.left * overlay.widthScaleFactor : overlay.widthScaleFactor * rectF.left;
        rectF.top = rectF.top * overlay.heightScaleFactor;
        rectF.right = overlay.facing == 1 ? overlay.getWidth() - rectF.right * overlay.widthScaleFactor : overlay.widthScaleFactor * rectF.right;
        rectF.bottom *= overlay.heightScaleFactor;

        // Each corner gets a horizontal arm 64 px inward, extended outward by offset, and a
        // vertical arm 64 px long.
        canvas.drawLine(rectF.left - offset ,rectF.top,rectF.left + 64,rectF.top,cornerPaint);
        canvas.drawLine(rectF.left,rectF.top,rectF.left,rectF.top + 64,cornerPaint);
        canvas.drawLine(rectF.left,rectF.bottom ,rectF.left,rectF.bottom - 64,cornerPaint);
        canvas.drawLine(rectF.left - offset ,rectF.bottom,rectF.left + 64 ,rectF.bottom,cornerPaint);

        canvas.drawLine(rectF.right + offset ,rectF.top,rectF.right - 64,rectF.top,cornerPaint);
        canvas.drawLine(rectF.right,rectF.top,rectF.right,rectF.top + 64,cornerPaint);
        canvas.drawLine(rectF.right + offset ,rectF.bottom,rectF.right - 64,rectF.bottom,cornerPaint);
        canvas.drawLine(rectF.right,rectF.bottom,rectF.right,rectF.bottom - 64,cornerPaint);


        // The value text starts at the box's left edge, 100 px below its bottom edge.
        canvas.drawText(barcode.displayValue,rectF.left,rectF.bottom + 100,textPaint);

    }
}
