package aobf;

import android.graphics.Canvas;

import in.gov.torvolin.qrscanner.GraphicOverlay;

/**
 * One graphic that a GraphicOverlay draws over the camera preview (BarcodeGraphic is one): the
 * overlay it sits on, whose scale and facing it reads, and its drawing.
 */
public abstract class OverlayGraphic {
    public GraphicOverlay overlay;

    public abstract void draw(Canvas canvas);
}
