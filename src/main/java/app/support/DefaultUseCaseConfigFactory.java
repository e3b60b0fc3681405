/*
 * Builds the default CameraX use case configuration for a capture type and session type. The
 * config gets a default session config whose capture request uses the template from
 * CaptureTemplates, plus a default capture request config whose template is picked by the switch
 * below, each with its unpacker. Previews also get a preview size. Every type gets the current
 * display rotation, and video and stream sharing get an extra Boolean option. Display data comes
 * from the DisplayInfoProvider taken from the context at construction.
 */
package app.support;

import android.content.Context;
import android.util.ArrayMap;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.PreviewUnderExposureQuirk;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DefaultUseCaseConfigFactory implements UseCaseConfigFactory {
    public final DisplayInfoProvider displayInfo;

    public DefaultUseCaseConfigFactory(Context context) {
        this.displayInfo = DisplayInfoProvider.getInstance(context);
    }

    @Override
    public final Config a(UseCaseConfigFactory.CaptureType captureType, int sessionType) {
        androidx.camera.core.impl.l config = androidx.camera.core.impl.l.l();
        // The surfaces, callbacks and listeners gathered below all start empty, so the session
        // config carries none of them.
        LinkedHashSet outputSurfaces = new LinkedHashSet<>();
        HashSet captureSurfaces = new HashSet<>();
        androidx.camera.core.impl.l captureOptions = androidx.camera.core.impl.l.l();
        ArrayList captureCallbacks = new ArrayList<>();
        TagMap captureTags = TagMaps.create();
        ArrayList deviceStateCallbacks = new ArrayList<>();
        ArrayList sessionStateCallbacks = new ArrayList<>();
        ArrayList errorListeners = new ArrayList<>();
        int template = CaptureTemplates.forCaptureType(captureType, sessionType);
        ConfigOption sessionConfigOption = UseCaseConfig.d0;
        Object defaultSessionConfig = UseCaseSessionConfig.DEFAULT;
        ArrayList outputSurfaceList = new ArrayList<>(outputSurfaces);
        ArrayList deviceStateCallbackList = new ArrayList<>(deviceStateCallbacks);
        ArrayList sessionStateCallbackList = new ArrayList<>(sessionStateCallbacks);
        ArrayList errorListenerList = new ArrayList<>(errorListeners);
        Object defaultCaptureConfig = CaptureRequestConfig.DEFAULT;
        ArrayList captureSurfaceList = new ArrayList<>(captureSurfaces);
        androidx.camera.core.impl.m captureOptionBundle = androidx.camera.core.impl.m.j(captureOptions);
        ArrayList captureCallbackList = new ArrayList<>(captureCallbacks);
        TagMap emptyTags = TagMap.EMPTY;
        // Copies every tag entry into a new ArrayMap before wrapping it, so the snapshot does not
        // share captureTags' map.
        ArrayMap tagCopy = new ArrayMap<>();
        for (String key : (Set<String>) captureTags.tags.keySet()) {
            tagCopy.put(key, captureTags.tags.get(key));
        }
        TagMap tagSnapshot = new TagMap(tagCopy);
        CaptureRequestConfig captureConfig = new CaptureRequestConfig(captureSurfaceList, captureOptionBundle, template, captureCallbackList, false, tagSnapshot, null);
        config.r(sessionConfigOption, new UseCaseSessionConfig(outputSurfaceList, deviceStateCallbackList, sessionStateCallbackList, errorListenerList, captureConfig, null, null, 0, null));
        config.r(UseCaseConfig.f0, SessionUnpacker.INSTANCE);
        HashSet defaultSurfaces = new HashSet<>();
        androidx.camera.core.impl.l defaultOptions = androidx.camera.core.impl.l.l();
        ArrayList defaultCallbacks = new ArrayList<>();
        TagMap defaultTags = TagMaps.create();
        // Pick the default capture template for the use case type.
        int captureTemplate = 2;
        // Example: IMAGE_CAPTURE gives 5 with session type 2 and keeps 2 otherwise. VIDEO_CAPTURE
        // gives 3, or 1 when PreviewUnderExposureQuirk is registered. Any other type gives 1.
        switch (captureType) {
            case IMAGE_CAPTURE:
                if (sessionType == 2) {
                    captureTemplate = 5;
                }
                break;
            case VIDEO_CAPTURE:
                if (QuirkRegistry.quirks.get(PreviewUnderExposureQuirk.class) != null) {
                    captureTemplate = 1;
                    break;
                }
                captureTemplate = 3;
                break;
            default:
                captureTemplate = 1;
                break;
        }
        ConfigOption captureConfigOption = UseCaseConfig.e0;
        ArrayList defaultSurfaceList = new ArrayList<>(defaultSurfaces);
        androidx.camera.core.impl.m defaultOptionBundle = androidx.camera.core.impl.m.j(defaultOptions);
        ArrayList defaultCallbackList = new ArrayList<>(defaultCallbacks);
        TagMap emptyCaptureTags = TagMap.EMPTY;
        // Same defensive copy as above, this time for the default capture config's tags.
        ArrayMap defaultTagCopy = new ArrayMap<>();
        for (String key : (Set<String>) defaultTags.tags.keySet()) {
            defaultTagCopy.put(key, defaultTags.tags.get(key));
        }
        TagMap defaultTagSnapshot = new TagMap(defaultTagCopy);
        config.r(captureConfigOption, new CaptureRequestConfig(defaultSurfaceList, defaultOptionBundle, captureTemplate, defaultCallbackList, false, defaultTagSnapshot, null));
        // Image capture gets its own unpacker, and all other types share CaptureUnpacker.
        config.r(UseCaseConfig.g0, captureType == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE ? ImageCaptureUnpacker.INSTANCE : CaptureUnpacker.INSTANCE);
        if (captureType == UseCaseConfigFactory.CaptureType.PREVIEW) {
            // Only previews get a target size, and it comes from the display.
            Size previewSize = this.displayInfo.getPreviewSize();
            config.r(ImageOutputConfig.W, previewSize);
        }
        // Rotation is read on each call, so each config reflects the display rotation at the
        // moment it is created.
        int rotation = this.displayInfo.getDisplay(true).getRotation();
        config.r(ImageOutputConfig.O, rotation);
        if (captureType == UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE
                || captureType == UseCaseConfigFactory.CaptureType.STREAM_SHARING) {
            config.r(UseCaseConfig.m0, Boolean.TRUE);
        }
        return androidx.camera.core.impl.m.j(config);
    }
}
