/*
 * Handles the results reported back to the mobile-number ABHA login screen, with one callback
 * object per kind of result, chosen by callbackType. Cases 0 and 1 show or hide the activity's two
 * loading indicators from a Boolean. The other cases parse a JSON response string into a SendOtp,
 * VerifyOtp or PostAbhaAddress. A successful send moves the screen to OTP entry, a successful
 * verify lists the linked ABHA addresses as radio buttons, and a successful address post opens
 * WelcomeActivity. The send and verify success paths store the response's transaction id on the
 * activity through setCachedProfileText, and every failure shows a toast.
 */
package app.support;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.abha.activity.LoginAbhaViaMobileActivity;
import in.gov.torvolin.databinding.ActivityLoginAbhaViaMobileBinding;
import in.gov.torvolin.views.abha.model.loginviamobile.PostAbhaAddress;
import in.gov.torvolin.views.abha.model.loginviamobile.SendOtp;
import in.gov.torvolin.views.abha.model.loginviamobile.Users;
import in.gov.torvolin.views.abha.model.loginviamobile.VerifyOtp;
import in.gov.torvolin.views.welcome.WelcomeActivity;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin Function1, so the owning activity can hand it to code that delivers a single result;
 * every branch of invoke returns Unit.INSTANCE.
 */
public final class AbhaLoginCallback implements Function1 {
    /**
     * Picks the branch in invoke: 0 and 1 expect a Boolean, 2 a verify-OTP JSON string, 3 a
     * send-OTP JSON string, and any other value a post-address JSON string.
     */
    public final int callbackType;
    public final LoginAbhaViaMobileActivity activity;

    public AbhaLoginCallback(LoginAbhaViaMobileActivity loginAbhaViaMobileActivity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = loginAbhaViaMobileActivity;
    }

