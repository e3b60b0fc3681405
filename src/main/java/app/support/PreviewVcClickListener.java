/*
 * One click listener shared by several buttons of PreviewVCActivity, with the action fixed by the
 * position given at construction: 0 finishes the activity, 1 asks for a new credential, and any
 * other value triggers back navigation. For position 1, a JSON request is built from the
 * activity's issuerDoc, finalSchema and metadata, then encrypted with a cipher key read from
 * encrypted preferences. It is sent through the view model with the JWT and device-id headers from
 * DLPreferenceManager, and PreviewResultHandler observes the answer. The activity's helper,
 * issuerDoc, finalSchema and viewModel must be set before a position-1 click.
 */
package app.support;

import androidx.lifecycle.LiveData;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import support.SingletonHolder;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.preferences.EncryptedPreferenceManager;
import in.gov.torvolin.views.vcredentials.PreviewVCActivity;
import in.gov.torvolin.views.vcredentials.PreviewResultHandler;
import in.gov.torvolin.views.vcredentials.models.IssuerDoc;
import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class PreviewVcClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it is set once per listener and never changes.
     */
    public final int position;
    public final PreviewVCActivity activity;

    public PreviewVcClickListener(PreviewVCActivity previewVCActivity, int i) {
        this.position = i;
        this.activity = previewVCActivity;
    }

    @Override
    public final void onClick(View view) {
        PreviewVCActivity activity = this.activity;
        switch (this.position) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                try {
                    // An analytics failure is only printed, so the credential request still goes
                    // ahead.
                    FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", "create_vc_android");
                    analytics.logEvent("create_vc_android", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Read before the try so that the catch block can dismiss this dialog.
                CallbackAdapter progressBar = activity.getHelper();
                if (progressBar == null) {
                    // This check is outside the try, so an unset helper escapes onClick. Unset
                    // fields checked inside the try are caught below and end in a toast instead.
                    NullChecks.throwUninitializedProperty("progressBar");
                    throw null;
                }
                progressBar.showProgressDialog(activity);
                // Builds the credential request, encrypts it and sends it with the stored session headers
                try {
                    JSONObject request = new JSONObject();
                    IssuerDoc issuerDoc = activity.issuerDoc;
                    if (issuerDoc == null) {
                        NullChecks.throwUninitializedProperty("issuerDoc");
                        throw null;
                    }
                    request.put("credential_type", issuerDoc.getCredentialType());
                    JSONObject subject = new JSONObject();
                    ArrayList finalSchema = activity.finalSchema;
                    if (finalSchema == null) {
                        NullChecks.throwUninitializedProperty("finalSchema");
                        throw null;
                    }
                    Iterator iterator = finalSchema.iterator();
                    Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                    boolean hasUidAddress = false;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        String field = (String) next;
                        // The uidAddr field is not read from documentData; its value comes from
                        // activity.getAddressText() after the loop.
                        if (StringsKt.equals(field, "uidAddr", false)) {
                            hasUidAddress = true;
                            continue;
                        }
                        // Each schema field maps to a label stored under "vc_" plus the field
                        // name, and its value is read from metadata under the bare field name. For
                        // example, field "name" takes its label from "vc_name", and a metadata
                        // value of "  X  " is sent as "X"; a missing field gives an empty string.
                        String label = ((EncryptedPreferenceManager) EncryptedPreferenceManager.creator.get()).getString("vc_" + field);
                        String value = activity.getMetadata().optString(field);
                        Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
                        subject.put(label, StringsKt.trim(value).toString());
                    }
                    // Even if "uidAddr" appears more than once in the schema, it is written once,
                    // after all other fields, and its address text is not trimmed.
                    if (hasUidAddress) {
                        subject.put(((EncryptedPreferenceManager) EncryptedPreferenceManager.creator.get()).getString("vc_uidAddr"), activity.getAddressText());
                    }
                    IssuerDoc issuerDoc1 = activity.issuerDoc;
                    if (issuerDoc1 == null) {
                        NullChecks.throwUninitializedProperty("issuerDoc");
                        throw null;
                    }
                    // Only the "ADHAR" document type adds "swd", which uses that literal key
                    // rather than a label from preferences.
                    if (Intrinsics.areEqual(issuerDoc1.getDocTypeId(), "ADHAR")) {
                        subject.put("swd", activity.getMetadata().optString("careOf"));
                    }
                    request.put("credential_subject", subject);
                    IssuerDoc issuerDoc2 = activity.issuerDoc;
                    if (issuerDoc2 == null) {
                        NullChecks.throwUninitializedProperty("issuerDoc");
                        throw null;
                    }
                    String credentialExpire = issuerDoc2.getCredentialExpire();
                    // getCredentialExpire() names a metadata key, and the date sent is the
                    // metadata value under that key. A null or empty name leaves "expiration_date"
                    // out.
                    if (credentialExpire != null && credentialExpire.length() != 0) {
                        JSONObject documentData = activity.getMetadata();
                        IssuerDoc issuerDoc3 = activity.issuerDoc;
                        if (issuerDoc3 == null) {
                            NullChecks.throwUninitializedProperty("issuerDoc");
                            throw null;
                        }
                        request.put("expiration_date", documentData.optString(issuerDoc3.getCredentialExpire()));
                    }
                    String payload = request.toString();
                    Intrinsics.checkNotNullExpressionValue(payload, "toString(...)");
                    // The whole JSON text is encrypted, and this encrypted string becomes the
                    // request body.
                    String encrypted = HashMixer.encrypt(payload,
                            ((EncryptedPreferenceManager) EncryptedPreferenceManager.creator.get()).getString("KEY_NATIVE_APP_CIPHER"));
                    SingletonHolder preferences = DLPreferenceManager.creator;
                    ((DLPreferenceManager) preferences.getInstance()).getString("JWT_TOKEN", "");
                    String jwtToken = ((DLPreferenceManager) preferences.getInstance()).getString("JWT_TOKEN", "");
                    String deviceId = ((DLPreferenceManager) preferences.getInstance()).getString("DEVICE_ID", "");
                    ((DLPreferenceManager) preferences.getInstance()).getString("ENC_USERNAME", "");
                    ((DLPreferenceManager) preferences.getInstance()).getString("ENC_PASSWORD", "");
                    HashMap headers = new HashMap();
                    // The body is plain text because it is the encrypted string, not JSON.
                    headers.put("content-type", "text/plain");
                    headers.put("jtoken", jwtToken);
                    headers.put("device-security-id", deviceId);
                    headers.put("Accept", "*/*");
                    VCredentialsWalletViewModel viewModel = activity.viewModel;
                    if (viewModel == null) {
                        NullChecks.throwUninitializedProperty("viewModel");
                        throw null;
                    }
                    // The returned LiveData is observed with the activity as lifecycle owner, so
                    // the result handler only runs while the activity is active.
                    LiveData response = viewModel.vcCommonRequest(ApiEndpoints.createVcUrl, encrypted, headers);
                    PreviewResultHandler callback = new PreviewResultHandler(activity, 0);
                    response.observe(activity, new ObserverWrapper(callback, 28));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Nothing was sent, so no answer will close the progress dialog: it closes here.
                    progressBar.dismissDialog();
                    ToastUtils.showToast(activity, StringResources.toDisplayText("Oops,something went wrong. Please try again."));
                }
                return;
            }
            default: {
                // Any position other than 0 or 1 goes through the back-pressed dispatcher, so
                // registered back callbacks run instead of a direct finish.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
