/*
 * Runnable that carries a camera, a string key and the config values for one use case, and on run
 * hands them to the camera's a_2 object; kind picks one of two paths.
 */
package app.support;

import androidx.camera.camera2.internal.m;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.r;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class CameraUseCaseTask implements Runnable {
    public final int kind;
    public final m camera;
    public final CaptureSessionConfig info;
    public final String key;
    public final UseCaseStreamSpec sessionConfig;
    public final List toUpdate;
    public final UseCaseConfig useCaseConfig;

    public CameraUseCaseTask(m camera, String key, CaptureSessionConfig info, UseCaseConfig useCaseConfig, UseCaseStreamSpec sessionConfig, ArrayList toUpdate, int i) {
        // Kind 0 selects the plain forwarding path; any other value selects the path that first
        // makes sure an entry for key exists in a_2's map.
        this.kind = i;
        this.camera = camera;
        this.key = key;
        this.info = info;
        this.useCaseConfig = useCaseConfig;
        this.sessionConfig = sessionConfig;
        this.toUpdate = toUpdate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                m cameraImpl = this.camera;
                cameraImpl.toString();
                // Forwards the key and the four values together, then calls K on the camera.
                cameraImpl.a_2.f(this.key, this.info, this.useCaseConfig, this.sessionConfig, this.toUpdate);
                cameraImpl.K();
                return;
            default:
                m cameraImpl2 = this.camera;
                cameraImpl2.toString();
                LinkedHashMap linkedHashMap = cameraImpl2.a_2.a;
                String str = this.key;
                r attachInfo = (r) linkedHashMap.get(str);
                CaptureSessionConfig info = this.info;
                UseCaseConfig useCaseConfig = this.useCaseConfig;
                UseCaseStreamSpec streamSpec = this.sessionConfig;
                List list = this.toUpdate;
                // With no entry for key, a new r is built from the four values and stored, so the
                // flag set next always lands on a stored entry; an existing entry is reused
                // without its values being replaced.
                if (attachInfo == null) {
                    attachInfo = new r(info, useCaseConfig, streamSpec, list);
                    linkedHashMap.put(str, attachInfo);
                }
                attachInfo.f = true;
                cameraImpl2.a_2.f(str, info, useCaseConfig, streamSpec, list);
                cameraImpl2.K();
                return;
        }
    }
}
