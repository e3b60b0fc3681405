package app.support;

import kotlin.jvm.internal.Intrinsics;
import support.SingletonHolder;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import in.gov.torvolin.preferences.AppConfig;
import in.gov.torvolin.preferences.UserPreferences;
import in.gov.torvolin.views.vcredentials.PreviewVCActivity;
import in.gov.torvolin.views.vcredentials.PreviewVcCallback;
import in.gov.torvolin.views.vcredentials.models.IssuerDoc;
import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * One listener for three buttons selected by position: 0 closes the screen, 1 requests a
 * credential, any other value calls activity.c().b().
 */
public final class PreviewVcClickListener implements View.OnClickListener {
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
                // Analytics errors are printed and ignored so they never stop the request.
                try {
                    FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", "create_vc_android");
                    analytics.a_2.zza("create_vc_android", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ProgressLoader progressBar = activity.progressBar;
                if (progressBar == null) {
                    // This check sits outside the try below, so an unset progressBar makes the
                    // click itself throw.
                    NullChecks.throwUninitializedProperty("progressBar");
                    throw null;
                }
                progressBar.show(activity);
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
                        // activity.uidAddress after the loop.
                        if (TextMatch.matches(field, "uidAddr", false)) {
                            hasUidAddress = true;
                            continue;
                        }
                        // Subject keys are configured labels, not field names; field "name" is
                        // looked up as config key "vc_name". Two fields sharing a label keep only
                        // the later value.
                        String label = ((AppConfig) AppConfig.holder.getInstance()).get("vc_" + field);
                        // optString returns "" for a missing field, so missing fields are sent as
                        // empty strings rather than dropped.
                        String value = activity.documentData.optString(field);
                        Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
                        subject.put(label, TextTrimmer.trim(value).toString());
                    }
                    if (hasUidAddress) {
                        subject.put(((AppConfig) AppConfig.holder.getInstance()).get("vc_uidAddr"), activity.uidAddress);
                    }
                    IssuerDoc issuerDoc1 = activity.issuerDoc;
                    if (issuerDoc1 == null) {
                        NullChecks.throwUninitializedProperty("issuerDoc");
                        throw null;
                    }
                    // Only the "ADHAR" document type adds the extra swd entry taken from careOf.
                    if (Intrinsics.areEqual(issuerDoc1.getDocTypeId(), "ADHAR")) {
                        subject.put("swd", activity.documentData.optString("careOf"));
                    }
                    request.put("credential_subject", subject);
                    IssuerDoc issuerDoc2 = activity.issuerDoc;
                    if (issuerDoc2 == null) {
                        NullChecks.throwUninitializedProperty("issuerDoc");
                        throw null;
                    }
                    String credentialExpire = issuerDoc2.getCredentialExpire();
                    // The issuer supplies the name of a documentData field, and expiration_date
                    // holds that field's value; without one the key is left out.
                    if (credentialExpire != null && credentialExpire.length() != 0) {
                        JSONObject documentData = activity.documentData;
                        IssuerDoc issuerDoc3 = activity.issuerDoc;
                        if (issuerDoc3 == null) {
                            NullChecks.throwUninitializedProperty("issuerDoc");
                            throw null;
                        }
                        request.put("expiration_date", documentData.optString(issuerDoc3.getCredentialExpire()));
                    }
                    String payload = request.toString();
                    Intrinsics.checkNotNullExpressionValue(payload, "toString(...)");
                    // The request body is the encrypted JSON string, which is why content-type is
                    // text/plain.
                    String encrypted = PayloadCipher.encrypt(payload,
                            ((AppConfig) AppConfig.holder.getInstance()).get("KEY_NATIVE_APP_CIPHER"));
                    SingletonHolder preferences = UserPreferences.holder;
                    ((UserPreferences) preferences.getInstance()).getString("JWT_TOKEN", "");
                    String jwtToken = ((UserPreferences) preferences.getInstance()).getString("JWT_TOKEN", "");
                    String deviceId = ((UserPreferences) preferences.getInstance()).getString("DEVICE_ID", "");
                    ((UserPreferences) preferences.getInstance()).getString("ENC_USERNAME", "");
                    ((UserPreferences) preferences.getInstance()).getString("ENC_PASSWORD", "");
                    HashMap headers = new HashMap();
                    headers.put("content-type", "text/plain");
                    // Missing token or device id are still sent, as empty header values.
                    headers.put("jtoken", jwtToken);
                    headers.put("device-security-id", deviceId);
                    headers.put("Accept", "*/*");
                    VCredentialsWalletViewModel viewModel = activity.viewModel;
                    if (viewModel == null) {
                        NullChecks.throwUninitializedProperty("viewModel");
                        throw null;
                    }
                    DataStream response = viewModel.vcCommonRequest(ApiEndpoints.createVcUrl, encrypted, headers);
                    PreviewVcCallback callback = new PreviewVcCallback(activity, 0);
                    // The observer is bound to the activity's lifecycle, so responses are
                    // delivered only while it is active.
                    response.observe(activity, new CallbackObserver(callback, 28));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                activity.c().b();
                return;
            }
        }
    }
}
