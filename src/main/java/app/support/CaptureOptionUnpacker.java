/*
 * Populates jVar from a use-case configuration. If useCaseConfig.R() returns a default capture
 * config, its template type, camera capture callbacks and implementation options become the
 * starting values; otherwise the template type starts at -1 and the options start from
 * androidx.camera.core.impl.m.c. The template type and the capture callback are then taken from
 * useCaseConfig.b under the TEMPLATE_TYPE and CAPTURE_CALLBACK keys, with the starting template
 * type and a no-op callback passed as second arguments. The request options built by
 * CaptureRequestOptionsReader are handed to jVar.c last.
 */
package app.support;

import androidx.camera.core.impl.CaptureConfig;
import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import androidx.camera.core.impl.CaptureConfig.OptionUnpacker;
import androidx.camera.core.impl.UseCaseConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class CaptureOptionUnpacker implements CaptureConfig.OptionUnpacker {
    /**
     * The class holds no fields, so this one shared instance can serve every caller.
     */
    public static final CaptureOptionUnpacker INSTANCE = new CaptureOptionUnpacker();

    @Override
    public void a(UseCaseConfig useCaseConfig, androidx.camera.core.impl.j jVar) {
        CaptureConfigData defaultCaptureConfig = useCaseConfig.R();
        androidx.camera.core.impl.m implementationOptions = androidx.camera.core.impl.m.c;
        ConfigOption defaultOption = CaptureConfigData.DEFAULT_OPTION;
        HashSet hashSet = new HashSet<>();
        androidx.camera.core.impl.l mutableOptions = androidx.camera.core.impl.l.l();
        ArrayList arrayList = new ArrayList<>();
        CaptureTags mutableTags = MutableCaptureTags.create();
        ArrayList surfaces = new ArrayList<>(hashSet);
        androidx.camera.core.impl.m options = androidx.camera.core.impl.m.j(mutableOptions);
        ArrayList callbacks = new ArrayList<>(arrayList);
        CaptureTags emptyTags = CaptureTags.EMPTY;
        ArrayMap tagMap = new ArrayMap<>();
        ArrayMap sourceTags = mutableTags.tagMap;
        for (String key : (Set<String>) sourceTags.keySet()) {
            tagMap.put(key, sourceTags.get(key));
        }
        CaptureTags tags = new CaptureTags(tagMap);
        int templateType = -1;
        new CaptureConfigData(surfaces, options, -1, callbacks, false, tags, null);
        // Without a default capture config, jVar.a is never called here and the options stay at
        // the m.c starting value.
        if (defaultCaptureConfig != null) {
            templateType = defaultCaptureConfig.templateType;
            jVar.a(defaultCaptureConfig.cameraCaptureCallbacks);
            implementationOptions = defaultCaptureConfig.implementationOptions;
        }
        // The options are passed through l.q before being stored, whether they came from the
        // default config or from m.c.
        jVar.b = androidx.camera.core.impl.l.q(implementationOptions);
        Object templateOption = CaptureOptionKeys.TEMPLATE_TYPE;
        jVar.c = (Integer) useCaseConfig.b(CaptureOptionKeys.TEMPLATE_TYPE, templateType);
        NoOpCaptureCallback noOpCallback = new NoOpCaptureCallback();
        // A NoOpCaptureCallback is passed as the second argument, so there is an object to wrap in
        // CaptureCallbackAdapter even when useCaseConfig supplies no callback.
        CameraCaptureSession.CaptureCallback callback =
                (CameraCaptureSession.CaptureCallback) useCaseConfig.b(CaptureOptionKeys.CAPTURE_CALLBACK, noOpCallback);
        jVar.b(new CaptureCallbackAdapter(callback));
        jVar.c(CaptureRequestOptionsReader.from(useCaseConfig).build());
    }
}
