/*
 * Holds one shared ConfigOption, keyed by a camerax app-config string and typed as
 * Camera2CaptureRequestConfigurator, built once when the class loads.
 */
package app.support;

import androidx.camera.camera2.interop.Camera2CaptureRequestConfigurator;

public abstract class CameraConfigKeys {
    public static final ConfigOption captureRequestConfiguratorOption = new ConfigOption(
            "camerax.core.appConfig.captureRequestConfigurator",
            Camera2CaptureRequestConfigurator.class,
            null);
}
