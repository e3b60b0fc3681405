/*
 * Runs one of two steps of the consent update screen for UpdateConsentActivity. Mode 0 builds a
 * JSON body from the selected permission scopes and the chosen expiry, adds device and bearer
 * token headers, sends it through the view model to an address formed from the consent's ackId,
 * and observes the answer with the activity as lifecycle owner. Any other mode dismisses the
 * progress dialog. Every Throwable from either path is rethrown unchanged by sneakyThrow.
 */
package app.support;

import in.gov.torvolin.databinding.ActivityUpdateConsentBinding;

import kotlin.jvm.internal.Intrinsics;
import support.SingletonHolder;
import in.gov.torvolin.preferences.AppPreferences;
import in.gov.torvolin.viewmodels.MyConsentViewModel;
import in.gov.torvolin.views.consent.UpdateConsentActivity;
import in.gov.torvolin.views.consent.model.ActivePermissions;
import in.gov.torvolin.views.consent.model.Consent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class ConsentSubmitTask implements Runnable {
    public final UpdateConsentActivity activity;
    public final int mode;

    public ConsentSubmitTask(UpdateConsentActivity updateConsentActivity, int mode) {
        this.mode = mode;
        this.activity = updateConsentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.mode) {
                case 0:
                    UpdateConsentActivity updateConsentActivity = this.activity;
                    int i = UpdateConsentActivity.REQUEST_CODE;
                    JSONObject requestJson = new JSONObject();
                    MultiViewAdapter multiViewAdapter = updateConsentActivity.updateConsentAdapter;
                    // The adapter is set later in the activity's life; if it is still null,
                    // throwUninitializedProperty is called with its name and throw null ends the
                    // path.
                    if (multiViewAdapter == null) {
                        NullChecks.throwUninitializedProperty("updateConsentAdapter");
                        throw null;
                    }
                    ArrayList<ActivePermissions> permissions = (ArrayList) multiViewAdapter.data;
                    String scope;
                    try {
                        // Scopes are joined with a trailing space and trimmed at the end: a
                        // selected parent "a" with a selected child "b" gives "a b". Children are
                        // scanned even when their parent is not selected.
                        String scopes = "";
                        Iterator<ActivePermissions> it = permissions.iterator();
                        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                        while (it.hasNext()) {
                            ActivePermissions permission = it.next();
                            Intrinsics.checkNotNullExpressionValue(permission, "next(...)");
                            if (permission.isSelected()) {
                                scopes = scopes + permission.getScope() + " ";
                            }
                            // Comparing with Boolean.TRUE treats a null isSubScope as false; when
                            // it is true, a null child list fails checkNotNull.
                            if (Intrinsics.areEqual(permission.isSubScope(), Boolean.TRUE)) {
                                ArrayList<ActivePermissions> subScope = permission.getSubScope();
                                Intrinsics.checkNotNull(subScope);
                                Iterator<ActivePermissions> subIterator = subScope.iterator();
                                Intrinsics.checkNotNullExpressionValue(subIterator, "iterator(...)");
                                while (subIterator.hasNext()) {
                                    ActivePermissions subPermission = subIterator.next();
                                    Intrinsics.checkNotNullExpressionValue(subPermission, "next(...)");
                                    if (subPermission.isSelected()) {
                                        scopes = scopes + subPermission.getScope() + " ";
                                    }
                                }
                            }
                        }
                        scope = StringUtils.trim(scopes).toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                        scope = "";
                    }
                    requestJson.put("scope", scope);
                    ActivityUpdateConsentBinding binding = updateConsentActivity.binding;
                    if (binding != null) {
                        // The date text from the expiry field is taken as the last second of that
                        // day and parsed with the default locale and time zone; a parse failure
                        // throws ParseException, which leaves run() through the outer catch.
                        String expiry = ((Object) binding.expiryDate.getText()) + " 23:59:59";
                        Date expiryDate = new SimpleDateFormat("dd MMM yyyy HH:mm:ss").parse(expiry);
                        Intrinsics.checkNotNull(expiryDate);
                        // Milliseconds are divided down to whole seconds and sent as a string, so
                        // 1700000000999 ms becomes "1700000000".
                        requestJson.put("expireTo", "" + (expiryDate.getTime() / 1000));
                        SingletonHolder lazyValue = AppPreferences.holder;
                        ((AppPreferences) lazyValue.getValue()).getString("JWT_TOKEN", "");
                        // the session is in the app's (encrypted) preferences, where sign-in stores it
                        String token = in.gov.torvolin.preferences.DLPreferenceManager.getInstance().getString("JWT_TOKEN", "");
                        String deviceId = in.gov.torvolin.preferences.DLPreferenceManager.getInstance().getString("DEVICE_ID", "");
                        ((AppPreferences) lazyValue.getValue()).getString("ENC_USERNAME", "");
                        ((AppPreferences) lazyValue.getValue()).getString("ENC_PASSWORD", "");
                        // Headers carry the JSON content type, the stored device id and the token
                        // with a Bearer prefix.
                        HashMap headers = new HashMap();
                        headers.put("content-type", "application/json");
                        headers.put("device-security-id", deviceId);
                        headers.put("Authorization", "Bearer ".concat(token));
                        headers.put("Accept", "*/*");
                        MyConsentViewModel myConsentViewModel = updateConsentActivity.viewModel;
                        if (myConsentViewModel == null) {
                            NullChecks.throwUninitializedProperty("viewModel");
                            throw null;
                        }
                        Consent consent = updateConsentActivity.getConsent();
                        Intrinsics.checkNotNull(consent);
                        // The consent must be present; its ackId is appended to the updateConsent
                        // endpoint to form the request address.
                        String url = CodeUtils.concat(ApiEndpoints.updateConsent, consent.getAckId());
                        String body = requestJson.toString();
                        Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                        // The result arrives later through a LambdaObserver wrapping a
                        // ResultHandler for this activity; run returns right after registering it.
                        myConsentViewModel.updateConsentData(url, body, headers).observe(updateConsentActivity, new LambdaObserver(new ResultHandler(updateConsentActivity, 28), 14));
                        return;
                    }
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                default:
                    // Other modes only close the progress dialog, which must already be
                    // initialised.
                    CallbackAdapter callbackAdapter = this.activity.progressBar;
                    if (callbackAdapter != null) {
                        callbackAdapter.dismissDialog();
                        return;
                    } else {
                        NullChecks.throwUninitializedProperty("progressBar");
                        throw null;
                    }
            }
        } catch (Throwable thrown) {
            // Catching Throwable gives both modes one rethrow path, so checked ParseException or
            // JSONException also escape run().
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from run() without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at run time, so thrown leaves as itself; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
