/*
 * Reports which sets of camera IDs the device can stream at the same time, building on the camera
 * manager and mixer set up by CameraManagerImpl.
 */
package app.support;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.Set;

public final class ConcurrentCameraIdLoader extends CameraManagerImpl
{
    public ConcurrentCameraIdLoader(Context context, IntMixer mixer) {
        super(context, mixer);
    }

    @Override
    public final Set getConcurrentCameraIds2() throws CameraAccessExceptionCompat {
        // The inherited cameraManager field is cast to the platform CameraManager. Access failures
        // are rethrown as CameraAccessExceptionCompat, so callers deal with one exception type.
        try {
            return ((CameraManager) this.cameraManager).getConcurrentCameraIds();
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }
}
