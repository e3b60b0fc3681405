/*
 * Runnable that installs a new completer on a CameraOptionsController and, if the controller is
 * active, starts a camera-control request. Any completer already pending is first cancelled with
 * an OperationCanceledException. When the request finishes, a PreviewRefreshTask runs on the
 * controller's executor. The kind field selects a switch branch, but case 0 and the default branch
 * run the same steps. pendingUpdate is set true first and is cleared only once the request has
 * been started.
 */
package app.support;

import androidx.camera.core.CameraControl;

public final class CameraControlUpdateTask implements Runnable {
    public final int kind;
    public final CameraOptionsController owner;
    public final androidx.concurrent.futures.b completer;

    public CameraControlUpdateTask(CameraOptionsController controller, androidx.concurrent.futures.b completer, int i) {
        this.kind = i;
        this.owner = controller;
        this.completer = completer;
    }

    @Override
    public final void run() {
        CameraOptionsController controller;
        switch (this.kind) {
            case 0:
                CameraControl.OperationCanceledException operationCanceledException = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
                controller = this.owner;
                // Marked pending before anything else, so an inactive controller is left with
                // pendingUpdate true.
                controller.pendingUpdate = true;
                androidx.concurrent.futures.b previous = controller.completer;
                // Cancels the earlier caller's completer so at most one stays outstanding; the
                // field is cleared before the new one is stored.
                if (previous != null) {
                    previous.d(operationCanceledException);
                    controller.completer = null;
                }
                controller.completer = this.completer;
                // When inactive, no request is sent, pendingUpdate stays true and the new
                // completer stays stored.
                if (controller.active) {
                    androidx.camera.camera2.internal.b cameraControl = controller.cameraControl;
                    // Throws NullPointerException here if cameraControl is null, before any
                    // request is built.
                    cameraControl.getClass();
                    DigitParser.wrap(FutureAdapter.getFuture(new CallbackRouter(cameraControl, 10))).addListener(new PreviewRefreshTask(controller, 5), controller.executor);
                    controller.pendingUpdate = false;
                    return;
                }
                return;
            default:
                CameraControl.OperationCanceledException operationCanceledException2 = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
                controller = this.owner;
                controller.pendingUpdate = true;
                androidx.concurrent.futures.b previous2 = controller.completer;
                if (previous2 != null) {
                    previous2.d(operationCanceledException2);
                    controller.completer = null;
                }
                controller.completer = this.completer;
                if (controller.active) {
                    androidx.camera.camera2.internal.b cameraControl2 = controller.cameraControl;
                    cameraControl2.getClass();
                    DigitParser.wrap(FutureAdapter.getFuture(new CallbackRouter(cameraControl2, 10))).addListener(new PreviewRefreshTask(controller, 5), controller.executor);
                    controller.pendingUpdate = false;
                    return;
                }
                return;
        }
    }
}
