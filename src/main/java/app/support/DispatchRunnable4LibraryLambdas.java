// DispatchRunnable4LibraryLambdas.java: not compiled (listed in build-exclude.txt and closure-out.txt).
// DispatchRunnable4's library cases, moved here line for line from its run() switch (with the two imports of
// classes no served jar holds, and the emoji helper that case 28 calls): Compose hover-exit (2), fingerprintjs
// device id (3), CameraX/camera2 internals (6, 8, 11-15, 27), concurrent-futures completer and SafeFuture
// cancel (5, 24), ZXing camera preview (10), material carousel/end-icon/dropdown delegates (16, 17, 25),
// androidx.activity and fragment internals (18, default), credentials controller lambda (21), emoji2 font load
// (28), and the other library runnables (4, 19, 23, 26). They reach R8-named or private library members that no
// public API exposes, and no app code creates them (their creators are library copies that stay out); the real
// libraries run their own. The app cases (0, 1, 20) and the plain ones (7, 9, 22) stay in DispatchRunnable4.
package app.support;

final class DispatchRunnable4LibraryLambdas {
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode$Out;
import com.fingerprintjs.android.fingerprint.Fingerprinter$getDeviceId$$inlined$runFingerprinterImplOnAnotherThread$2;
            case 2:
                androidx.compose.ui.platform.b bVar = (androidx.compose.ui.platform.b) this.target;
                Intrinsics.checkNotNullParameter(bVar, "this$0");
                // The flag is cleared before the check, so it stays false even when the check
                // below throws.
                bVar.k2 = false;
                MotionEvent motionEvent = bVar.e2;
                Intrinsics.checkNotNull(motionEvent);
                // Only a stored event whose masked action is ACTION_HOVER_EXIT (10) is forwarded;
                // anything else is treated as an invalid state.
                if (motionEvent.getActionMasked() == 10) {
                    bVar.G(motionEvent);
                    return;
                }
                throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
            case 3:
                ((Fingerprinter$getDeviceId$$inlined$runFingerprinterImplOnAnotherThread$2) this.target).invoke();
                return;
            case 4:
                PendingAction pendingAction = ((ActionHolder) this.target).action;
                // Clearing scheduled before perform lets perform schedule the action again.
                pendingAction.scheduled = false;
                pendingAction.perform();
                return;
            case 5:
                CompleterHolder completerHolder = (CompleterHolder) this.target;
                androidx.concurrent.futures.b bVar2 = completerHolder.completer;
                // The completer is set with null only once and then dropped, so a repeated run
                // does nothing.
                if (bVar2 != null) {
                    bVar2.b((Object) null);
                    completerHolder.completer = null;
                    return;
                }
                return;
            case 6:
                androidx.camera.camera2.internal.m mVar = (androidx.camera.camera2.internal.m) this.target;
                // Both flags are reset before the state is examined, whichever branch follows.
                mVar.L = false;
                mVar.I = false;
                Objects.toString(mVar.e);
                mVar.toString();
                int ordinal = mVar.e.ordinal();
                if (ordinal == 1 || ordinal == 5) {
                    // In these two states the queue in u must already be empty before v runs.
                    NullChecks.checkState((String) null, mVar.u.isEmpty());
                    mVar.v();
                    return;
                } else if (ordinal != 7) {
                    Objects.toString(mVar.e);
                    mVar.toString();
                    return;
                } else {
                    int i3 = mVar.l;
                    // A non-zero error code takes the failure path; only zero continues to
                    // J(false).
                    if (i3 != 0) {
                        "OpenCameraConfigAndClose in error: ".concat(androidx.camera.camera2.internal.m.w(i3));
                        mVar.toString();
                        mVar.i_2.b();
                        return;
                    }
                    mVar.J(false);
                    return;
                }
            case 8:
                AppConfig appConfig = (AppConfig) this.target;
                // getAndSet makes the dispatch happen at most once, however many times this
                // runnable runs.
                if (!((AtomicBoolean) appConfig.invoked).getAndSet(true)) {
                    ((androidx.camera.camera2.internal.m) ((CameraImplHolder) appConfig.cameraHolder).delegate).c.execute(new androidx.camera.camera2.internal.f((app.support.AppConfig) appConfig, 1));
                    return;
                }
                return;
            case 10:
                CameraPreview.a((CameraPreview) ((ConfigHolder) this.target).preview);
                return;
            case 11:
                ((androidx.camera.camera2.internal.j) this.target).a();
                return;
            case 12:
                ((androidx.camera.camera2.internal.k) this.target).a();
                return;
            case 13:
                ((CaptureState) ((CaptureCallbackAdapter) this.target).target).getClass();
                return;
            case 14:
                androidx.camera.camera2.internal.r rVar = (androidx.camera.camera2.internal.r) this.target;
                // The pending collection is drained under lock a. The finally clears it even when
                // o throws, so the same items are never passed twice.
                synchronized (rVar.a) {
                    if (!rVar.b.isEmpty()) {
                        try {
                            rVar.o(rVar.b);
                            return;
                        } finally {
                            rVar.b.clear();
                        }
                    } else {
                        return;
                    }
                }
            case 15:
                // Every session in the set is handed to the object returned by its own i(). The
                // set keeps insertion order.
                for (SynchronizedCaptureSession session : (LinkedHashSet<SynchronizedCaptureSession>) this.target) {
                    session.i().o(session);
                }
                return;
            case 16:
                ((CarouselLayoutManager) this.target).X0();
                return;
            case 17:
                ((ClearTextEndIconDelegate) this.target).animateEndIcon(true);
                return;
            case 18:
                androidx.activity.a aVar = (androidx.activity.a) this.target;
                Runnable runnable2 = aVar.b;
                // The stored runnable runs at most once. If it throws, b is not cleared.
                if (runnable2 != null) {
                    runnable2.run();
                    aVar.b = null;
                    return;
                }
                return;
            case 19:
                CallbackRunner.runCallback((CallbackRunner) this.target);
                return;
            case 21:
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$5hlDM94MjJzc7w2nd16ozsS7vqI((CredentialProviderCreatePublicKeyCredentialController) this.target);
                return;
            case 23:
                ViewModelHolder viewModelHolder = (ViewModelHolder) this.target;
                // pending is set before process so that process sees the request.
                viewModelHolder.pending = true;
                viewModelHolder.process();
                return;
            case 24:
                ((ResolverFuture) this.target).cancel(true);
                return;
            case 25:
                PopupState popupState = (PopupState) this.target;
                boolean isPopupShowing = popupState.autoCompleteTextView.isPopupShowing();
                // The callback runs before wasPopupShowing is updated, so it can still read the
                // previous state.
                popupState.onPopupShowingChanged(isPopupShowing);
                popupState.wasPopupShowing = isPopupShowing;
                return;
            case 26:
                PendingTask pendingTask = (PendingTask) this.target;
                // As above, pending must be true before process runs.
                pendingTask.pending = true;
                pendingTask.process();
                return;
            case 27:
                AbstractMap dualSurfaceProcessorNode$Out = (DualSurfaceProcessorNode$Out) ((ReceiverHost) this.target).outputs;
                // With no outputs map there is nothing to release; otherwise every value is
                // released.
                if (dualSurfaceProcessorNode$Out != null) {
                    for (Releasable releasable : (Collection<Releasable>) dualSurfaceProcessorNode$Out.values()) {
                        releasable.release();
                    }
                    return;
                }
                return;
            case 28:
                buildEmojiTypeface();
                return;
            default:
                androidx.fragment.app.c cVar = (androidx.fragment.app.c) this.target;
                // Saved state is restored once and then dropped, so a later run restores nothing.
                cVar.M1.savedStateController.restore(cVar.d_2);
                cVar.d_2 = null;
                return;

