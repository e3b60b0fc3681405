/*
 * Each of its four methods has an empty body, so every callback passed to it returns at once and
 * does nothing.
 */
package app.support;

import androidx.camera.core.impl.SessionProcessor;

public final class NoOpCaptureCallback implements SessionProcessor.CaptureCallback {
    @Override
    public final void a() {

    }

    @Override
    public final void b(CaptureResult2 result) {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
    }
}
