/*
 * Handles taps on the signup screen that verifies a mobile number by OTP (one-time password). Each
 * listener instance is built with an action code that picks its branch. Action 0 switches the six
 * OTP digit fields between masked and visible. Action 1 builds a hashed JSON request that asks for
 * an OTP for the mobile number and observes the reply. Action 2 joins the six digits and hands
 * them to the activity to verify. Any other code acts as a back press. Every branch reads the
 * activity's binding, progress bar, user data or view model directly, so a tap must only arrive
 * after the activity has set these up.
 */
package app.support;

import support.SingletonHolder;
import kotlin.jvm.internal.Intrinsics;
import android.text.InputType;
import android.view.View;

import com.torvolin.android.R;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.source.Common;
import in.gov.torvolin.viewmodels.LoginViewModel;
import in.gov.torvolin.views.login.VerifyAddMobileSignupActivity;
import in.gov.torvolin.views.login.model.UserData;

import java.security.MessageDigest;
import java.util.HashMap;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class OtpClickListener implements View.OnClickListener {
    /**
     * Read on every click: 0, 1 and 2 each pick a branch, and every other value takes the
     * back-press path.
     */
    public final int action;
    /**
     * The activity whose views, fields and methods every branch works on, held for the listener's
     * whole life.
     */
    public final VerifyAddMobileSignupActivity activity;

    /**
     * Stores both arguments unchanged, so a listener's action never changes after it is built.
     */
    public OtpClickListener(VerifyAddMobileSignupActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            // Counter used only by the transaction-id loop in action 1.
            int i = 0;
            String hash;
            switch (this.action) {

                case 0: {
                    VerifyAddMobileSignupActivity signupActivity = this.activity;
                    // The activity's smsReady flag serves here as the mask state. When it is true
                    // the digits are masked now, so this path reveals them and clears the flag;
                    // the path below masks them and sets it.
                    if (signupActivity.getSmsReady()) {
                        VerifyAddMobileSignupBinding toggleBinding = signupActivity.binding;
                        // Every binding read goes through this check. An unset binding makes
                        // Kotlin throw UninitializedPropertyAccessException naming the property,
                        // so the throw after it is never reached.
                        if (toggleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        toggleBinding.eyeToggle.setImageResource(R.drawable.icon_eye_open);
                        VerifyAddMobileSignupBinding firstDigitBinding = signupActivity.binding;
                        if (firstDigitBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A plain number field, so the digits become visible.
                        firstDigitBinding.otpDigit1.setInputType(InputType.TYPE_CLASS_NUMBER);
                        VerifyAddMobileSignupBinding secondDigitBinding = signupActivity.binding;
                        if (secondDigitBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        secondDigitBinding.otpDigit2.setInputType(InputType.TYPE_CLASS_NUMBER);
                        VerifyAddMobileSignupBinding thirdDigitBinding = signupActivity.binding;
                        if (thirdDigitBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        thirdDigitBinding.otpDigit3.setInputType(InputType.TYPE_CLASS_NUMBER);
                        VerifyAddMobileSignupBinding fourthDigitBinding = signupActivity.binding;
                        if (fourthDigitBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fourthDigitBinding.otpDigit4.setInputType(InputType.TYPE_CLASS_NUMBER);
                        VerifyAddMobileSignupBinding fifthDigitBinding = signupActivity.binding;
                        if (fifthDigitBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fifthDigitBinding.otpDigit5.setInputType(InputType.TYPE_CLASS_NUMBER);
                        VerifyAddMobileSignupBinding sixthDigitBinding = signupActivity.binding;
                        if (sixthDigitBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        sixthDigitBinding.otpDigit6.setInputType(InputType.TYPE_CLASS_NUMBER);
                        // Clearing the flag sends the next tap down the masking path below.
                        signupActivity.setSmsReady(false);
                        return;
                    }
                    VerifyAddMobileSignupBinding toggleBinding = signupActivity.binding;
                    if (toggleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Reached when the flag is false; the closed-eye icon shows that the digits
                    // are now hidden.
                    toggleBinding.eyeToggle.setImageResource(R.drawable.icon_eye_closed);
                    VerifyAddMobileSignupBinding firstDigitBinding = signupActivity.binding;
                    if (firstDigitBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A number field with the password variation, so the digits are masked.
                    firstDigitBinding.otpDigit1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    VerifyAddMobileSignupBinding secondDigitBinding = signupActivity.binding;
                    if (secondDigitBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    secondDigitBinding.otpDigit2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    VerifyAddMobileSignupBinding thirdDigitBinding = signupActivity.binding;
                    if (thirdDigitBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    thirdDigitBinding.otpDigit3.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    VerifyAddMobileSignupBinding fourthDigitBinding = signupActivity.binding;
                    if (fourthDigitBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fourthDigitBinding.otpDigit4.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    VerifyAddMobileSignupBinding fifthDigitBinding = signupActivity.binding;
                    if (fifthDigitBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fifthDigitBinding.otpDigit5.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    VerifyAddMobileSignupBinding sixthDigitBinding = signupActivity.binding;
                    if (sixthDigitBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    sixthDigitBinding.otpDigit6.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    // Setting the flag makes the next tap reveal the digits again.
                    signupActivity.setSmsReady(true);
                    return;
                }
                case 1: {
                    VerifyAddMobileSignupActivity signupActivity = this.activity;
                    String mobileNumber = signupActivity.getMobileNumber();
                    CallbackAdapter progressBar = signupActivity.progressBar;
                    if (progressBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                    // The dialog is shown before the request is built; nothing in this branch
                    // hides it again.
                    progressBar.showProgressDialog(signupActivity);
                    // The transaction id starts from the current time and is combined five times
                    // with a fresh 10-character random string. It goes into both the headers and
                    // the request call.
                    String txn = CodeUtils.timestampId(System.currentTimeMillis());
                    while (i < 5) {
                        txn = CodeUtils.concat(CodeUtils.randomString(10), txn);
                        i++;
                    }
                    // Device details form the base of the JSON body; the user's id, the mobile
                    // number and the activity's transaction id are added on top.
                    JSONObject jsonObject = Common.buildDeviceInfo(signupActivity);
                    UserData userData = signupActivity.userData;
                    if (userData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userData");
                        throw null;
                    }
                    jsonObject.put("digilockerid", userData.getTorvolinId());
                    jsonObject.put("mobile_number", mobileNumber);
                    jsonObject.put("s_txn", signupActivity.getTransactionId());
                    jsonObject.toString();
                    // This is the exact text that gets hashed. The body sent later is built from
                    // the same unchanged object, so the X-VALUE hash matches it; adding a field
                    // between here and the request would make them differ.
                    String payload = jsonObject.toString();
                    Intrinsics.checkNotNullExpressionValue(payload, "toString(...)");
                    try {
                        // An empty payload skips hashing, and any failure inside the digest also
                        // falls back to an empty hash. Either way the request still goes out, only
                        // with empty hash headers.
                        if (payload.length() > 0) {
                            // SHA-256 over the UTF-8 bytes yields 32 bytes. joinToString then
                            // turns them into one string with no separator, prefix or postfix,
                            // formatting each byte with the given transform.
                            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                            byte[] bytes = payload.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                            byte[] digest = messageDigest.digest(bytes);
                            Intrinsics.checkNotNull(digest);
                            hash = ArraysKt.joinToString(digest, "", "", "", -1, "...", new DispatchLambda2(6));
                        } else {
                            hash = "";
                        }
                    } catch (Exception e) {
                        hash = "";
                    }
                    SingletonHolder<DLPreferenceManager> preferenceProvider = DLPreferenceManager.creator;
                    ((DLPreferenceManager) preferenceProvider.getInstance()).getString("JWT_TOKEN", "");
                    ((DLPreferenceManager) preferenceProvider.getInstance()).getString("JWT_TOKEN", "");
                    // Of these preference reads, only the device id is kept; it becomes the
                    // device-security-id header.
                    String deviceId = ((DLPreferenceManager) preferenceProvider.getInstance()).getString("DEVICE_ID", "");
                    ((DLPreferenceManager) preferenceProvider.getInstance()).getString("ENC_USERNAME", "");
                    ((DLPreferenceManager) preferenceProvider.getInstance()).getString("ENC_PASSWORD", "");
                    // The map starts with the hash and the transaction id under the names passed
                    // here. The puts below add the fixed headers and repeat both values under
                    // X-VALUE and txn.
                    HashMap headers = CodeUtils.headerMap(hash, "hash", txn, "uniqueTxn");
                    headers.put("content-type", "text/plain");
                    headers.put("X-VALUE", hash);
                    headers.put("txn", txn);
                    headers.put("device-security-id", deviceId);
                    headers.put("source", "M");
                    LoginViewModel loginViewModel = signupActivity.viewModel;
                    if (loginViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String url = ApiEndpoints.mobileOtpEndpoint;
                    String body = jsonObject.toString();
                    Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                    // The reply is observed with the activity as lifecycle owner, and the handler
                    // built with code 1 processes it.
                    loginViewModel.loginSignUpCommonRequest(url, body, txn, headers).observe(signupActivity, new ObserverAdapter(new OtpResponseHandler2(signupActivity, signupActivity, 1), 10));
                    return;
                }

                case 2: {
                    VerifyAddMobileSignupActivity signupActivity = this.activity;
                    VerifyAddMobileSignupBinding firstDigitBinding = signupActivity.binding;
                    if (firstDigitBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String digit1 = firstDigitBinding.otpDigit1.getText().toString();
                    VerifyAddMobileSignupBinding secondDigitBinding = signupActivity.binding;
                    if (secondDigitBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String digit2 = secondDigitBinding.otpDigit2.getText().toString();
                    VerifyAddMobileSignupBinding thirdDigitBinding = signupActivity.binding;
                    if (thirdDigitBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String digit3 = thirdDigitBinding.otpDigit3.getText().toString();
                    VerifyAddMobileSignupBinding fourthDigitBinding = signupActivity.binding;
                    if (fourthDigitBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String digit4 = fourthDigitBinding.otpDigit4.getText().toString();
                    VerifyAddMobileSignupBinding fifthDigitBinding = signupActivity.binding;
                    if (fifthDigitBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String digit5 = fifthDigitBinding.otpDigit5.getText().toString();
                    VerifyAddMobileSignupBinding sixthDigitBinding = signupActivity.binding;
                    if (sixthDigitBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String digit6 = sixthDigitBinding.otpDigit6.getText().toString();
                    // Only emptiness is checked here. If any of the six fields is empty, a
                    // translated prompt is shown and nothing is verified.
                    if (digit1.length() == 0 || digit2.length() == 0 || digit3.length() == 0 || digit4.length() == 0 || digit5.length() == 0 || digit6.length() == 0) {
                        ToastUtils.showMessage(signupActivity, StringResources.translate("Please enter OTP"));
                        return;
                    } else {
                        // Digits are joined in field order, so fields holding 4, 8, 1, 5, 9 and 2
                        // give "481592".
                        signupActivity.verifyOTP(signupActivity, digit1 + digit2 + digit3 + digit4 + digit5 + digit6);
                        return;
                    }
                }

                default: {
                    // Routes through the back-press dispatcher, so registered back callbacks run
                    // just as they would for the system back button.
                    this.activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Catches whatever any branch throws, so checked JSON and digest errors can leave
            // onClick even though it declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
