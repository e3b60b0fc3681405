package aobf;

import android.util.Log;
import android.view.SurfaceHolder;

import in.gov.torvolin.qrscanner.CameraSourcePreview;

import java.io.IOException;

/**
 * The camera preview's surface callback: once the surface exists the preview may start its
 * camera (if a start was asked for); when the surface goes, the preview has none.
 */
public final class SurfaceCallback implements SurfaceHolder.Callback {
    private final CameraSourcePreview preview;

    public SurfaceCallback(CameraSourcePreview preview) {
        this.preview = preview;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        preview.surfaceAvailable = true;
        try {
            preview.startCameraIfReady();
        } catch (IOException e) {
            // the camera could not be opened; the preview stays empty
            Log.e("CameraSourcePreview", "Could not start camera source.", e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        preview.surfaceAvailable = false;
    }
}
