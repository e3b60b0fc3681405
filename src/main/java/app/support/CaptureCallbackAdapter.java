/*
 * Routes camera capture callbacks by a mode number fixed at construction. Mode 1 records each
 * completed result into a CaptureSession under its lock and then processes pending results. Mode 2
 * passes each completed result to the completed callbacks of every use case reached through a
 * weakly held CaptureSessionRef. Mode 0 reacts only to failures, by posting a PreviewRefreshTask
 * to the main executor; each callback ignores the modes it has no case for.
 */
package app.support;

import androidx.camera.core.impl.CameraCaptureResult;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;

public final class CaptureCallbackAdapter extends CaptureCallback {
    public final int mode;
    /**
     * Its type depends on mode: a CaptureSession for 1 and a WeakReference to a CaptureSessionRef
     * for 2; for mode 0 it is not read in this class.
     */
    public final Object target;

    /**
     * For mode 2 this constructor needs obj already wrapped in a WeakReference, because
     * onCaptureCompleted casts target to one; the CaptureSessionRef constructor does that wrapping
     * itself.
     */
    public CaptureCallbackAdapter(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public void onCaptureCompleted(int i, CameraCaptureResult cameraCaptureResult) {
        switch (this.mode) {
            case 1:
                CaptureSession captureSession = (CaptureSession) this.target;
                synchronized (captureSession.lock) {
                    // Checking closed inside the same lock that guards pendingResults makes the
                    // insert and processPending one step for other holders of that lock; a closed
                    // session gets neither.
                    if (!captureSession.closed) {
                        captureSession.pendingResults.put(cameraCaptureResult.c(), new CaptureResultWrapper(cameraCaptureResult));
                        captureSession.processPending();
                    }
                }
                return;
            case 2:
                CaptureSessionRef captureSessionRef = (CaptureSessionRef) ((WeakReference) this.target).get();
                // Once the session has been collected, completed results are dropped without any
                // callback.
                if (captureSessionRef != null) {
                    for (androidx.camera.core.l useCase : (HashSet<androidx.camera.core.l>) captureSessionRef.useCases) {
                        CaptureSessionConfig captureSessionConfig = useCase.n;
                        for (CaptureCallback captureCallback : (List<CaptureCallback>) captureSessionConfig.completedCallback.callbacks) {
                            CaptureCompletedCallback captureCompletedCallback = captureSessionConfig.completedCallback;
                            // Each callback gets its own CaptureResultInfo, built from the raw
                            // result, the completed callback's tagBundle and -1L.
                            captureCallback.onCaptureCompleted(i, new CaptureResultInfo(cameraCaptureResult, captureCompletedCallback.tagBundle, -1L));
                        }
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCaptureFailed(int i) {
        switch (this.mode) {
            case 0:
                // The refresh is handed to the main executor instead of running on the thread that
                // reported the failure.
                CollectionUtils.mainExecutor().execute(new PreviewRefreshTask(this, 13));
                return;
            default:
                return;
        }
    }

    public CaptureCallbackAdapter(CaptureSessionRef captureSessionRef) {
        this.mode = 2;
        this.target = new WeakReference<>(captureSessionRef);
    }
}
