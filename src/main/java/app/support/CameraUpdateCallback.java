/*
 * Implements the camera control update callback interface and only stores the object passed to its
 * constructor in mCameraImpl.
 */
package app.support;

import androidx.camera.core.impl.CameraControlInternal;

public final class CameraUpdateCallback implements CameraControlInternal.ControlUpdateCallback {
    public final androidx.camera.camera2.internal.m mCameraImpl;

    public CameraUpdateCallback(androidx.camera.camera2.internal.m cameraImpl) {
        mCameraImpl = cameraImpl;
    }
}
