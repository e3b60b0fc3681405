/*
 * Handles taps on the forgot-PIN number-entry screen, with the constructor's filter choosing the
 * action for one shared listener class. Every branch reaches the screen through the activity's
 * binding, helper, txnId and viewModel fields, which must be set before a tap arrives or the null
 * check ends in an exception. The submit path trims and classifies the typed number, builds a JSON
 * request, hashes its serialized body with SHA-256 into headers, and passes body and headers to
 * the view model, whose LiveData result is observed with the activity as lifecycle owner.
 */
package app.support;

import support.SingletonHolder;
import kotlin.jvm.internal.Intrinsics;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.torvolin.android.R;
import com.google.android.material.textfield.TextInputEditText;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.source.Common;
import in.gov.torvolin.utils.IdType;
import in.gov.torvolin.viewmodels.LoginViewModel;
import in.gov.torvolin.views.login.ForgotPinEnterAadhaarActivity;

import java.security.MessageDigest;
import java.util.HashMap;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * filter picks the action: 0 toggles masking of the number, 1 submits it, and any other value
 * goes back (the activity's back dispatcher).
 */
public final class ForgotPinClickListener implements View.OnClickListener {
    public final int filter;
    public final ForgotPinEnterAadhaarActivity activity;

    public ForgotPinClickListener(ForgotPinEnterAadhaarActivity activity, int filter) {
        this.filter = filter;
        this.activity = activity;
    }

    /**
     * Checked exceptions raised inside, such as JSONException from JSONObject.put, are caught and
     * rethrown unchanged through sneakyThrow, so the method keeps the View.OnClickListener
     * signature.
     */
    @Override
    public void onClick(View v) {
        try {
            int filter = this.filter;
            int i = 0;
            ForgotPinEnterAadhaarActivity activity = this.activity;
            switch (filter) {
                case 0: {
                    // After each tap getAgreed() is true exactly when the field is masked: a
                    // masked field is revealed with the open-eye icon and plain number input and
                    // the flag is cleared; otherwise the password variation is applied and the
                    // flag is set.
                    if (activity.getAgreed()) {
                        ForgotPinEnterAadhaarBinding binding = activity.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        binding.toggleIcon.setImageResource(R.drawable.icon_eye_open);
                        ForgotPinEnterAadhaarBinding binding2 = activity.binding;
                        if (binding2 != null) {
                            binding2.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
                            activity.setAgreed(false);
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        ForgotPinEnterAadhaarBinding binding = activity.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        binding.toggleIcon.setImageResource(R.drawable.icon_eye_closed);
                        ForgotPinEnterAadhaarBinding binding2 = activity.binding;
                        if (binding2 != null) {
                            binding2.inputField.setInputType(
                                    InputType.TYPE_CLASS_NUMBER
                                            | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                            );
                            activity.setAgreed(true);
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    }
                    ForgotPinEnterAadhaarBinding binding = activity.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    TextInputEditText input = binding.inputField;
                    // Places the caret after the last character once the input type has changed,
                    // e.g. index 12 for 12 typed digits.
                    input.setSelection(
                            String.valueOf(input.getText()).length()
                    );
                    return;
                }
                case 1: {
                    ForgotPinEnterAadhaarBinding binding = activity.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // Surrounding whitespace is stripped before classification, so " 1234 " is
                    // checked and sent as "1234".
                    String uid = StringsKt.trim((CharSequence) String.valueOf(binding.inputField.getText())).toString();
                    IdType type = ToastUtils.getIdType(uid);
                    switch (type) {
                        case AADHAAR: {
                            CallbackAdapter progressBar = activity.helper;
                            if (progressBar == null) {
                                NullChecks.throwUninitialized("helper");
                                throw null;
                            }
                            // The progress dialog is shown before the request is built and sent.
                            progressBar.showProgressDialog(activity);
                            // The transaction id is a timestamp string combined with five values
                            // from CodeUtils.randomString(10).
                            String txn = CodeUtils.timestampId(System.currentTimeMillis());
                            // i was set to 0 at the top of onClick, so this runs five times, each
                            // pass feeding the previous txn back into CodeUtils.concat.
                            for (; i < 5; i++) {
                                txn = CodeUtils.concat(CodeUtils.randomString(10), txn);
                            }
                            // Device details from Common.buildDeviceInfo form the base object;
                            // s_txn comes from the activity's txnId and uid from the trimmed
                            // input.
                            JSONObject request = Common.buildDeviceInfo(activity);
                            String sTxn = activity.txnId;
                            if (sTxn == null) {
                                NullChecks.throwUninitialized("txnId");
                                throw null;
                            }
                            request.put("s_txn", sTxn);
                            String url = ApiEndpoints.forgotPinUidUrl;
                            request.put("uid", uid);
                            request.toString();
                            String body = request.toString();
                            NullChecks.checkExpressionValue(body, "toString(...)");
                            // The hash covers the exact text later sent: request is not changed
                            // between this serialization and requestBody, so a field added after
                            // this point would make hash and body disagree.
                            String hash;
                            try {
                                // An empty body, or any exception while hashing, yields an empty
                                // hash instead of stopping the request.
                                if (body.length() > 0) {
                                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                                    byte[] bytes = body.getBytes(Charsets.UTF_8);
                                    NullChecks.checkExpressionValue(bytes, "getBytes(...)");
                                    byte[] digestBytes = digest.digest(bytes);
                                    Intrinsics.checkNotNull(digestBytes);
                                    // Each of the 32 digest bytes is turned into text by
                                    // DispatchLambda2(6) and joined with no separator, prefix or
                                    // postfix; limit -1 means no truncation, so "..." is never
                                    // appended.
                                    hash = ArraysKt.joinToString(digestBytes, "", "", "", -1, "...", new DispatchLambda2(6));
                                } else {
                                    hash = "";
                                }
                            } catch (Exception e) {
                                hash = "";
                            }
                            SingletonHolder<DLPreferenceManager> preferences = DLPreferenceManager.creator;
                            ((DLPreferenceManager) preferences.get()).getString("JWT_TOKEN", "");
                            ((DLPreferenceManager) preferences.get()).getString("JWT_TOKEN", "");
                            // A missing DEVICE_ID gives an empty device-security-id header.
                            String deviceId = ((DLPreferenceManager) preferences.get()).getString("DEVICE_ID", "");
                            ((DLPreferenceManager) preferences.get()).getString("ENC_USERNAME", "");
                            ((DLPreferenceManager) preferences.get()).getString("ENC_PASSWORD", "");
                            // headerMap seeds the map from the hash and txn pairs; the puts below
                            // add fixed entries and repeat hash under X-VALUE and txn under txn,
                            // replacing any entry with the same name.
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
                            String requestBody = request.toString();
                            NullChecks.checkExpressionValue(requestBody, "toString(...)");
                            LiveData result = viewModel.loginSignUpCommonRequest(url, requestBody, txn, headers);
                            // Observing with the activity as lifecycle owner stops delivery to
                            // this callback once the activity is destroyed.
                            ResponseHandler2 callback = new ResponseHandler2(activity, 4, activity, uid);
                            result.observe(activity, new ObserverAdapter(callback, 17));
                            break;
                        }
                        // Any IdType other than AADHAAR ends here with a long toast; no progress
                        // dialog was opened on this path.
                        default:
                            Toast.makeText(activity, StringResources.translate("Invalid Aadhaar or VID Number."), Toast.LENGTH_LONG).show();
                            break;
                    }
                    return;
                }
                default: {
                    int classInitMarker = ForgotPinEnterAadhaarActivity.DEFAULT_CODE;
                    // Goes through OnBackPressedDispatcher, so enabled back callbacks get the
                    // first chance to handle it.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows t unchanged: the cast to the type parameter is erased at runtime, so checked
     * exceptions escape unwrapped and undeclared; the RuntimeException return type only lets
     * callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> java.lang.RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
