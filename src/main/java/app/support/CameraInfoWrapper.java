/*
 * Pairs a camera's internal info with its camera config: the internal info goes to the
 * ForwardingCameraInfo parent and is kept here, and getImplementation returns that wrapped object
 * rather than this wrapper.
 */
package app.support;

import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.SessionProcessor;

public final class CameraInfoWrapper extends ForwardingCameraInfo {
    public final CameraInfoInternal cameraInfo;
    public final CameraConfig cameraConfig;
    public final SessionProcessor sessionProcessor;

    public CameraInfoWrapper(CameraInfoInternal cameraInfoInternal, CameraConfig cameraConfig) {
        super(cameraInfoInternal);
        this.cameraInfo = cameraInfoInternal;
        this.cameraConfig = cameraConfig;
        // The session processor is read from the config once, at construction.
        this.sessionProcessor = cameraConfig.N();
        cameraConfig.y();
        cameraConfig.b0();
    }

    @Override
    public final CameraInfoInternal getImplementation() {
        return this.cameraInfo;
    }
}
