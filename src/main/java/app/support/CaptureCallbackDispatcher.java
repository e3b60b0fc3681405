/*
 * Relays camera capture events in one of two modes chosen by the constructor. Kind 0 fans each
 * event out to a set of callbacks, and each callback runs on the executor mapped to it. An
 * executor that rejects the task is skipped, so the remaining callbacks are still notified. Kind 1
 * reacts only to completion: it completes a future completer and then hands itself to the camera
 * info, while cancellation and failure do nothing.
 */
package app.support;

import android.util.ArrayMap;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraInfoInternal;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class CaptureCallbackDispatcher extends CaptureCallback {

    /**
     * 0 selects fan-out, and 1 selects the one-shot completer mode. Any other value behaves like
     * 1.
     */
    public final int kind;

    /**
     * Kind 0 expects a HashSet of CaptureCallback here, and kind 1 holds the completer. The
     * no-argument constructor leaves it null, so it must be assigned before any event arrives.
     */
    public Object primary;

    /**
     * Kind 0 expects an ArrayMap from each callback to its Executor, and kind 1 holds the
     * CameraInfo. Every callback in the set needs an entry, because a missing executor is
     * dereferenced without a check.
     */
    public Object secondary;

    public CaptureCallbackDispatcher() {
        super();
        this.kind = 0;
    }

    public CaptureCallbackDispatcher(androidx.concurrent.futures.b completer, CameraInfo cameraInfo) {
        super();
        this.kind = 1;
        this.primary = completer;
        this.secondary = cameraInfo;
    }

    @Override
    public void onCaptureCancelled(int i) {
        switch (this.kind) {
            case 0:
                // Only RejectedExecutionException is caught, so an executor refusal is dropped
                // silently while other exceptions still propagate.
                for (CaptureCallback callback : (HashSet<CaptureCallback>) this.primary) {
                    try {
                        ((Executor) ((ArrayMap) this.secondary).get(callback)).execute(new ConsentDispatchRunnable(i, 0, callback));
                    } catch (RejectedExecutionException unused) {
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCaptureCompleted(int i, CameraCaptureResult cameraCaptureResult) {
        switch (this.kind) {
            case 0:
                for (CaptureCallback callback : (HashSet<CaptureCallback>) this.primary) {
                    try {
                        ((Executor) ((ArrayMap) this.secondary).get(callback)).execute(new RetryTask(callback, i, cameraCaptureResult, 1));
                    } catch (RejectedExecutionException unused) {
                    }
                }
                return;
            // Kind 1 calls b with null on the completer, then calls d with this dispatcher on the
            // camera info cast to CameraInfoInternal.
            default:
                ((androidx.concurrent.futures.b) this.primary).b(null);
                ((CameraInfoInternal) ((CameraInfo) this.secondary)).d(this);
                return;
        }
    }

    @Override
    public void onCaptureFailed(int i, ImageCaptureError imageCaptureError) {
        switch (this.kind) {
            case 0:
                for (CaptureCallback callback : (HashSet<CaptureCallback>) this.primary) {
                    try {
                        ((Executor) ((ArrayMap) this.secondary).get(callback)).execute(new RetryTask(callback, i, imageCaptureError, 0));
                    } catch (RejectedExecutionException unused) {
                    }
                }
                return;
            default:
                return;
        }
    }
}
