/*
 * A Consumer that tears down a SurfaceTexture and its Surface when a FrameResult arrives. It
 * detaches the frame listener before releasing either, then decrements the host's openCount and
 * calls checkRelease so the host can act on the new count.
 */
package app.support;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

public final class SurfaceReleaseConsumer implements Consumer {
    public final SurfaceHost host;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaseConsumer(SurfaceHost surfaceHost, SurfaceTexture surfaceTexture, Surface surface) {
        this.host = surfaceHost;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceHost surfaceHost = this.host;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        Surface surface = this.surface;
        FrameResult frameResult = (FrameResult) obj;
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        surfaceHost.openCount--;
        surfaceHost.checkRelease();
    }
}
