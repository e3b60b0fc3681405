/*
 * Click handler for the user-details form. Kind 0 reads the name, date-of-birth spinners, gender
 * and email from the activity and checks them in order, stopping with a translated toast at the
 * first failure. When all checks pass, it builds a JSON registration request from device info plus
 * the form fields. It then hashes that body, builds headers and sends the request through the
 * activity's LoginViewModel, observing the returned LiveData. Any other kind calls onBackPressed,
 * and every throwable is rethrown unchanged.
 */
package app.support;

import support.SingletonHolder;
import kotlin.jvm.internal.Intrinsics;
import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.LiveData;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.source.Common;
import in.gov.torvolin.viewmodels.LoginViewModel;
import in.gov.torvolin.views.login.EnterUserDetailsActivity;

import java.security.MessageDigest;
import java.util.HashMap;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class FormClickListener implements View.OnClickListener {
    // 0: submit the user details form, otherwise: go back
    public final int kind;
    /**
     * The activity owns every piece of state used here: binding, helper, number, txnId and
     * viewModel. Each one must be set before a click, or an UninitializedPropertyAccessException
     * is thrown.
     */
    public final EnterUserDetailsActivity activity;

    public FormClickListener(EnterUserDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The whole body sits in one try so that checked exceptions, such as JSONException from
        // put, are rethrown unwrapped by sneakyThrow.
        try {
            final EnterUserDetailsActivity activity = this.activity;
            switch (this.kind) {
                case 0: {
                    BaseBinding baseBinding = activity.binding;
                    if (baseBinding == null) {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it only ends the branch for Java.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String day = baseBinding.daySpinner.getSelectedItem().toString();
                    BaseBinding baseBinding2 = activity.binding;
                    if (baseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String month = baseBinding2.monthSpinner.getSelectedItem().toString();
                    BaseBinding baseBinding3 = activity.binding;
                    if (baseBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String year = baseBinding3.yearSpinner.getSelectedItem().toString();
                    BaseBinding baseBinding4 = activity.binding;
                    if (baseBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String fullName = String.valueOf(baseBinding4.fullNameInput.getText());
                    // The parts are joined as they appear in the spinners: "05", "03" and "1990"
                    // give "05-03-1990". The date is checked separately through
                    // Common.isValidDate.
                    final String dob = day + "-" + month + "-" + year;
                    BaseBinding baseBinding5 = activity.binding;
                    if (baseBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final String email = String.valueOf(baseBinding5.emailInput.getText());
                    // Checks run in a fixed order and the first failure wins, so only one toast
                    // appears. For example, the name "A" passes this check and fails the next one.
                    if (fullName.length() == 0) {
                        String tag = LogTags.logTag;
                        EnterUserDetailsActivity context = activity.activity;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        ToastUtils.show(context, StringResources.translate("Please enter full name"));
                        return;
                    }
                    if (fullName.length() < 2) {
                        String tag = LogTags.logTag;
                        EnterUserDetailsActivity context = activity.activity;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        ToastUtils.show(context, StringResources.translate("Name cannot be less than 2 character"));
                        return;
                    }
                    if (!Common.isValidDate(day, month, year)) {
                        String tag = LogTags.logTag;
                        EnterUserDetailsActivity context = activity.activity;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        ToastUtils.show(context, StringResources.translate("Please select a valid date"));
                        return;
                    }
                    // getLabel supplies the gender, and an empty label means none is chosen. The
                    // same value is sent later as "gender".
                    if (activity.getLabel().length() == 0) {
                        String tag = LogTags.logTag;
                        EnterUserDetailsActivity context = activity.activity;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        ToastUtils.show(context, StringResources.translate("Please select gender"));
                        return;
                    }
                    Intrinsics.checkNotNullParameter(email, "email");
                    if (email.length() <= 0 || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        String tag = LogTags.logTag;
                        EnterUserDetailsActivity context = activity.activity;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        ToastUtils.show(context, StringResources.translate("Please enter valid email"));
                        return;
                    }
                    CallbackAdapter helper = activity.helper;
                    if (helper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                    // The progress dialog only appears once every check has passed. A rejected
                    // form returns earlier without showing it.
                    helper.showProgressDialog(activity);
                    // Transaction id: seeded from the current time, then combined with a new
                    // CodeUtils.randomString(10) value five times. The same id goes into the headers and
                    // is passed to the request.
                    String generateUniqueId = CodeUtils.timestampId(System.currentTimeMillis());
                    for (int i = 0; i < 5; i++) {
                        generateUniqueId = CodeUtils.concat(CodeUtils.randomString(10), generateUniqueId);
                    }
                    // The device info from Common.buildDeviceInfo is the base object. Each put
                    // below replaces any key of the same name already in it.
                    JSONObject requestJson = Common.buildDeviceInfo(activity);
                    String mobile = activity.number;
                    if (mobile == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("number");
                        throw null;
                    }
                    // The request also needs the activity's number and txnId, which must be set
                    // before submit.
                    requestJson.put("mobile", mobile);
                    requestJson.put("full_name", fullName);
                    requestJson.put("dob", dob);
                    requestJson.put("gender", activity.getLabel());
                    requestJson.put("email", email);
                    String txnId = activity.txnId;
                    if (txnId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sTxn");
                        throw null;
                    }
                    requestJson.put("s_txn", txnId);
                    requestJson.toString();
                    String body = requestJson.toString();
                    Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                    // SHA-256 of the request body, empty when the body is empty or hashing fails
                    String bodyHash;
                    try {
                        // The digest is taken over the UTF-8 bytes. Each byte is rendered by
                        // DispatchLambda2(6), and the pieces are joined with no separator, prefix
                        // or postfix; the limit of -1 means no truncation.
                        if (body.length() > 0) {
                            MessageDigest instance = MessageDigest.getInstance("SHA-256");
                            byte[] bytes = body.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                            byte[] digest = instance.digest(bytes);
                            Intrinsics.checkNotNull(digest);
                            bodyHash = ArraysKt.joinToString(digest, "", "", "", -1, "...", new DispatchLambda2(6));
                        } else {
                            bodyHash = "";
                        }
                    } catch (Exception e) {
                        // A hashing failure does not stop the submit: the request still goes out
                        // with an empty hash in its headers.
                        bodyHash = "";
                    }
                    SingletonHolder<DLPreferenceManager> lazy = DLPreferenceManager.creator;
                    ((DLPreferenceManager) lazy.getValue()).getString("JWT_TOKEN", "");
                    ((DLPreferenceManager) lazy.getValue()).getString("JWT_TOKEN", "");
                    // DEVICE_ID defaults to "" when unset, and that value is sent as
                    // device-security-id.
                    final String deviceId = ((DLPreferenceManager) lazy.getValue()).getString("DEVICE_ID", "");
                    ((DLPreferenceManager) lazy.getValue()).getString("ENC_USERNAME", "");
                    ((DLPreferenceManager) lazy.getValue()).getString("ENC_PASSWORD", "");
                    HashMap headers = CodeUtils.headerMap(bodyHash, "hash", generateUniqueId, "uniqueTxn");
                    // These puts reach the request too. The hash also goes out as X-VALUE and the
                    // id as txn.
                    headers.put("content-type", "text/plain");
                    headers.put("X-VALUE", bodyHash);
                    headers.put("txn", generateUniqueId);
                    headers.put("device-security-id", deviceId);
                    headers.put("source", "M");
                    LoginViewModel loginViewModel = activity.viewModel;
                    if (loginViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String endpoint = ApiEndpoints.REGISTER_USER;
                    // This string equals the hashed body only because requestJson is not changed
                    // in between. A put added after hashing would make the body and its hash
                    // differ.
                    String requestBody = requestJson.toString();
                    Intrinsics.checkNotNullExpressionValue(requestBody, "toString(...)");
                    LiveData bindableValueLoginSignUpCommonRequest = loginViewModel.loginSignUpCommonRequest(endpoint, requestBody, generateUniqueId, headers);
                    final ResultHandler2 resultHandler = new ResultHandler2(11, activity, activity);
                    // The activity is the lifecycle owner, so LiveData stops delivering to this
                    // observer once the activity is destroyed. Each submit observes a new
                    // LiveData.
                    bindableValueLoginSignUpCommonRequest.observe(activity, new ObserverAdapter(resultHandler, 14));
                    return;
                }
                default: {
                    int i = EnterUserDetailsActivity.DEFAULT_CODE;
                    // Every kind other than 0 goes back.
                    activity.onBackPressed();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only marks the catch as ending.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and does nothing at run time, so the original throwable,
        // checked or not, propagates as is.
        throw (T) thrown;
    }
}
