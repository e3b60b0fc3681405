/*
 * Copies a use case's default session settings and its Camera2 interop options into a
 * CaptureSessionBuilder through one shared stateless instance. Device and session state callbacks
 * from the default config are merged without duplicates, and its capture callbacks and options go
 * to the builder. On devices with the HDRnet quirk, previews whose ratio differs get an extra
 * tonemap option. The use case's template type, callbacks, two mode values and further option sets
 * are then added in a fixed order.
 */
package app.support;

import androidx.camera.core.impl.SessionConfig;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;
import androidx.camera.core.impl.SessionConfig.OptionUnpacker;
import androidx.camera.core.impl.UseCaseConfig;

import java.util.ArrayList;
import java.util.List;

public final class CameraSessionOptionUnpacker implements SessionConfig.OptionUnpacker {
    public static final CameraSessionOptionUnpacker INSTANCE = new CameraSessionOptionUnpacker();

    @Override
    public final void a(Size size, UseCaseConfig useCaseConfig, CaptureSessionBuilder captureSessionBuilder) {
        CaptureSessionConfig captureSessionConfig = useCaseConfig.v();
        androidx.camera.core.impl.m options = androidx.camera.core.impl.m.c;
        // Starting template type. It is replaced by the default config's value when one exists,
        // then passed with TEMPLATE_TYPE to useCaseConfig.b below, whose result the builder
        // stores.
        int templateType = CaptureSessionConfig.empty().useCaseConfig.c;
        if (captureSessionConfig != null) {
            templateType = captureSessionConfig.useCaseConfig.c;
            for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) captureSessionConfig.deviceStateCallbacks) {
                ArrayList deviceStateCallbacks = captureSessionBuilder.deviceStateCallbacks;
                // contains compares with equals, so a callback already in the builder is skipped
                // and the order of first appearance is kept.
                if (deviceStateCallbacks.contains(callback)) {
                    continue;
                }
                deviceStateCallbacks.add(callback);
            }
            for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) captureSessionConfig.sessionStateCallbacks) {
                ArrayList sessionStateCallbacks = captureSessionBuilder.sessionStateCallbacks;
                if (sessionStateCallbacks.contains(callback)) {
                    continue;
                }
                sessionStateCallbacks.add(callback);
            }
            List captureCallbacks = captureSessionConfig.useCaseConfig.d;
            captureSessionBuilder.captureConfigBuilder.a(captureCallbacks);
            options = captureSessionConfig.useCaseConfig.b;
        }
        androidx.camera.core.impl.j captureConfigBuilder = captureSessionBuilder.captureConfigBuilder;
        // This assignment comes before every later write through captureConfigBuilder.b, so those
        // writes add to what is set here instead of being replaced.
        captureConfigBuilder.b = androidx.camera.core.impl.l.q(options);
        // With the HDRnet preview quirk, a preview whose size does not match the expected ratio gets a fixed tonemap mode.
        if (useCaseConfig instanceof PreviewUseCaseConfig) {
            Rational ratio = HdrNetAspectRatio.RATIO;
            if ((PreviewPixelHDRnetQuirk) CameraDeviceQuirks.QUIRKS.b(PreviewPixelHDRnetQuirk.class) != null) {
                Rational expectedRatio = HdrNetAspectRatio.RATIO;
                int width = size.getWidth();
                int height = size.getHeight();
                // Only the width-to-height ratio of the chosen size is compared with RATIO, not
                // the size itself.
                if (!expectedRatio.equals(new Rational(width, height))) {
                    androidx.camera.core.impl.l tonemapOptions = androidx.camera.core.impl.l.l();
                    CaptureRequest.Key<Integer> key = CaptureRequest.TONEMAP_MODE;
                    // 2 is CaptureRequest.TONEMAP_MODE_HIGH_QUALITY.
                    Integer tonemapMode = 2;
                    tonemapOptions.r(Camera2Keys.optionFor(key), tonemapMode);
                    androidx.camera.core.impl.m tonemapBundle = androidx.camera.core.impl.m.j(tonemapOptions);
                    Camera2Keys camera2Keys = new Camera2Keys(tonemapBundle);
                    captureSessionBuilder.captureConfigBuilder.c(camera2Keys);
                }
            }
        }
        Object templateTypeKey = Camera2Keys.TEMPLATE_TYPE;
        int intValue = (Integer) useCaseConfig.b(Camera2Keys.TEMPLATE_TYPE, templateType);
        captureSessionBuilder.captureConfigBuilder.c = intValue;
        NoOpDeviceStateCallback noOpDeviceStateCallback = new NoOpDeviceStateCallback();
        // The callback obtained from the use case, with a new no-op instance given alongside the
        // key, is added only if an equal one is not already present.
        CameraDevice.StateCallback deviceStateCallback = (CameraDevice.StateCallback) useCaseConfig.b(Camera2Keys.DEVICE_STATE_CALLBACK, noOpDeviceStateCallback);
        ArrayList deviceStateCallbacks = captureSessionBuilder.deviceStateCallbacks;
        if (!deviceStateCallbacks.contains(deviceStateCallback)) {
            deviceStateCallbacks.add(deviceStateCallback);
        }
        NoOpSessionStateCallback noOpSessionStateCallback = new NoOpSessionStateCallback();
        CameraCaptureSession.StateCallback sessionStateCallback = (CameraCaptureSession.StateCallback) useCaseConfig.b(Camera2Keys.SESSION_STATE_CALLBACK, noOpSessionStateCallback);
        ArrayList sessionStateCallbacks = captureSessionBuilder.sessionStateCallbacks;
        if (!sessionStateCallbacks.contains(sessionStateCallback)) {
            sessionStateCallbacks.add(sessionStateCallback);
        }
        NoOpCaptureCallback noOpCaptureCallback = new NoOpCaptureCallback();
        CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) useCaseConfig.b(Camera2Keys.CAPTURE_CALLBACK, noOpCaptureCallback);
        // The capture callback is wrapped and added without a duplicate check.
        captureSessionBuilder.addCameraCaptureCallback(new CaptureCallbackAdapter(captureCallback));
        int mode = useCaseConfig.M();
        // Zero is skipped, so only a nonzero mode is written into the builder; the second mode
        // below follows the same rule.
        if (mode != 0) {
            androidx.camera.core.impl.j builder = captureSessionBuilder.captureConfigBuilder;
            if (mode != 0) {
                ConfigOption modeKey = UseCaseConfig.q0;
                Integer modeValue = mode;
                builder.b.r(modeKey, modeValue);
            }
        }
        int secondaryMode = useCaseConfig.X();
        if (secondaryMode != 0) {
            androidx.camera.core.impl.j builder = captureSessionBuilder.captureConfigBuilder;
            if (secondaryMode != 0) {
                ConfigOption secondaryModeKey = UseCaseConfig.p0;
                Integer secondaryModeValue = secondaryMode;
                builder.b.r(secondaryModeKey, secondaryModeValue);
            }
        }
        androidx.camera.core.impl.l sessionOptions = androidx.camera.core.impl.l.l();
        ConfigOption stringKey = Camera2Keys.STRING_OPTION;
        // These two options are written on every call, with null and -1 as the values passed
        // alongside their keys.
        sessionOptions.r(stringKey, (String) useCaseConfig.b(stringKey, null));
        ConfigOption longKey = Camera2Keys.LONG_OPTION;
        Long longValue = (Long) useCaseConfig.b(longKey, -1L);
        sessionOptions.r(longKey, longValue);
        captureSessionBuilder.captureConfigBuilder.c(sessionOptions);
        // Request options built from the whole use case config are handed to the builder last.
        RequestOptions requestOptions = RequestOptionsBuilder.fromConfig(useCaseConfig).build();
        captureSessionBuilder.captureConfigBuilder.c(requestOptions);
    }
}
