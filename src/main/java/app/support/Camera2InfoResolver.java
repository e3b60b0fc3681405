/*
 * Resolves the Camera2 info object behind a CameraX CameraInfo. When the info is a wrapper that
 * carries a session processor, it returns a new resolver with the same Camera2Impl and an empty
 * camera-id list.
 */
package app.support;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraInfoInternal;

import java.util.Collections;
import java.util.List;

public final class Camera2InfoResolver {
    public Camera2Impl camera2Impl;
    public List cameraIds;

    public static Camera2InfoResolver fromCameraInfo(CameraInfo cameraInfo) {
        // A CameraInfo that is not a CameraInfoInternal throws ClassCastException here, and a
        // non-Camera2 implementation fails checkArgument.
        CameraInfoInternal cameraInfoInternal = ((CameraInfoInternal) cameraInfo).getImplementation();
        NullChecks.checkArgument("CameraInfo doesn't contain Camera2 implementation.", cameraInfoInternal instanceof Camera2Impl);
        Camera2InfoResolver camera2InfoResolver = ((Camera2Impl) cameraInfoInternal).camera2InfoResolver;
        // Without a session processor, the resolver shared by Camera2Impl is returned as is.
        if (!(cameraInfo instanceof CameraInfoWrapper) || ((CameraInfoWrapper) cameraInfo).sessionProcessor == null) {
            return camera2InfoResolver;
        }
        Camera2Impl camera2Impl = camera2InfoResolver.camera2Impl;
        List emptyList = Collections.EMPTY_LIST;
        Camera2InfoResolver instance = new Camera2InfoResolver();
        instance.camera2Impl = camera2Impl;
        instance.cameraIds = emptyList;
        return instance;
    }
}
