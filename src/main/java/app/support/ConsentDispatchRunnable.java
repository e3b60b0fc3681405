/*
 * Runs one of several small actions chosen by kind, each acting on the target object and the int
 * arg captured at construction. Kind 3 passes arg to a Function1 target. Kind 2 revokes the
 * consent at position arg in a consent activity's list: it sends a request through the activity's
 * view model and observes the LiveData reply on that activity. Every other kind returns without
 * doing anything.
 */
package app.support;

import androidx.lifecycle.LiveData;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.consent.MyConsentActivity;
import in.gov.torvolin.views.consent.model.Consent;
import in.gov.torvolin.viewmodels.MyConsentViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import support.SingletonHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentDispatchRunnable implements Runnable {
    public final int arg;
    public final int kind;
    public final Object target;

    /**
     * The target's type must match kind, a consent activity for kind 2 and a Function1 for kind 3;
     * a mismatch fails with ClassCastException in run.
     */
    public ConsentDispatchRunnable(int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Kinds 0 and 1 (CameraX capture callbacks) and the side-sheet kind are library roles,
        // left out of the build (ConsentDispatchRunnableLibraryLambdas.java).
        if (kind == 0 || kind == 1) {
            return;
        } else if (kind != 3) {
            if (kind != 2) {
                return;
            } else {
                MyConsentActivity activity = (MyConsentActivity) this.target;
                ArrayList consents = activity.consentList;
                if (consents == null) {
                    // Throws because the lateinit consentList has not been set yet; the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("consentList");
                    throw null;
                } else {
                    // arg is a list index and must lie within consentList's bounds, or get throws
                    // IndexOutOfBoundsException.
                    int position = this.arg;
                    String ackId = ((Consent) consents.get(position)).getAckId();
                    // A null ack id becomes empty, so the request URL is then just
                    // revokeConsentUrl with nothing appended.
                    if (ackId == null) {
                        ackId = "";
                    }

                    ArrayList currentConsents = activity.consentList;
                    if (currentConsents == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("consentList");
                        throw null;
                    } else {
                        ((Consent) currentConsents.get(position)).getAppId();
                        SingletonHolder preferences = DLPreferenceManager.creator;
                        ((DLPreferenceManager) preferences.getValue()).getString("JWT_TOKEN", "");
                        // Missing preferences read back as empty strings, so with no stored token
                        // the Authorization header is the bare prefix "Bearer ".
                        String token = ((DLPreferenceManager) preferences.getValue()).getString("JWT_TOKEN", "");
                        String deviceId = ((DLPreferenceManager) preferences.getValue()).getString("DEVICE_ID", "");
                        ((DLPreferenceManager) preferences.getValue()).getString("ENC_USERNAME", "");
                        ((DLPreferenceManager) preferences.getValue()).getString("ENC_PASSWORD", "");
                        HashMap headers = new HashMap();
                        headers.put("content-type", "application/x-www-form-urlencoded");
                        headers.put("jtoken", token);
                        headers.put("device-security-id", deviceId);
                        headers.put("Authorization", "Bearer ".concat(token));
                        headers.put("Accept", "*/*");
                        MyConsentViewModel viewModel = activity.viewModel;
                        if (viewModel != null) {
                            // The reply is observed with the activity as lifecycle owner, so the
                            // observer is removed once the activity is destroyed.
                            LiveData result = viewModel.revokeConsent(ApiEndpoints.revokeConsentUrl + ackId, headers);
                            ConsentObserver observer = new ConsentObserver(activity, 1);
                            result.observe(activity, new ObserverAdapter(observer, 26));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                }
            }
        } else {
            ((Function1) this.target).invoke(this.arg);
        }
    }
}
