/*
 * Watches device orientation and, when the display rotation actually changes, records the new
 * rotation on the shared PaintWrapper and schedules a delayed task on the camera preview.
 */
package app.support;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.CameraPreview;

public final class RotationListener extends OrientationEventListener {

    public final PaintWrapper host;

    public RotationListener(PaintWrapper host, Context context) {
        super(context, 3);
        this.host = host;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        PaintWrapper paintWrapper = this.host;
        WindowManager windowManager = (WindowManager) paintWrapper.target;
        ConfigHolder configHolder = (ConfigHolder) paintWrapper.state;
        // Until the wrapper has both a window manager and a config holder, orientation events are
        // ignored.
        if (windowManager != null && configHolder != null) {
            int rotation = windowManager.getDefaultDisplay().getRotation();
            // Orientation events arrive often; mode stores the last seen rotation, so only a real
            // change schedules work.
            if (rotation != paintWrapper.mode) {
                paintWrapper.mode = rotation;
                CameraPreview cameraPreview = (CameraPreview) configHolder.previewView;
                cameraPreview.c.postDelayed(new DispatchRunnable4(configHolder, 10), 250L);
            }
        }
    }
}
