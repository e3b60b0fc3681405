/*
 * Holds the settings for one camera capture session. These are surface configurations, three
 * callback lists exposed read-only, a bv0 config, an error listener, an optional input
 * configuration, a template type and a session type. empty() builds a config with no surfaces and
 * no callbacks, and getAllSurfaces() flattens every surface configuration into one read-only list.
 */
package app.support;

import androidx.camera.core.impl.SessionConfig;
import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import androidx.camera.core.impl.SessionConfig.ErrorListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CaptureSessionConfig {
    public static final List SUPPORTED_FORMATS = Arrays.asList(1, 5, 3);
    public final List cameraCaptureCallbacks;
    public final List deviceStateCallbacks;
    public final SessionConfig.ErrorListener errorListener;
    public final InputConfiguration inputConfiguration;
    public final List sessionStateCallbacks;
    public final zc0 sessionType;
    public final ArrayList surfaceConfigs;
    public final int templateType;
    public final bv0 useCaseConfig;

    public CaptureSessionConfig(ArrayList surfaceConfigs, ArrayList deviceStateCallbacks, ArrayList sessionStateCallbacks, ArrayList cameraCaptureCallbacks, bv0 useCaseConfig, SessionConfig.ErrorListener errorListener, InputConfiguration inputConfiguration, int templateType, zc0 sessionType) {
        this.surfaceConfigs = surfaceConfigs;
        // The callback lists are wrapped as read-only views rather than copied, so later changes
        // to the caller's lists show through. surfaceConfigs is kept exactly as passed.
        this.deviceStateCallbacks = Collections.unmodifiableList(deviceStateCallbacks);
        this.sessionStateCallbacks = Collections.unmodifiableList(sessionStateCallbacks);
        this.cameraCaptureCallbacks = Collections.unmodifiableList(cameraCaptureCallbacks);
        this.errorListener = errorListener;
        this.useCaseConfig = useCaseConfig;
        this.inputConfiguration = inputConfiguration;
        this.templateType = templateType;
        this.sessionType = sessionType;
    }

    public static CaptureSessionConfig empty() {
        ArrayList surfaces = new ArrayList();
        ArrayList deviceStateCallbacks = new ArrayList(0);
        ArrayList sessionStateCallbacks = new ArrayList(0);
        ArrayList cameraCaptureCallbacks = new ArrayList(0);
        HashSet surfaceSet = new HashSet();
        // The inner bv0 is built from an empty surface set, an immutable copy of empty options,
        // template -1 and no callbacks. The outer config gets template 0 and a null listener,
        // input configuration and session type.
        androidx.camera.core.impl.l options = androidx.camera.core.impl.l.l();
        ArrayList captureCallbacks = new ArrayList();
        z96 tagBundle = mg4.a();
        Object unusedDefault = bv0.h;
        ArrayList surfaceList = new ArrayList(surfaceSet);
        androidx.camera.core.impl.m immutableOptions = androidx.camera.core.impl.m.j(options);
        ArrayList callbackList = new ArrayList(captureCallbacks);
        z96 emptyBundle = z96.b;
        // Copies every key of the mg4.a() tag bundle into a new map, so the resulting z96 does not
        // share its map with the source bundle.
        ArrayMap tagMap = new ArrayMap();
        ArrayMap sourceMap = tagBundle.a;
        for (String key : (Set<String>) sourceMap.keySet()) {
            tagMap.put(key, sourceMap.get(key));
        }
        z96 copiedBundle = new z96(tagMap);
        bv0 captureConfig = new bv0(surfaceList, immutableOptions, -1, callbackList, false, copiedBundle, null);
        return new CaptureSessionConfig(surfaces, deviceStateCallbacks, sessionStateCallbacks, cameraCaptureCallbacks, captureConfig, null, null, 0, null);
    }

    public final List getAllSurfaces() {
        // Each zc0 contributes its a surface followed by every surface in its b list, in order.
        // Example: configs (A, [S1, S2]) and (B, []) give [A, S1, S2, B].
        ArrayList arrayList = new ArrayList();
        Iterator it = this.surfaceConfigs.iterator();
        while (it.hasNext()) {
            zc0 config = (zc0) it.next();
            arrayList.add(config.a);
            Iterator surfaceIterator = ((List) config.b).iterator();
            while (surfaceIterator.hasNext()) {
                uq1 surface = (uq1) surfaceIterator.next();
                arrayList.add(surface);
            }
        }
        return Collections.unmodifiableList(arrayList);
    }
}
