/*
 * Handles clicks on the add-mobile sign-up screen and picks its behaviour from the action code
 * given at construction. Action 0 validates the typed mobile number and shows progress. It then
 * builds a JSON request from device info, the user's id, the number and the activity's s_txn,
 * hashes the body with SHA-256, and assembles headers. The request goes through the activity's
 * LoginViewModel, and a ResponseHandler2 observes the LiveData result. Any other code just
 * finishes the activity. The activity's binding, progressBar, userData, sTxn and viewModel must
 * already be set, or an uninitialised-property error is raised.
 */
package app.support;

import support.SingletonHolder;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.source.Common;
import in.gov.torvolin.viewmodels.LoginViewModel;
import in.gov.torvolin.views.login.AddMobileSignUpActivity;
import in.gov.torvolin.views.login.model.UserData;

import java.security.MessageDigest;
import java.util.HashMap;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class MobileSubmitClickListener implements View.OnClickListener {
    public final int action;
    public final AddMobileSignUpActivity activity;

    public MobileSubmitClickListener(AddMobileSignUpActivity addMobileSignUpActivity, int i) {
        this.action = i;
        this.activity = addMobileSignUpActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every throwable, checked or not, leaves through sneakyThrow unchanged.
        try {
            int action = this.action;
            AddMobileSignUpActivity activity = this.activity;
            switch (action) {
                case 0: {
                    AddMobileSignUpBinding binding = activity.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // Surrounding whitespace is trimmed first, and the trimmed value is the one
                    // that gets validated and sent.
                    String mobileNumber = StringsKt.trim((CharSequence) binding.inputField.getText().toString()).toString();
                    NullChecks.checkParameterNotNull(mobileNumber, "mobileNumber");
                    // Only exactly ten digits starting with 6 to 9 pass. For example, 9876543210
                    // is accepted, while 5876543210 or a nine-digit value shows the toast below.
                    if (new Regex("^[6-9]\\d{9}$").matches(mobileNumber)) {
                        CallbackAdapter progressBar = activity.progressBar;
                        if (progressBar == null) {
                            NullChecks.throwUninitialized("progressBar");
                            throw null;
                        }
                        progressBar.showProgressDialog(activity);
                        // Transaction id: the current time prefixed five times with generated chunks
                        String txn = CodeUtils.timestampId(System.currentTimeMillis());
                        for (int i = 0; i < 5; i++) {
                            txn = CodeUtils.concat(CodeUtils.randomString(10), txn);
                        }
                        JSONObject request = Common.buildDeviceInfo(activity);
                        UserData userData = activity.userData;
                        if (userData == null) {
                            NullChecks.throwUninitialized("userData");
                            throw null;
                        }
                        request.put("digilockerid", userData.getTorvolinId());
                        request.put("mobile_number", mobileNumber);
                        String sTxn = activity.sTxn;
                        if (sTxn == null) {
                            NullChecks.throwUninitialized("sTxn");
                            throw null;
                        }
                        request.put("s_txn", sTxn);
                        // The hash is taken over this exact string. requestBody below is
                        // serialised again from the same unchanged object, so the X-VALUE header
                        // matches the body that is sent.
                        String body = request.toString();
                        NullChecks.checkExpressionNotNull(body, "toString(...)");
                        // SHA-256 of the request body, sent as the X-VALUE header
                        String hash;
                        try {
                            // An empty body, or any failure getting the digest, leaves the hash
                            // empty instead of aborting the submit.
                            if (body.length() > 0) {
                                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                                byte[] bytes = body.getBytes(Charsets.UTF_8);
                                NullChecks.checkExpressionNotNull(bytes, "getBytes(...)");
                                byte[] hashBytes = digest.digest(bytes);
                                Intrinsics.checkNotNull(hashBytes);
                                // Each digest byte is formatted by the DispatchLambda2 transform,
                                // and the results are joined with no separator. A limit of -1
                                // means nothing is truncated.
                                hash = ArraysKt.joinToString(hashBytes, "", "", "", -1, "...", new DispatchLambda2(6));
                            } else {
                                hash = "";
                            }
                        } catch (Exception e) {
                            hash = "";
                        }
                        SingletonHolder<DLPreferenceManager> preferences = DLPreferenceManager.creator;
                        ((DLPreferenceManager) preferences.get()).getString("JWT_TOKEN", "");
                        ((DLPreferenceManager) preferences.get()).getString("JWT_TOKEN", "");
                        // The stored device id, or an empty string when none is stored, becomes
                        // the device-security-id header.
                        String deviceId = ((DLPreferenceManager) preferences.get()).getString("DEVICE_ID", "");
                        ((DLPreferenceManager) preferences.get()).getString("ENC_USERNAME", "");
                        ((DLPreferenceManager) preferences.get()).getString("ENC_PASSWORD", "");
                        // The headers start from CodeUtils.headerMap over the hash and txn. The
                        // puts below add or replace entries, since a HashMap keeps the last value
                        // for each key.
                        HashMap headers = CodeUtils.headerMap(hash, "hash", txn, "uniqueTxn");
                        headers.put("content-type", "text/plain");
                        headers.put("X-VALUE", hash);
                        headers.put("txn", txn);
                        headers.put("device-security-id", deviceId);
                        headers.put("source", "M");
                        LoginViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            NullChecks.throwUninitialized("viewModel");
                            throw null;
                        }
                        String url = ApiEndpoints.ADD_MOBILE_SIGNUP;
                        String requestBody = request.toString();
                        NullChecks.checkExpressionNotNull(requestBody, "toString(...)");
                        LiveData response = viewModel.loginSignUpCommonRequest(url, requestBody, txn, headers);
                        ResponseHandler2 handler = new ResponseHandler2(activity, 1, activity, mobileNumber);
                        // The activity is the lifecycle owner, so LiveData delivers the response
                        // only while the activity is active and removes the observer when it is
                        // destroyed.
                        response.observe(activity, new ObserverAdapter(handler, 5));
                    } else {
                        Toast.makeText(activity, StringResources.translate("Please enter valid Mobile Number"), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                default: {
                    int stable = AddMobileSignUpActivity.defaultMode;
                    // Any action code other than 0 closes the screen without sending anything.
                    activity.finish();
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged from a method that cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
