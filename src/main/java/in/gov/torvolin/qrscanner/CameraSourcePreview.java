/*
 * Camera preview container that lays out its SurfaceView child to fill the view at the camera's
 * aspect ratio, cropping the overflow. onLayout computes the child bounds from the camera preview
 * size and then calls startCameraIfReady. That method starts cameraSource on the surface and, when
 * an overlay is attached, gives the overlay the preview size in screen orientation and clears its
 * graphics. The two flags, cameraSource and overlay are public fields assigned by other code; this
 * class only clears startRequested.
 */
package in.gov.torvolin.qrscanner;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import aobf.SurfaceCallback;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.CameraSource;

import java.io.IOException;

public class CameraSourcePreview extends ViewGroup {
    public final Context context;
    public final SurfaceView surfaceView;
    /**
     * Both this flag and surfaceAvailable must be true for startCameraIfReady to act. It is reset
     * after a successful start so later layout passes skip starting.
     */
    public boolean startRequested;
    public boolean surfaceAvailable;
    public CameraSource cameraSource;

    public GraphicOverlay overlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.startRequested = false;
        this.surfaceAvailable = false;

        this.surfaceView = new SurfaceView(context);
        this.surfaceView.getHolder().addCallback(new SurfaceCallback(this));
        this.addView(this.surfaceView);
    }

    /**
     * If start throws IOException, the exception propagates and startRequested stays true, so the
     * next call retries.
     */
    public final void startCameraIfReady() throws IOException {
        if (this.startRequested && this.surfaceAvailable) {
            CameraSource source = this.cameraSource;
            SurfaceHolder holder = this.surfaceView.getHolder();
            // Opens the camera and starts the frame processing thread only once: CameraSource.start
            // does nothing while its camera is open, so repeated calls from layout passes never open
            // a second camera or processing thread.
            source.start(holder);
            if (this.overlay != null) {
                Size size = this.cameraSource.getPreviewSize();
                // Portrait puts the shorter side in previewWidth and landscape puts the longer, so
                // a 640x480 preview becomes 480 wide and 640 tall in portrait. The values are
                // written under overlay.lock because onDraw reads them under the same lock.
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());

                if (this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    synchronized (this.overlay.lock) {
                        this.overlay.previewWidth = min;
                        this.overlay.previewHeight = max;
                        this.overlay.facing = 0;
                    }
                    this.overlay.postInvalidate();
                } else {
                    synchronized (this.overlay.lock) {
                        this.overlay.previewWidth = max;
                        this.overlay.previewHeight = min;
                        this.overlay.facing = 0;
                    }
                    this.overlay.postInvalidate();
                }

                synchronized (this.overlay.lock) {
                    this.overlay.graphics.clear();
                    this.overlay.firstGraphic = null;
                }
                this.overlay.postInvalidate();
            }

            this.startRequested = false;
        }

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Falls back to 320x240 while there is no camera source or preview size, so the first
        // layout still gets bounds.
        Size previewSize = this.cameraSource != null ? this.cameraSource.getPreviewSize() : null;
        int previewWidth = 320;
        int previewHeight = 240;
        if (previewSize != null) {
            previewWidth = previewSize.getWidth();
            previewHeight = previewSize.getHeight();
        }
        // The ratios below pair the view width with previewHeight and the view height with
        // previewWidth. That pairing fits the camera sides in portrait; outside portrait the
        // values are swapped so the pairing still holds.
        if (this.context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            int tmp = previewWidth;
            previewWidth = previewHeight;
            previewHeight = tmp;
        }

        int previewRight = right - left;
        int previewBottom = bottom - top;
        float widthRatio = (float)previewRight / (float)previewHeight;
        float heightRatio = (float)previewBottom / (float)previewWidth;

        // scale the children to fill the view and center the overflow
        int layoutWidth;
        int layoutHeight;
        int layoutX;
        int layoutY;
        // Example: a portrait 1080x1920 view with a 320x240 preview gives widthRatio 4.5 and
        // heightRatio 6. The else branch then scales to 1440x1920 and shifts left by 180, laying
        // the child out at (-180, 0, 1260, 1920).
        if (widthRatio > heightRatio) {
            layoutWidth = previewRight;
            layoutHeight = (int)((float)previewWidth * widthRatio);
            layoutX = 0;
            layoutY = (layoutHeight - previewBottom) / 2;
        } else {
            layoutWidth = (int)((float)previewHeight * heightRatio);
            layoutHeight = previewBottom;
            layoutX = (layoutWidth - previewRight) / 2;
            layoutY = 0;
        }

        for(int i = 0; i < this.getChildCount(); ++i) {
            this.getChildAt(i).layout(layoutX * -1, layoutY * -1, layoutWidth - layoutX, layoutHeight - layoutY);
        }

        // A start failure is only logged, so no exception reaches the layout caller.
        try {
            this.startCameraIfReady();
        } catch (IOException e) {
            Log.e("CameraSourcePreview", "Could not start camera source.", e);
        }

    }
}