    /**
     * Loads the emoji font and its metadata, then reports to the task callback. Any Throwable from
     * the fetch through onLoaded is reported through onFailed instead.
     */
    private final void buildEmojiTypeface() {
        FontLoadTask task = (FontLoadTask) this.target;
        synchronized (task.lock) {
            // A task whose callback is already gone is skipped without fetching.
            if (task.callback == null) {
                return;
            }
        }
        try {
            FontRequestResult result = task.fetchFont();
            int i = result.resultCode;
            if (i == 2) {
                synchronized (task.lock) {
                }
            }
            // Any result code other than 0 becomes a failure and is delivered through onFailed.
            if (i != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + i + ")");
            }
            EmojiMetadataRepo emojiMetadataRepo;
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                TypefaceBuilder typefaceBuilder = task.typefaceBuilder;
                Context context = task.context;
                typefaceBuilder.getClass();
                Typeface typeface = TypefaceFactory.createFromFonts(context, new FontRequestResult[]{result}, 0);
                MappedByteBuffer buffer = FontFileLoader.mapFile(task.context, result.uri);
                // A missing typeface or file mapping counts as a failure, not a partial load.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    emojiMetadataRepo = new EmojiMetadataRepo(typeface, MetadataReader.readMetadata(buffer));
                } finally {
                    // The inner trace section must end before the outer one, which the nested
                    // finally blocks guarantee.
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            synchronized (task.lock) {
                // The callback is read again under the lock because it may have been cleared while
                // the font loaded.
                MetadataLoadCallback callback = task.callback;
                if (callback != null) {
                    callback.onLoaded(emojiMetadataRepo);
                }
            }
            // cleanUp runs on both the success path and the failure path.
            task.cleanUp();
        } catch (Throwable th) {
            synchronized (task.lock) {
                MetadataLoadCallback callback2 = task.callback;
                if (callback2 != null) {
                    callback2.onFailed(th);
                }
            }
            task.cleanUp();
        }
    }
}
