package app.support;

import android.view.View;

import androidx.camera.camera2.internal.SynchronizedCaptureSession;

import com.google.android.material.sidesheet.SideSheetBehavior;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.consent.MyConsentActivity;
import in.gov.torvolin.views.consent.model.Consent;
import in.gov.torvolin.viewmodels.MyConsentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ConsentDispatchRunnable implements Runnable {
    public final int arg;
    public final int kind;
    public final Object target;

    public ConsentDispatchRunnable(int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        if (kind == 0) {
            ((CaptureCallback) this.target).onEvent(this.arg);
        } else if (kind == 1) {
            Iterator iterator = ((LinkedHashSet) this.target).iterator();

            while (iterator.hasNext()) {
                ((SynchronizedCaptureSession) iterator.next()).f(this.arg);
            }
        } else if (kind != 3) {
            if (kind != 2) {
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                View view = (View) behavior.p.get();
                if (view != null) {
                    behavior.z(view, this.arg, false);
                }

            } else {
                MyConsentActivity activity = (MyConsentActivity) this.target;
                ArrayList consents = activity.consentList;
                if (consents == null) {
                    NullChecks.i0("consentList");
                    throw null;
                } else {
                    int position = this.arg;
                    String ackId = ((Consent) consents.get(position)).getAckId();
                    if (ackId == null) {
                        ackId = "";
                    }

                    ArrayList currentConsents = activity.consentList;
                    if (currentConsents == null) {
                        NullChecks.i0("consentList");
                        throw null;
                    } else {
                        ((Consent) currentConsents.get(position)).getAppId();
                        LazyValue preferences = DLPreferenceManager.creator;
                        ((DLPreferenceManager) preferences.getValue()).getString("JWT_TOKEN", "");
                        String token = ((DLPreferenceManager) preferences.getValue()).getString("JWT_TOKEN", "");
                        String deviceId = ((DLPreferenceManager) preferences.getValue()).getString("DEVICE_ID", "");
                        ((DLPreferenceManager) preferences.getValue()).getString("ENC_USERNAME", "");
                        HashMap headers = PathUtils.headerMap((DLPreferenceManager) preferences.getValue(), "ENC_PASSWORD", "", "content-type", "application/x-www-form-urlencoded");
                        headers.put("jtoken", token);
                        headers.put("device-security-id", deviceId);
                        headers.put("Authorization", "Bearer ".concat(token));
                        headers.put("Accept", "*/*");
                        MyConsentViewModel viewModel = activity.viewModel;
                        if (viewModel != null) {
                            BindableValue result = viewModel.revokeConsent(headers, ApiEndpoints.revokeConsentUrl + ackId);
                            ConsentObserver observer = new ConsentObserver(activity, 1);
                            result.observe(activity, new ObserverAdapter(observer, 26));
                        } else {
                            NullChecks.i0("viewModel");
                            throw null;
                        }
                    }
                }
            }
        } else {
            ((IntCallback) this.target).invoke(this.arg);
        }
    }
}
