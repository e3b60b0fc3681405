/*
 * Transparent view that draws a set of overlay graphics over the camera preview. One lock guards
 * the preview size, the set and firstGraphic; CameraSourcePreview also writes these under that
 * lock. onDraw derives scale factors as canvas size over preview size, then draws each graphic.
 */
package in.gov.torvolin.qrscanner;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import aobf.OverlayGraphic;

import java.util.HashSet;

public class GraphicOverlay<T extends OverlayGraphic> extends View {
    public final Object lock = new Object();
    public int previewWidth;
    public float widthScaleFactor = 1.0F;
    public int previewHeight;
    public float heightScaleFactor = 1.0F;
    public int facing = 0;
    public final HashSet<OverlayGraphic> graphics = new HashSet<>();
    public OverlayGraphic firstGraphic;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void removeGraphic(OverlayGraphic graphic) {
        synchronized(this.lock) {
            this.graphics.remove(graphic);
            OverlayGraphic current = this.firstGraphic;
            if (current != null && current.equals(graphic)) {
                this.firstGraphic = null;
            }
        }

        this.postInvalidate();
    }

    public T getFirstGraphic() {
        synchronized(this.lock) {
            return (T) this.firstGraphic;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized(this.lock) {
            // Skipped while the preview size is still 0, which keeps the earlier factors
            // (initially 1.0). Example: a 1080-wide canvas over a 480-wide preview gives 2.25.
            // Graphics are drawn in HashSet order, which is unspecified.
            if (this.previewWidth != 0 && this.previewHeight != 0) {
                this.widthScaleFactor = (float)canvas.getWidth() / (float)this.previewWidth;
                this.heightScaleFactor = (float)canvas.getHeight() / (float)this.previewHeight;
            }

            for (OverlayGraphic graphic : this.graphics) {
                graphic.draw(canvas);
            }

        }
    }
}
