/*
 * A Kotlin callback for the ABHA-address login screen whose variant selects one of three jobs,
 * each returning the shared sentinel. Variant 0 shows or dismisses the progress dialog held by the
 * activity. Variant 1 parses an OTP verification response and toasts its message. On status true
 * with code 200 it opens either the ABHA profile or the welcome screen. Other variants parse a
 * send-OTP response; on success they store the transaction ID, switch the form to OTP entry and
 * start the resend countdown.
 */
package app.support;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.abha.activity.AbhaProfileActivity;
import in.gov.torvolin.views.abha.activity.LoginAbhaViaAbhaAddressActivity;
import in.gov.torvolin.views.abha.model.loginviaabhaaddress.SendOtp;
import in.gov.torvolin.views.abha.model.loginviaabhaaddress.VerifyOtp;
import in.gov.torvolin.views.welcome.WelcomeActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoginAbhaAddressCallback implements Function1 {
    public final int variant;
    public final LoginAbhaViaAbhaAddressActivity activity;

    public LoginAbhaAddressCallback(LoginAbhaViaAbhaAddressActivity loginAbhaViaAbhaAddressActivity, int variant) {
        this.variant = variant;
        this.activity = loginAbhaViaAbhaAddressActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        DefaultSentinel defaultSentinel = DefaultSentinel.INSTANCE;
        LoginAbhaViaAbhaAddressActivity activity = this.activity;
        switch (this.variant) {
            case 0: {
                Boolean visible = (Boolean) value;
                int flag = LoginAbhaViaAbhaAddressActivity.DEFAULT_FLAG;
                // A null value fails on unboxing, and a null helper throws an
                // uninitialised-property error named progressBar.
                if (visible.booleanValue()) {
                    CallbackAdapter callbackAdapter = activity.otpHelper;
                    if (callbackAdapter != null) {
                        callbackAdapter.showProgressDialog(activity);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                } else {
                    CallbackAdapter callbackAdapter = activity.otpHelper;
                    if (callbackAdapter != null) {
                        callbackAdapter.dismissDialog();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                }
                break;
            }
            case 1: {
                String json = (String) value;
                int flag = LoginAbhaViaAbhaAddressActivity.DEFAULT_FLAG;
                if (json != null) {
                    VerifyOtp verifyOtp = (VerifyOtp) CodeUtils.fromJson(VerifyOtp.class, json);
                    // The message is toasted before the status check, so it shows on success and
                    // on failure alike; the duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(activity, StringResources.translate(verifyOtp.getVerifyOtpResponse().getMessage()), 1).show();
                    // A false status ends here with no navigation, and a true status with a code
                    // other than 200 also does nothing more.
                    if (verifyOtp.getStatus()) {
                        if (verifyOtp.getStatusCode() == 200) {
                            Intent intent;
                            // sendFrom decides the destination. From the ABHA list adapter, this
                            // screen finishes and the profile opens. Otherwise finishAffinity
                            // finishes this activity and the ones below it with the same affinity,
                            // and the welcome screen opens.
                            if (Intrinsics.areEqual(activity.sendFrom, "ABHA_LIST_ADAPTER")) {
                                activity.finish();
                                intent = new Intent(activity, AbhaProfileActivity.class);
                                // The extra's key is the ABHA address itself, and its value is
                                // mobileNumber, which the send-OTP branch sets to the transaction
                                // ID.
                                intent.putExtra(activity.abhaAddress, activity.mobileNumber);
                                ArrayList entries = AppState.entries;
                                String linkAddress = activity.pendingLinkAddress;
                                // Throws if pendingLinkAddress is null, before the value reaches
                                // the shared AppState field.
                                Intrinsics.checkNotNullParameter(linkAddress, "<set-?>");
                                AppState.pendingAbhaAddress = linkAddress;
                                intent.putExtra("ABHA_NUMBER", activity.abhaNumber);
                                intent.putExtra("ABHA_ADDRESS", activity.abhaAddress);
                            } else {
                                activity.finishAffinity();
                                ((DLPreferenceManager) DLPreferenceManager.instanceHolder.get()).putBoolean("ISSUED_DOC_CALL_FROM_GET_DOC", true);
                                intent = new Intent(activity, WelcomeActivity.class);
                                intent.putExtra("CALL_FROM", "ABHA");
                                intent.putExtra("IS_DATA_EXIST_IN_ISSUED_DOC", true);
                            }
                            // Reached only on code 200, with the intent built in one of the two
                            // branches above.
                            activity.startActivity(intent);
                        }
                        break;
                    }
                } else {
                    // A null response gets the generic message, which goes through the same
                    // translation as server messages.
                    Toast.makeText(activity, StringResources.translate("Oops,something went wrong. Please try again."), 1).show();
                    break;
                }
                break;
            }
            default: {
                String json = (String) value;
                int flag = LoginAbhaViaAbhaAddressActivity.DEFAULT_FLAG;
                if (json != null) {
                    SendOtp sendOtp = (SendOtp) CodeUtils.fromJson(SendOtp.class, json);
                    // Both a true status and code 200 are needed; otherwise the server's message
                    // is toasted and the form stays as it was.
                    if (sendOtp.getStatus() && sendOtp.getStatusCode() == 200) {
                        LoginAbhaAddressBinding binding = activity._binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        MaterialButton resendButton = binding.abhaAddressLoginResendOtpButton;
                        // The transaction ID is kept in mobileNumber and also saved in
                        // preferences, with the ABHA address as the key.
                        activity.mobileNumber = sendOtp.getSendOtpResponse().getTransactionID();
                        ((DLPreferenceManager) DLPreferenceManager.instanceHolder.get()).putString(activity.abhaAddress, activity.mobileNumber);
                        // The send fields are hidden and
                        // the OTP fields are shown.
                        binding.sendOtpLayout.setVisibility(View.GONE);
                        binding.sendOtpInfoView.setVisibility(View.GONE);
                        binding.otpLayout.setVisibility(View.VISIBLE);
                        binding.actionButton.setText("VERIFY OTP");
                        // The address input is disabled once the OTP has been sent.
                        binding.abhaAddressInput.setEnabled(false);
                        binding.otpMessageText.setText(sendOtp.getSendOtpResponse().getMessage());
                        MaterialTextView resendMsgView = binding.abhaAddressLoginResendMsgTextView;
                        Intrinsics.checkNotNullExpressionValue(resendMsgView, "abhaAddressLoginResendMsgTextView");
                        MaterialTextView resendTimerView = binding.abhaAddressLoginResendTimerTextView;
                        Intrinsics.checkNotNullExpressionValue(resendTimerView, "abhaAddressLoginResendTimerTextView");
                        Intrinsics.checkNotNullExpressionValue(resendButton, "abhaAddressLoginResendOtpButton");
                        // The message and timer views are shown while the resend button is hidden
                        // and disabled; all three views go to ResendOtpTimer, and the button gets
                        // a variant-3 click listener.
                        resendMsgView.setVisibility(View.VISIBLE);
                        resendTimerView.setVisibility(View.VISIBLE);
                        resendButton.setVisibility(View.GONE);
                        resendButton.setEnabled(false);
                        new ResendOtpTimer(resendMsgView, resendTimerView, resendButton).start();
                        resendButton.setOnClickListener(new AbhaAddressClickListener(activity, 3));
                        break;
                    } else {
                        Toast.makeText(activity, StringResources.translate(sendOtp.getSendOtpResponse().getMessage()), 1).show();
                        break;
                    }
                } else {
                    Toast.makeText(activity, StringResources.translate("Oops,something went wrong. Please try again."), 1).show();
                    break;
                }
            }
        }
        return defaultSentinel;
    }
}
