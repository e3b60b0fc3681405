/*
 * Callback for the result of a network call on the mobile-signup screen, returning Unit. Both
 * modes first dismiss the activity's progress dialog. They then sort the response into empty,
 * "Unauthorised Access!", "error", unparsable, or a JSON object whose status field decides the
 * outcome. Mode 0 treats success as a login, storing the token, the session and the biometric
 * flag. Any other mode treats success as an OTP resend: it shows a toast and starts a new
 * countdown timer. Every throwable escapes unchanged through rethrow.
 */
package app.support;

import support.SingletonHolder;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.source.Common;
import in.gov.torvolin.views.login.VerifyAddMobileSignupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class OtpResponseHandler2 implements Function1 {
    public final VerifyAddMobileSignupActivity activity;
    public final Context context;
    public final int mode;

    public OtpResponseHandler2(VerifyAddMobileSignupActivity activity, Context context, int mode) {
        // 0 selects the login branch, and every other value selects the resend branch.
        this.mode = mode;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final Object invoke(Object result) {
        try {
            Unit unit = Unit.INSTANCE;
            VerifyAddMobileSignupActivity activity = this.activity;
            Context context = this.context;
            // A non-String result fails this cast with ClassCastException, which propagates
            // unchanged through the catch below.
            String response = (String) result;
            switch (this.mode) {
                case 0:
                    CallbackAdapter progressBar = activity.progressBar;
                    // An unset progressBar throws UninitializedPropertyAccessException before any
                    // message is shown.
                    if (progressBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                    progressBar.dismissDialog();
                    // Order matters: the two literal strings are tested before parsing, because
                    // neither is valid JSON.
                    if (response == null || response.length() == 0) {
                        ToastUtils.show(context, StringResources.translate("No data received."));
                    } else if (response.equals("Unauthorised Access!")) {
                        ToastUtils.show(context, StringResources.translate("Unauthorised Access!"));
                    } else if (response.equals("error")) {
                        ToastUtils.show(context, StringResources.translate("Oops,something went wrong. Please try again."));
                    } else {
                        // Any other non-JSON body throws JSONException, which is shown as a
                        // generic error toast.
                        JSONObject json;
                        try {
                            json = new JSONObject(response);
                        } catch (JSONException e) {
                            ToastUtils.show(context, StringResources.translate("Oops,something went wrong. Please try again."));
                            break;
                        }
                        // optString returns an empty string for a missing status, which falls
                        // through to the generic error toast.
                        String status = json.optString("status");
                        if (Intrinsics.areEqual(status, "success")) {
                            String token = json.optString("jtoken");
                            SingletonHolder<DLPreferenceManager> preferenceAccessor = DLPreferenceManager.creator;
                            DLPreferenceManager preferenceManager = (DLPreferenceManager) preferenceAccessor.get();
                            // optString never yields null, so this check always passes and a
                            // missing jtoken is stored as an empty string.
                            Intrinsics.checkNotNull(token);
                            preferenceManager.putString("JWT_TOKEN", token);
                            // A missing or non-object user_data is replaced by an empty object, so
                            // saveLoginSession always receives one.
                            JSONObject userData = json.optJSONObject("user_data");
                            if (userData == null) {
                                userData = new JSONObject();
                            }
                            // The session is saved before the biometric flag is written, both from
                            // the activity's current PIN and biometric values.
                            Common.saveLoginSession(context, userData, token, activity.getPin(), null);
                            ((DLPreferenceManager) preferenceAccessor.get()).putString("BIOMETRIC_LOGIN_ENABLED", activity.getBiometricEnabled());
                        } else if (Intrinsics.areEqual(status, "error")) {
                            // Shows the server's error_description as-is, without translation, and
                            // it may be empty.
                            ToastUtils.show(context, json.optString("error_description"));
                        } else {
                            ToastUtils.show(context, StringResources.translate("Oops,something went wrong. Please try again."));
                        }
                    }
                    break;
                default:
                    CallbackAdapter resendProgressBar = activity.progressBar;
                    if (resendProgressBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                    resendProgressBar.dismissDialog();
                    if (response == null || response.length() == 0) {
                        ToastUtils.show(context, StringResources.translate("No data received."));
                    } else if (response.equals("Unauthorised Access!")) {
                        ToastUtils.show(context, StringResources.translate("Unauthorised Access!"));
                    } else if (response.equals("error")) {
                        ToastUtils.show(context, StringResources.translate("Oops,something went wrong. Please try again."));
                    } else {
                        JSONObject resendJson;
                        try {
                            resendJson = new JSONObject(response);
                        } catch (JSONException e) {
                            ToastUtils.show(context, StringResources.translate("Oops,something went wrong. Please try again."));
                            break;
                        }
                        String resendStatus = resendJson.optString("status");
                        if (Intrinsics.areEqual(resendStatus, "success")) {
                            ToastUtils.show(context, StringResources.translate("OTP sent successfully"));
                            // A new timer is started on each successful resend.
                            new OtpCountdownTimer(activity, 10, false).start();
                        } else if (Intrinsics.areEqual(resendStatus, "error")) {
                            ToastUtils.show(context, resendJson.optString("error_description"));
                        } else {
                            ToastUtils.show(context, StringResources.translate("Oops,something went wrong. Please try again."));
                        }
                    }
                    break;
            }
            return unit;
        } catch (Throwable throwable) {
            // The catch covers the whole body, so any throwable, checked or not, leaves unwrapped.
            // The throw keyword only satisfies the compiler, since rethrow never returns.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown without
        // wrapping.
        throw (T) thrown;
    }
}
