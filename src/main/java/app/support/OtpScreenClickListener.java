/*
 * Handles clicks on VerifyOtpLoginSignupActivity, choosing its behavior from the action fixed at
 * construction. The two masking actions swap input types and eye icons on the activity's binding:
 * action 0 goes by the activity's inputMasked flag, and action 1 by the PIN field's current input
 * type. Action 2 builds a JSON request from device info and the user id, puts its SHA-256 hash and
 * a transaction id in headers, and hands it to the activity's LoginViewModel. It then observes the
 * returned LiveData with the activity as lifecycle owner. Each action reads late-initialized
 * activity fields, so clicks must come after the activity has set them.
 */
package app.support;

import support.SingletonHolder;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LiveData;

import com.torvolin.android.R;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.source.Common;
import in.gov.torvolin.viewmodels.LoginViewModel;
import in.gov.torvolin.views.login.VerifyOtpLoginSignupActivity;

import java.security.MessageDigest;
import java.util.HashMap;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

import org.json.JSONObject;

import support.ObserverTask;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener serves several buttons, and action picks the behavior. Action 0 toggles OTP digit
 * masking, 1 toggles PIN masking, and 2 sends the OTP request. Any other value goes
 * back (the activity's back dispatcher).
 */
public final class OtpScreenClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Activity whose binding, progressBar, viewModel and inputMasked flag the actions read and
     * write.
     */
    public final VerifyOtpLoginSignupActivity activity;
    public OtpScreenClickListener(VerifyOtpLoginSignupActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        // The whole switch sits in one try so that checked exceptions, such as the JSONException
        // that JSONObject.put declares, reach the caller through sneakyThrow.
        try {
            int action = this.action;
            VerifyOtpLoginSignupActivity activity = this.activity;
            switch (action) {
                case 0: {
                    ActivityVerifyOtpLoginSignupBinding binding;
                    // True means the six digit fields are currently masked, so this branch unmasks
                    // them and shows the open eye; each branch flips the flag at its end so the
                    // next click goes the other way.
                    if (activity.inputMasked) {
                        // binding is re-read and null-checked before each use; a null binding
                        // throws UninitializedPropertyAccessException, so this must not run before
                        // the activity stores it.
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.otpToggle.setImageResource(R.drawable.icon_eye_open);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A plain number field, so digits show. The number-password variation
                        // masks them.
                        binding.et1.setInputType(InputType.TYPE_CLASS_NUMBER);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.et2.setInputType(InputType.TYPE_CLASS_NUMBER);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.et3.setInputType(InputType.TYPE_CLASS_NUMBER);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.et4.setInputType(InputType.TYPE_CLASS_NUMBER);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.et5.setInputType(InputType.TYPE_CLASS_NUMBER);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.et6.setInputType(InputType.TYPE_CLASS_NUMBER);
                        // The flag changes only after all six fields do, so an exception part way
                        // leaves it true and the next click takes this branch again.
                        activity.inputMasked = false;
                    } else {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.otpToggle.setImageResource(R.drawable.icon_eye_closed);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The password variation masks the digits again.
                        binding.et1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.et2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.et3.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.et4.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.et5.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.et6.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        // Recorded as masked so the next click takes the unmasking branch.
                        activity.inputMasked = true;
                    }
                    return;
                }
                case 1: {
                    ActivityVerifyOtpLoginSignupBinding binding;
                    // The PIN field's own input type records its state, apart from the OTP flag.
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 2 is InputType.TYPE_CLASS_NUMBER, the unmasked type set below. Any other
                    // type counts as masked, for example the masked value 18 (2 plus the password
                    // variation 16), and is switched to plain digits.
                    if (binding.pinField.getInputType() != 2) {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.togglePin.setImageResource(R.drawable.icon_eye_open);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.pinField.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.togglePin.setImageResource(R.drawable.icon_eye_closed);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.pinField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    }
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText text = binding.pinField;
                    // Puts the cursor after the last character once the type has changed, for
                    // example at index 4 for a four-digit PIN.
                    text.setSelection(text.getText().length());
                    return;
                }
                case 2: {
                    // This id is later sent as mobile_number or uid, depending on login type.
                    String userId = activity.getNumber();
                    CallbackAdapter progressBar = activity.progressBar;
                    if (progressBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                    // The dialog is shown before the request is built, so any later throw in this
                    // case leaves it showing.
                    progressBar.showProgressDialog(activity);
                    // txn starts from the current time and is joined with five
                    // CodeUtils.randomString(10) values. The same txn goes to the header map, the txn
                    // header and sendRequest.
                    String txn = CodeUtils.timestampId(System.currentTimeMillis());
                    for (int i = 0; i < 5; i++) {
                        txn = CodeUtils.concat(CodeUtils.randomString(10), txn);
                    }
                    // Device info forms the base JSON object, and s_txn plus at most one id field
                    // are added to it.
                    JSONObject request = Common.buildDeviceInfo(activity);
                    request.put("s_txn", activity.getSTxn());
                    String url;
                    // "mobile" uses mobileOtpUrl with mobile_number, while "aadhaar" and
                    // "uidai-vid" share aadhaarOtpUrl with uid. Any other type gets an empty url
                    // and no id field.
                    if (Intrinsics.areEqual(activity.getLoginType(), "mobile")) {
                        url = ApiEndpoints.mobileOtpUrl;
                        request.put("mobile_number", userId);
                    } else if (!Intrinsics.areEqual(activity.getLoginType(), "aadhaar") && !Intrinsics.areEqual(activity.getLoginType(), "uidai-vid")) {
                        url = "";
                    } else {
                        url = ApiEndpoints.aadhaarOtpUrl;
                        request.put("uid", userId);
                    }
                    // This is the text that gets hashed. request is not changed before payload is
                    // built from it again, so the hash matches the sent body; adding a field
                    // between the two toString calls would break that match.
                    String body = request.toString();
                    Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                    String hash;
                    try {
                        // An empty body, or any exception from the digest, leaves hash as the
                        // empty string instead of failing the click.
                        if (body.length() > 0) {
                            MessageDigest digest = MessageDigest.getInstance("SHA-256");
                            // The digest covers the UTF-8 bytes of the body, so non-ASCII values
                            // hash by their encoded form.
                            byte[] bytes = body.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                            byte[] hashBytes = digest.digest(bytes);
                            Intrinsics.checkNotNull(hashBytes);
                            // The 32 SHA-256 bytes are joined as lowercase hex (DispatchLambda2(6)).
                            hash = ArraysKt.joinToString(hashBytes, "", "", "", -1, "...", new DispatchLambda2(6));
                        } else {
                            hash = "";
                        }
                    } catch (Exception e) {
                        hash = "";
                    }
                    SingletonHolder<DLPreferenceManager> preferences = DLPreferenceManager.holder;
                    ((DLPreferenceManager) preferences.get()).getString("JWT_TOKEN", "");
                    ((DLPreferenceManager) preferences.get()).getString("JWT_TOKEN", "");
                    // DEVICE_ID falls back to the empty string when unset and is sent as
                    // device-security-id.
                    String deviceId = ((DLPreferenceManager) preferences.get()).getString("DEVICE_ID", "");
                    ((DLPreferenceManager) preferences.get()).getString("ENC_USERNAME", "");
                    ((DLPreferenceManager) preferences.get()).getString("ENC_PASSWORD", "");
                    // headerMap seeds the map from hash and txn; each put below replaces any entry
                    // with the same key.
                    HashMap headers = CodeUtils.headerMap(hash, "hash", txn, "uniqueTxn");
                    // The JSON body is declared as text/plain.
                    headers.put("content-type", "text/plain");
                    headers.put("X-VALUE", hash);
                    headers.put("txn", txn);
                    headers.put("device-security-id", deviceId);
                    headers.put("source", "M");
                    // viewModel is late-initialized like binding; if it is null this throws after
                    // the progress dialog is already showing, and nothing is sent.
                    LoginViewModel viewModel = activity.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String payload = request.toString();
                    Intrinsics.checkNotNullExpressionValue(payload, "toString(...)");
                    // The request goes through the view model, and its outcome reaches the
                    // activity only through the observer attached below.
                    LiveData result = viewModel.loginSignUpCommonRequest(url, payload, txn, headers);
                    ObserverTask callback = new ObserverTask(6, activity, activity);
                    // With the activity as lifecycle owner, results are delivered only while it is
                    // active, and the observer is removed when the activity is destroyed.
                    result.observe(activity, new ObserverAdapter(callback, 12));
                    return;
                }
                default: {
                    int stabilityFlags = VerifyOtpLoginSignupActivity.RESULT_NONE;
                    // Goes through the activity's OnBackPressedDispatcher, so registered back
                    // callbacks run before the default back handling.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable is rethrown as is; changes already made, such as a partly applied
            // input type swap or a shown dialog, are not undone.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
