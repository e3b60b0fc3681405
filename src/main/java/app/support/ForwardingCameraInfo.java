/*
 * Decorator for CameraInfoInternal: each method passes its arguments unchanged to the wrapped
 * delegate and returns the delegate's result. Subclasses may override the four non-final methods
 * (c, e, getImplementation, j) to change behavior; all the others are final and always forward.
 */
package app.support;

import androidx.camera.core.CameraState;
import android.graphics.Rect;

import androidx.camera.core.CameraUseCaseAdapterProvider;
import androidx.camera.core.impl.CameraInfoInternal;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ForwardingCameraInfo implements CameraInfoInternal {
    /**
     * Set once in the constructor and never replaced, so every call reaches the same object; the
     * constructor does not check it for null.
     */
    public final CameraInfoInternal delegate;

    public ForwardingCameraInfo(CameraInfoInternal delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Set a() {
        return this.delegate.a();
    }

    @Override
    public final BindableValue b() {
        return this.delegate.b();
    }

    @Override
    public int c() {
        return this.delegate.c();
    }

    @Override
    public final void d(CaptureCallback callback) {
        this.delegate.d(callback);
    }

    @Override
    public String e() {
        return this.delegate.e();
    }

    @Override
    public final Rect g() {
        return this.delegate.g();
    }

    @Override
    public CameraInfoInternal getImplementation() {
        // Returns the delegate's implementation, not this wrapper, unless a subclass overrides it.
        return this.delegate.getImplementation();
    }

    @Override
    public final int h() {
        return this.delegate.h();
    }

    @Override
    public final String i() {
        return this.delegate.i();
    }

    @Override
    public int j(int relativeRotation) {
        return this.delegate.j(relativeRotation);
    }

    @Override
    public final Object k() {
        return this.delegate.k();
    }

    @Override
    public final void l(Executor executor, StateCallback callback) {
        // The callback is registered on the delegate, so it receives the delegate's state changes.
        this.delegate.l(executor, callback);
    }

    @Override
    public final CameraState m() {
        return this.delegate.m();
    }

    @Override
    public final List n(int imageFormat) {
        return this.delegate.n(imageFormat);
    }

    @Override
    public final void o(CameraUseCaseAdapterProvider provider) {
        // The provider is handed to the delegate; this wrapper keeps no copy of it.
        this.delegate.o(provider);
    }

    @Override
    public final Set p() {
        return this.delegate.p();
    }

    @Override
    public final Set q() {
        return this.delegate.q();
    }
}