    @Override
    public final Object invoke(Object result) {
        LoginAbhaViaMobileActivity activity = this.activity;
        switch (this.callbackType) {
            // result must be a Boolean in cases 0 and 1; a null here throws when it is unboxed.
            case 0: {
                // Shows or hides the progress indicator
                if ((Boolean) result) {
                    activity.helper.showProgressDialog(activity);
                } else {
                    activity.helper.dismissDialog();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Shows or hides the ABHA loader dialog
                if ((Boolean) result) {
                    activity.abhaHelper.showLoader();
                } else {
                    activity.abhaHelper.dismissLoader();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // OTP verified: offer the ABHA addresses linked to the number
                String response = (String) result;
                // A null response shows the generic toast without parsing.
                if (response != null) {
                    VerifyOtp verifyOtp = (VerifyOtp) CodeUtils.fromJson(VerifyOtp.class, response);
                    // Success needs both the status flag and a status code of exactly 200; for
                    // example, status true with code 201 falls through to the toast with the
                    // server's message.
                    if (verifyOtp.getStatus() && verifyOtp.getStatusCode() == 200) {
                        // Keeps the verified OTP's transaction id on the activity before the
                        // screen switches to address selection.
                        activity.setCachedProfileText(verifyOtp.getVerifyOtpResponse().getTransactionId());
                        ActivityLoginAbhaViaMobileBinding binding = activity._binding;
                        // Disabling the mobile input stops edits to the number once its OTP has
                        // been verified.
                        binding.abhaMobileNumberLoginMobileInput.setEnabled(false);
                        // The mobile and OTP sections are
                        // hidden, and only the address section is shown.
                        binding.abhaMobileNumberLoginMobileSection.setVisibility(View.GONE);
                        binding.abhaMobileNumberLoginOtpSection.setVisibility(View.GONE);
                        binding.abhaMobileNumberLoginMessageTextView.setText("");
                        // The submit button is relabelled because its next press acts on the
                        // chosen address rather than on an OTP.
                        binding.abhaMobileNumberLoginSubmitButton.setText(StringResources.translate("CONTINUE"));
                        binding.abhaMobileNumberLoginAddressSection.setVisibility(View.VISIBLE);
                        // Appends one radio button for each linked user; the translated address is
                        // only the label, while the raw address is kept as the tag so the selected
                        // button can be mapped back to it.
                        for (Object user : verifyOtp.getVerifyOtpResponse().getUsers()) {
                            Users users = (Users) user;
                            MaterialRadioButton button = new MaterialRadioButton(activity, null);
                            button.setText(StringResources.translate(users.getAbhaAddress()));
                            // generateViewId gives each button made at runtime a unique id, which
                            // RadioGroup needs to track the checked button.
                            button.setId(View.generateViewId());
                            button.setTag(users.getAbhaAddress());
                            activity._binding.abhaMobileNumberLoginAddressRadioGroup.addView(button);
                        }
                    } else {
                        // On a failed status, the toast shows the server's own message, passed
                        // through StringResources.translate.
                        Toast.makeText(activity, StringResources.translate(verifyOtp.getVerifyOtpResponse().getMessage()), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(activity, StringResources.translate("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // OTP sent: switch to OTP entry and start the resend timer
                String response = (String) result;
                if (response != null) {
                    SendOtp sendOtp = (SendOtp) CodeUtils.fromJson(SendOtp.class, response);
                    // Uses the same success rule as verification: the status flag is true and the
                    // code is exactly 200.
                    if (sendOtp.getStatus() && sendOtp.getStatusCode() == 200) {
                        activity.setCachedProfileText(sendOtp.getSendOtpResponse().getTransactionId());
                        ActivityLoginAbhaViaMobileBinding binding = activity._binding;
                        MaterialButton resendOtpButton = binding.abhaMobileNumberLoginResendOtpButton;
                        MaterialTextView messageTextView = binding.abhaMobileNumberLoginMessageTextView;
                        // The number is locked, and the info and mobile sections are replaced by
                        // the OTP section and the server's message.
                        binding.abhaMobileNumberLoginMobileInput.setEnabled(false);
                        binding.abhaMobileNumberLoginInfoSection.setVisibility(View.GONE);
                        binding.abhaMobileNumberLoginMobileSection.setVisibility(View.GONE);
                        binding.abhaMobileNumberLoginOtpSection.setVisibility(View.VISIBLE);
                        messageTextView.setVisibility(View.VISIBLE);
                        messageTextView.setText(sendOtp.getSendOtpResponse().getMessage());
                        binding.abhaMobileNumberLoginSubmitButton.setText(StringResources.translate("VERIFY OTP"));
                        // The OTP field's end icon is wired to AbhaLoginClickListener2 kind 3.
                        activity._binding.abhaMobileNumberLoginOtpInputLayout.setEndIconOnClickListener(new AbhaLoginClickListener2(activity, 3));
                        MaterialTextView resendMsgTextView = binding.abhaMobileNumberLoginResendMsgTextView;
                        MaterialTextView resendTimerTextView = binding.abhaMobileNumberLoginResendTimerTextView;
                        // The resend text and timer views are shown, while the resend button is
                        // hidden and disabled before ResendOtpTimer is started with all three
                        // views.
                        resendMsgTextView.setVisibility(View.VISIBLE);
                        resendTimerTextView.setVisibility(View.VISIBLE);
                        resendOtpButton.setVisibility(View.GONE);
                        resendOtpButton.setEnabled(false);
                        new ResendOtpTimer(resendMsgTextView, resendTimerTextView, resendOtpButton).start();
                        // Resend presses go to AbhaLoginClickListener2 kind 2, which is a
                        // different kind from the end-icon listener above.
                        resendOtpButton.setOnClickListener(new AbhaLoginClickListener2(activity, 2));
                    } else {
                        Toast.makeText(activity, StringResources.translate(sendOtp.getSendOtpResponse().getMessage()), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(activity, StringResources.translate("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // ABHA address posted: continue to the welcome screen
                String response = (String) result;
                if (response != null) {
                    PostAbhaAddress postAbhaAddress = (PostAbhaAddress) CodeUtils.fromJson(PostAbhaAddress.class, response);
                    if (postAbhaAddress.getStatus() && postAbhaAddress.getStatusCode() == 200) {
                        ((DLPreferenceManager) DLPreferenceManager.Companion.getInstance())
                                .putBoolean("ISSUED_DOC_CALL_FROM_GET_DOC", true);
                        Intent intent = new Intent(activity, WelcomeActivity.class);
                        // The extras mark the welcome screen as opened from the ABHA flow with
                        // data already present in issued documents.
                        intent.putExtra("CALL_FROM", "ABHA");
                        intent.putExtra("IS_DATA_EXIST_IN_ISSUED_DOC", true);
                        activity.startActivity(intent);
                        // finishAffinity closes this activity and every activity below it in the
                        // task, so Back cannot return into the login flow.
                        activity.finishAffinity();
                    } else {
                        // Failure message comes from getAbhaAddressResponse rather than from a
                        // top-level field.
                        Toast.makeText(activity, StringResources.translate(postAbhaAddress.getAbhaAddressResponse().getMessage()), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(activity, StringResources.translate("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
