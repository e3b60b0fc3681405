// TaskRunnable2LibraryLambdas.java: not compiled (listed in build-exclude.txt and closure-out.txt).
// Kind 0 of TaskRunnable2.run, moved here line for line: CameraX's concurrent-camera pair configuration
// (CameraPairConfigurator, CameraStreamConfig are CameraX internals with no public API); no app code creates
// a TaskRunnable2 of kind 0 (FetchIssuedDocChildService creates kind 1).
// Also the middle of kind 2 (the QR scanner's camera, QrScannerMLActivity), moved here line for line: R8's
// inlined body of CameraX's ProcessCameraProvider.bindToLifecycle (CameraX internals); kind 2 now calls
// the provider's bindToLifecycle.
package app.support;

final class TaskRunnable2LibraryLambdas {
    // From TaskRunnable2.run():
    void run(int kind, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        switch (kind) {
            case 0:
                ((CameraPairConfigurator) first)
                        .configure((CameraInternal) second, (CameraInternal) third, (CameraStreamConfig) fourth, (CameraStreamConfig) fifth, (Map.Entry) sixth);
                return;
            default:
                // From TaskRunnable2.run(), kind 2, between the casts of its arguments and the flash icon's
                // click listener:
                int operatingMode = 0; // declared at the top of TaskRunnable2.run()
                CameraProviderHolder providerHolder = (CameraProviderHolder) cameraDeviceFuture.get();
                // Every use case is unbound first, so only these three remain bound afterwards.
                providerHolder.provider.unbindAll();
                androidx.camera.core.l[] useCases = {preview, videoCapture, imageAnalysis};
                LifecycleCameraProvider cameraProvider = providerHolder.provider;
                androidx.camera.core.l[] useCasesCopy = Arrays.copyOf(useCases, 3);
                Intrinsics.checkNotNullParameter(useCasesCopy, "useCases");
                // The trace section is ended in finally so that an exception cannot leave it open.
                Trace.beginSection(TraceLabels.truncate("CX:bindToLifecycle"));
                BoundCamera boundCamera;
                try {
                    androidx.camera.core.d cameraX = cameraProvider.cameraX;
                    if (cameraX != null) {
                        CameraFactory cameraFactory = cameraX.g;
                        if (cameraFactory == null) {
                            throw new IllegalStateException("CameraX not initialized yet.");
                        }
                        operatingMode = cameraFactory.f().a();
                    }
                    // Operating mode 2 is rejected here instead of being switched to single-camera
                    // mode.
                    if (operatingMode == 2) {
                        throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
                    }
                    androidx.camera.core.d currentCameraX = cameraProvider.cameraX;
                    // Switch the coordinator to single-camera mode and notify its listeners
                    updateMode: {
                        if (currentCameraX != null) {
                            CameraFactory factory = currentCameraX.g;
                            if (factory == null) {
                                throw new IllegalStateException("CameraX not initialized yet.");
                            }
                            CameraCoordinatorImpl coordinator = factory.f();
                            int previousMode;
                            ArrayList listenersCopy;
                            // Listeners are copied under the lock and notified after it is
                            // released. Leaving mode 2 also clears activeCameraIds, and nobody is
                            // notified if the mode is already 1.
                            synchronized (coordinator.lock) {
                                previousMode = coordinator.cameraOperatingMode;
                                if (1 == previousMode) {
                                    break updateMode;
                                }
                                coordinator.cameraOperatingMode = 1;
                                ArrayList modeListeners = coordinator.modeListeners;
                                listenersCopy = new ArrayList<>(modeListeners);
                                if (previousMode == 2) {
                                    coordinator.activeCameraIds.clear();
                                }
                            }
                            for (CameraCoordinator.ConcurrentCameraModeListener listener : (ArrayList<CameraCoordinator.ConcurrentCameraModeListener>) listenersCopy) {
                                listener.a(previousMode, 1);
                            }
                        }
                    }
                    ArrayList useCaseList = ArrayConversions.toArrayList(useCasesCopy);
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // The camera is bound with the three use cases and an empty effects list.
                    boundCamera = LifecycleCameraProvider.bindToLifecycle(cameraProvider, scannerActivity, cameraIds, new UseCaseBundle(useCaseList, emptyList));
                } finally {
                    Trace.endSection();
                }
                return;
        }
    }
}
