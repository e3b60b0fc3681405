/*
 * Runnable that picks one action by the kind fixed at construction and casts its stored target to
 * the type that action needs. Kind 0 reads the stored token and device id from preferences, builds
 * request headers and asks the view model to send an OTP, then observes the result. Kind 1 returns
 * to the address update screen, kinds 7 and 22 close a camera device or surface output, and kind 9
 * raises thread priority before running a wrapped runnable. Kind 20 finishes the consent success
 * screen.
 */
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
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController;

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

public final /* synthetic */ class DispatchRunnable4 implements Runnable {
    /**
     * Selects the branch of run; it never changes after construction.
     */
    public final /* synthetic */ int kind;
    /**
     * Cast in run to the type its kind expects; a target of another type throws ClassCastException
     * there.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ DispatchRunnable4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Callers must pass exactly the kind that matches their target; the library kinds stand in
     * DispatchRunnable4LibraryLambdas (out of the build), so any other kind does nothing here.
     */
    public final void run() {
        switch (this.kind) {
            case 0:
                AddressUpdateProcessActivity addressUpdateProcessActivity = (AddressUpdateProcessActivity) this.target;
                int i = AddressUpdateProcessActivity.stable;
                try {
                    DLPreferenceManager dLPreferenceManager = (DLPreferenceManager) DLPreferenceManager.creator.getValue();
                    dLPreferenceManager.getString("JWT_TOKEN", "");
                    // The same token fills the Bearer Authorization header and the jtoken header;
                    // when the key is absent the empty default gives an Authorization value of
                    // "Bearer " with nothing after it.
                    String token = ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    String deviceId = ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("DEVICE_ID", "");
                    ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("ENC_USERNAME", "");
                    ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("ENC_PASSWORD", "");
                    // Raw map of header names to values, passed to sendOtpApi along with the
                    // endpoint constant.
                    HashMap headers = new HashMap();
                    headers.put("content-type", "application/json");
                    headers.put("Authorization", "Bearer ".concat(token));
                    headers.put("device-security-id", deviceId);
                    headers.put("jtoken", token);
                    AddressUpdateViewModel addressUpdateViewModel = addressUpdateProcessActivity.viewModel;
                    // If viewModel was never assigned, Kotlin's uninitialized-property exception
                    // is thrown, and the catch below prints and drops it like any other failure.
                    if (addressUpdateViewModel != null) {
                        // The returned value is observed with the activity as owner, and
                        // ResourceObserver kind 1 handles each update.
                        addressUpdateViewModel.sendOtpApi(ApiEndpoints.SEND_OTP_URL, headers).observe(addressUpdateProcessActivity, new ResourceObserver(addressUpdateProcessActivity, 1));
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
                // An existing AddressUpdateActivity is brought forward and the activities above it
                // are finished.
                Intent intent = new Intent(addressUpdateVerifyOTPActivity.getContext(), AddressUpdateActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                addressUpdateVerifyOTPActivity.startActivity(intent);
                return;
            case 7:
                ((CameraDevice) this.target).close();
                return;
            case 9:
                Runnable runnable = (Runnable) this.target;
                // Priority -3 is more favorable than THREAD_PRIORITY_FOREGROUND (-2); it is set on
                // the calling thread and is not put back after the runnable returns.
                android.os.Process.setThreadPriority(-3);
                runnable.run();
                return;
            case 20:
                ConsentUpdateSuccessActivity consentUpdateSuccessActivity = (ConsentUpdateSuccessActivity) this.target;
                int i5 = ConsentUpdateSuccessActivity.stable;
                // Closes the success screen and leaves the activity below it in front.
                consentUpdateSuccessActivity.finish();
                return;
            case 22:
                ((SurfaceOutput) this.target).close();
                return;
        }
    }
}
