/*
 * Handles results for LoginAbhaViaAbhaNumberActivity, with callbackId choosing one of four
 * handlers. 0 shows or dismisses the progress dialog, 1 handles the send-OTP response, 2 the
 * post-address response, and any other id the verify-OTP response. Each response handler parses a
 * JSON string into a model and treats only status true together with statusCode 200 as success.
 * Otherwise it toasts the server's message, or a generic error when the string is null. On
 * success, 1 switches the form to OTP entry with a resend timer, the default branch lists the
 * returned users' addresses as radio buttons, and 2 saves a flag and opens WelcomeActivity.
 */
package app.support;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.abha.activity.LoginAbhaViaAbhaNumberActivity;
import in.gov.torvolin.views.abha.model.loginviaabhanumber.SendOtp;
import in.gov.torvolin.views.abha.model.loginviaabhanumber.Users;
import in.gov.torvolin.views.abha.model.loginviaabhanumber.VerifyOtp;
import in.gov.torvolin.views.abha.model.loginviamobile.PostAbhaAddress;
import in.gov.torvolin.views.welcome.WelcomeActivity;

import kotlin.jvm.functions.Function1;

public final class LoginAbhaCallback implements Function1 {

    /**
     * Fixed at construction. Every value other than 0, 1 and 2 runs the verify-OTP handler.
     */
    public final int callbackId;
    public final LoginAbhaViaAbhaNumberActivity activity;

    public LoginAbhaCallback(LoginAbhaViaAbhaNumberActivity loginAbhaViaAbhaNumberActivity, int callbackId) {
        this.callbackId = callbackId;
        this.activity = loginAbhaViaAbhaNumberActivity;
    }

