package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.os.Trace;
import android.view.MotionEvent;

import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode$Out;
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController;

import com.fingerprintjs.android.fingerprint.Fingerprinter$getDeviceId$$inlined$runFingerprinterImplOnAnotherThread$2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.journeyapps.barcodescanner.CameraPreview;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.viewmodels.AddressUpdateViewModel;
import in.gov.torvolin.views.addressupdate.AddressUpdateActivity;
import in.gov.torvolin.views.addressupdate.AddressUpdateProcessActivity;
import in.gov.torvolin.views.addressupdate.AddressUpdateVerifyOTPActivity;
import in.gov.torvolin.views.consent.ConsentUpdateSuccessActivity;

import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runnable that carries one target object and picks the action to perform by kind; the cast in
 * each case must match the object the caller stored.
 */
public final /* synthetic */ class DispatchRunnable4 implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ DispatchRunnable4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * A kind outside 0..28 falls to the default branch, so callers must pass exactly the kind that
     * matches their target.
     */
    public final void run() {
        switch (this.kind) {
            case 0:
                AddressUpdateProcessActivity addressUpdateProcessActivity = (AddressUpdateProcessActivity) this.target;
                int i = AddressUpdateProcessActivity.stable;
                try {
                    DLPreferenceManager dLPreferenceManager = (DLPreferenceManager) DLPreferenceManager.creator.getValue();
                    // This first read of the token is discarded; the value actually sent is read
                    // again on the next line.
                    dLPreferenceManager.getString("JWT_TOKEN", "");
                    String string = ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    String string2 = ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("DEVICE_ID", "");
                    ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("ENC_USERNAME", "");
                    ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("ENC_PASSWORD", "");
                    HashMap hashMap = new HashMap();
                    hashMap.put("content-type", "application/json");
                    // Missing preferences default to "", so a missing token still yields an
                    // "Authorization" header of just "Bearer ". The same token is also sent as
                    // "jtoken".
                    hashMap.put("Authorization", "Bearer ".concat(string));
                    hashMap.put("device-security-id", string2);
                    hashMap.put("jtoken", string);
                    AddressUpdateViewModel addressUpdateViewModel = addressUpdateProcessActivity.viewModel;
                    // A missing viewModel throws from the else branch into the catch below, so no
                    // OTP request is made and only a stack trace is printed.
                    if (addressUpdateViewModel != null) {
                        addressUpdateViewModel.sendOtp(hashMap, ApiEndpoints.SEND_OTP_URL).observe(addressUpdateProcessActivity, new ResourceObserver(addressUpdateProcessActivity, 1));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                AddressUpdateVerifyOTPActivity addressUpdateVerifyOTPActivity = (AddressUpdateVerifyOTPActivity) this.target;
                int i2 = AddressUpdateVerifyOTPActivity.stable;
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing AddressUpdateActivity
                // is brought forward and the activities above it are finished.
                Intent addFlags = new Intent(addressUpdateVerifyOTPActivity.getContext(), AddressUpdateActivity.class).addFlags(67108864);
                addressUpdateVerifyOTPActivity.startActivity(addFlags);
                return;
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
            case 7:
                ((CameraDevice) this.target).close();
                return;
            case 8:
                AppConfig appConfig = (AppConfig) this.target;
                // getAndSet makes the dispatch happen at most once, however many times this
                // runnable runs.
                if (!((AtomicBoolean) appConfig.invoked).getAndSet(true)) {
                    ((androidx.camera.camera2.internal.m) ((CameraImplHolder) appConfig.cameraHolder).delegate).c.execute(new androidx.camera.camera2.internal.f((app.support.AppConfig) appConfig, 1));
                    return;
                }
                return;
            case 9:
                Runnable runnable = (Runnable) this.target;
                // A negative value raises the priority of the current thread, which then runs the
                // wrapped task itself rather than handing it off.
                android.os.Process.setThreadPriority(-3);
                runnable.run();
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
            case 20:
                ConsentUpdateSuccessActivity consentUpdateSuccessActivity = (ConsentUpdateSuccessActivity) this.target;
                int i5 = ConsentUpdateSuccessActivity.stable;
                consentUpdateSuccessActivity.finish();
                return;
            case 21:
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$5hlDM94MjJzc7w2nd16ozsS7vqI((CredentialProviderCreatePublicKeyCredentialController) this.target);
                return;
            case 22:
                ((SurfaceOutput) this.target).close();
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
        }
    }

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
