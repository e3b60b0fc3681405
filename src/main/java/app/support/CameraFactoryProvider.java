/*
 * CameraX CameraFactory.Provider whose a method builds a new AvailableCameraFactory on each call,
 * passing every argument straight through.
 */
package app.support;

import android.content.Context;

import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;

public final class CameraFactoryProvider implements CameraFactory.Provider {
    @Override // androidx.camera.core.impl.CameraFactory.Provider
    public final AvailableCameraFactory a(Context context, CameraThreadSettings threadSettings, CameraIdSet cameraIdSet, long j, CameraSetupConfig setupConfig, UploadLauncher uploadLauncher) throws InitializationException {
        // Nothing is cached, so each call yields a separate factory.
        return new AvailableCameraFactory(context, threadSettings, cameraIdSet, j, setupConfig, uploadLauncher);
    }
}