    @Override
    public final Object invoke(Object value) {
        int callbackId = this.callbackId;
        int index = 0;
        DefaultSentinel defaultSentinel = DefaultSentinel.INSTANCE;
        LoginAbhaViaAbhaNumberActivity loginAbhaViaAbhaNumberActivity = this.activity;
        switch (callbackId) {
            case 0:
                // The if unboxes the Boolean, so a null value would throw NullPointerException;
                // case 0 expects true or false.
                Boolean visible = (Boolean) value;
                int progressCode = LoginAbhaViaAbhaNumberActivity.DEFAULT_CODE;
                if (visible) {

                    CallbackAdapter callbackAdapter = loginAbhaViaAbhaNumberActivity.helper;
                    // A null helper, like a null _binding further down, raises
                    // NullPointerException through throw null.
                    if (callbackAdapter != null) {
                        callbackAdapter.showProgressDialog(loginAbhaViaAbhaNumberActivity);
                    } else {
                        throw null;
                    }
                } else {

                    CallbackAdapter progressAdapter = loginAbhaViaAbhaNumberActivity.helper;
                    if (progressAdapter != null) {
                        progressAdapter.dismissDialog();
                    } else {
                        throw null;
                    }
                }
                return defaultSentinel;
            case 1:
                String sendOtpJson = (String) value;
                int sendOtpCode = LoginAbhaViaAbhaNumberActivity.DEFAULT_CODE;
                if (sendOtpJson != null) {
                    LoggerFactory.tag("LoginAbhaViaAbhaNumberActivity").log(sendOtpJson);
                    SendOtp fromJson = (SendOtp) new Gson().fromJson(sendOtpJson, SendOtp.class);
                    if (fromJson.getStatus() && fromJson.getStatusCode() == 200) {
                        // On success, the transactionId from the send-OTP response is stored
                        // through setHealthId before the form changes.
                        loginAbhaViaAbhaNumberActivity.setHealthId(fromJson.getSendOtpResponse().getTransactionId());
                        AbhaFormBinding abhaFormBinding = loginAbhaViaAbhaNumberActivity._binding;
                        if (abhaFormBinding == null) {
                            throw null;
                        }
                        // The local named secondaryButton holds the binding's primaryButton. It is
                        // hidden, disabled and handed to ResendOtpTimer, while the binding's
                        // actual secondaryButton gets the VERIFY OTP text.
                        MaterialButton secondaryButton = abhaFormBinding.primaryButton;

                        MaterialTextView labelTwo = abhaFormBinding.labelTwo;

                        abhaFormBinding.nameInput.setEnabled(false);
                        abhaFormBinding.consentContainer.setVisibility(View.GONE);
                        abhaFormBinding.choiceLayout.setVisibility(View.GONE);
                        abhaFormBinding.contentLayout.setVisibility(View.VISIBLE);
                        labelTwo.setVisibility(View.VISIBLE);
                        labelTwo.setText(fromJson.getSendOtpResponse().getMessage());
                        abhaFormBinding.secondaryButton.setText(StringResources.t("VERIFY OTP"));
                        AbhaFormBinding currentBinding = loginAbhaViaAbhaNumberActivity._binding;
                        if (currentBinding == null) {
                            throw null;
                        }
                        // The input's end icon gets listener id 3, and the primary button gets id
                        // 2 further down, both on the same activity.
                        currentBinding.inputFieldLayout.setEndIconOnClickListener(new AbhaLoginClickListener(loginAbhaViaAbhaNumberActivity, 3));
                        MaterialTextView helperText = abhaFormBinding.helperText;
                        MaterialTextView labelOne = abhaFormBinding.labelOne;
                        helperText.setVisibility(View.VISIBLE);
                        labelOne.setVisibility(View.VISIBLE);
                        secondaryButton.setVisibility(View.GONE);
                        secondaryButton.setEnabled(false);
                        // The timer receives helperText and labelOne, made visible just before,
                        // and the primary button after it has been hidden and disabled. The timer
                        // starts at once.
                        ResendOtpTimer resendOtpTimer = new ResendOtpTimer(helperText, labelOne, secondaryButton);
                        resendOtpTimer.start();
                        secondaryButton.setOnClickListener(new AbhaLoginClickListener(loginAbhaViaAbhaNumberActivity, 2));
                    } else {
                        // Toast duration 1 is Toast.LENGTH_LONG. The server message goes through
                        // StringResources.t before it is shown.
                        Toast.makeText(loginAbhaViaAbhaNumberActivity, StringResources.t(fromJson.getSendOtpResponse().getMessage()), 1).show();
                    }
                } else {
                    Toast.makeText(loginAbhaViaAbhaNumberActivity, StringResources.t("Oops,something went wrong. Please try again."), 1).show();
                }
                return defaultSentinel;
            case 2:
                String postAddressJson = (String) value;
                int addressCode = LoginAbhaViaAbhaNumberActivity.DEFAULT_CODE;
                if (postAddressJson != null) {
                    LoggerFactory.tag("LoginAbhaViaMobileActivity").log(postAddressJson);
                    PostAbhaAddress postAbhaAddress = (PostAbhaAddress) new Gson().fromJson(postAddressJson, PostAbhaAddress.class);
                    if (postAbhaAddress.getStatus() && postAbhaAddress.getStatusCode() == 200 ) {
                        ((DLPreferenceManager) DLPreferenceManager.creator.get())
                                .putBoolean("ISSUED_DOC_CALL_FROM_GET_DOC", true);

                        Intent intent = new Intent(loginAbhaViaAbhaNumberActivity, WelcomeActivity.class);
                        intent.putExtra("CALL_FROM", "ABHA");
                        intent.putExtra("IS_DATA_EXIST_IN_ISSUED_DOC", true);
                        loginAbhaViaAbhaNumberActivity.startActivity(intent);
                        // finishAffinity finishes this activity and the activities below it in the
                        // task that share its affinity, so back does not return to the login form.
                        loginAbhaViaAbhaNumberActivity.finishAffinity();

                    } else {
                        Toast.makeText(loginAbhaViaAbhaNumberActivity, StringResources.t(postAbhaAddress.getAbhaAddressResponse().getMessage()), 1).show();
                    }
                } else {
                    Toast.makeText(loginAbhaViaAbhaNumberActivity, StringResources.t("Oops,something went wrong. Please try again."), 1).show();
                }
                return defaultSentinel;
            default:
                String json = (String) value;
                int verifyOtpCode = LoginAbhaViaAbhaNumberActivity.DEFAULT_CODE;
                if (json != null) {
                    // Unlike cases 1 and 2, this branch parses through CodeUtils.fromJson and does
                    // not log the body.
                    VerifyOtp verifyOtp = (VerifyOtp) CodeUtils.fromJson(VerifyOtp.class, json);
                    if (verifyOtp.getStatus() && verifyOtp.getStatusCode() == 200) {
                        loginAbhaViaAbhaNumberActivity.getClass();
                        loginAbhaViaAbhaNumberActivity.setHealthId(verifyOtp.getVerifyOtpResponse().getTransactionId());

                        AbhaFormBinding verifyBinding = loginAbhaViaAbhaNumberActivity._binding;
                        if (verifyBinding == null) {
                            throw null;
                        }
                        MaterialTextView messageView = verifyBinding.labelTwo;

                        // The form is set up for choosing an address: the input is locked, the OTP
                        // content and message label are hidden, secondaryButton is relabelled
                        // CONTINUE and optionLayout is shown.
                        verifyBinding.nameInput.setEnabled(false);
                        verifyBinding.consentContainer.setVisibility(View.GONE);
                        verifyBinding.contentLayout.setVisibility(View.GONE);
                        messageView.setText("");
                        messageView.setVisibility(View.GONE);
                        verifyBinding.choiceLayout.setVisibility(View.GONE);
                        verifyBinding.secondaryButton.setText(StringResources.t("CONTINUE"));
                        verifyBinding.optionLayout.setVisibility(View.VISIBLE);
                        // Each user becomes one radio button in optionGroup. Its abhaAddress is
                        // both its text and its tag, and its id is new from View.generateViewId,
                        // so two users add two buttons. index counts the loop, and
                        // throwIndexOverflow fires if it ever goes negative.
                        for (Object item : verifyOtp.getVerifyOtpResponse().getUsers()) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Users users = (Users) item;
                            MaterialRadioButton materialRadioButton = new MaterialRadioButton(loginAbhaViaAbhaNumberActivity, null);
                            materialRadioButton.setText(users.getAbhaAddress());
                            materialRadioButton.setId(View.generateViewId());
                            materialRadioButton.setTag(users.getAbhaAddress());
                            AbhaFormBinding groupBinding = loginAbhaViaAbhaNumberActivity._binding;
                            if (groupBinding != null) {
                                groupBinding.optionGroup.addView(materialRadioButton);
                            } else {
                                throw null;
                            }
                            index = nextIndex;
                        }
                    } else {
                        // Failure toasts the verify response's own message through
                        // StringResources.t, as a long toast.
                        Toast.makeText(loginAbhaViaAbhaNumberActivity, StringResources.t(verifyOtp.getVerifyOtpResponse().getMessage()), 1).show();
                    }
                } else {
                    Toast.makeText(loginAbhaViaAbhaNumberActivity, StringResources.t("Oops,something went wrong. Please try again."), 1).show();
                }
                return defaultSentinel;
        }
    }
}
