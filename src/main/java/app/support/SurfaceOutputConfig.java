/*
 * Wraps an object that must be an OutputStreamHolder. d() checks this and returns the holder's
 * output, getSurface reads the surface from that output as an OutputConfiguration, and b stores a
 * stream id on the holder.
 */
package app.support;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class SurfaceOutputConfig extends androidx.camera.camera2.internal.compat.params.f {

    public SurfaceOutputConfig(Object obj) {
        super(obj);
    }

    @Override
    public Object d() {
        Object obj = this.a;
        NullChecks.checkArgument(obj instanceof OutputStreamHolder);
        return ((OutputStreamHolder) obj).output;
    }

    @Override
    public void b(long streamId) {
        ((OutputStreamHolder) this.a).streamId = streamId;
    }

    public final Surface getSurface() {
        return ((OutputConfiguration) d()).getSurface();
    }
}
