/*
 * Drives the countdown text and control states of a dozen screens from one CountDownTimer subclass
 * that ticks once a second. Each constructor stores an owner object and an integer screen code.
 * onTick and onFinish switch on that code, cast the owner to the matching activity or fragment,
 * and write straight into its public binding, viewModel and remaining-seconds fields. Most cases
 * push the seconds into the owner's view model and then read that view model's text back into a
 * TextView, so the view model must set its text before the update call returns. Nothing runs until
 * start() is called on the timer, as CountDownTimer requires.
 */
package app.support;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.torvolin.android.R;

import in.gov.torvolin.views.aadhaar.verification.AadhaarActivity;
import in.gov.torvolin.views.addressupdate.AddressUpdateVerifyOTPActivity;
import in.gov.torvolin.views.authenticator.AuthenticatorActivity;
import in.gov.torvolin.views.issueddoc.AadhaarVerificationActivity;
import in.gov.torvolin.views.login.VerifyAddMobileSignupActivity;
import in.gov.torvolin.views.login.VerifyIdentityActivity;
import in.gov.torvolin.views.login.VerifyOtpLoginSignupActivity;
import in.gov.torvolin.views.profile.AddMobileActivity;
import in.gov.torvolin.views.profile.EmailEditActivity;
import in.gov.torvolin.views.profile.MobileEditActivity;
import in.gov.torvolin.views.profile.nominee.OTPNomineeActivity;
import in.gov.torvolin.views.vcredentials.PresentVCActivity;
import in.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel;
import in.gov.torvolin.viewmodels.AddressUpdateViewModel;
import in.gov.torvolin.viewmodels.ProfileEmailUpdateViewodel;
import in.gov.torvolin.viewmodels.ProfileMobileUpdateViewodel;

/**
 * Countdown timer shared by several OTP and validity screens; {@code screen} selects
 * which owner is updated on each tick and when the countdown finishes.
 */
public final class OtpCountdownTimer extends CountDownTimer {
    /**
     * Untyped target of every update. Its runtime class must match the branch chosen by screen;
     * only the casts inside each branch check this, and a mismatch throws ClassCastException on
     * the first tick.
     */
    public final Object owner;
    /**
     * Codes 0 through 11 select the named branches in onTick and onFinish. Any other value,
     * including a negative one, falls to the default branch, which expects a
     * VerifyOtpLoginSignupActivity owner.
     */
    public final int screen;

    /**
     * Sixty-second countdown with a tick each second. The caller chooses the screen code, and that
     * branch's cast must accept a SecurityCheckActivity owner.
     */
    public OtpCountdownTimer(SecurityCheckActivity securityCheckActivity, int screen) {
        // 60000 ms total and 1000 ms between ticks. Every branch turns a tick into whole seconds
        // by integer division, so a tick at 59,400 ms shows 59.
        super(60000L,1000L);
        this.owner = securityCheckActivity;
        this.screen = screen;
    }

    // Two-minute variant; the flag only selects this constructor.
    public OtpCountdownTimer(SecurityCheckActivity securityCheckActivity, int screen, boolean longTimeout) {
        super(120000L,1000L);
        this.owner = securityCheckActivity;
        this.screen = screen;
    }

    /**
     * Validity countdown for the credential presentation screen. The duration comes from the
     * caller, but screen is fixed to 9, so only the mm:ss validity branch can run.
     */
    public OtpCountdownTimer(long millisInFuture, PresentVCActivity presentVCActivity) {
        super(millisInFuture,1000L);
        this.owner = presentVCActivity;
        this.screen = 9;
    }

    /**
     * General constructor: any owner, any duration, one-second ticks. It is the only one that
     * takes both the duration and the screen code from the caller.
     */
    public OtpCountdownTimer(Object owner, long millisInFuture, int screen) {
        super(millisInFuture, 1000L);
        this.owner = owner;
        this.screen = screen;
    }

    /**
     * Runs on each one-second interval with the time left. It derives whole seconds and renders
     * them into the owner's views, either directly or through the owner's view model.
     */
    @Override
    public final void onTick(long tickMillis) {
        switch (screen) {
            case 0: {
                AadhaarActivity activity = (AadhaarActivity) owner;
                // Stores truncated seconds on the activity, so its other code can read the last
                // value shown; e.g. 45,700 ms gives 45.
                activity.remainingSeconds = tickMillis / 1000L;
                long remaining = activity.remainingSeconds;
                StringBuilder sb = new StringBuilder();
                // Builds the translated label, two spaces, then the seconds, e.g. the label
                // followed by "  45".
                sb.append(StringResources.translate("otpTimer")).append("  ").append(remaining);
                String msg = sb.toString();

                AadhaarViewModel viewModel = activity.viewModel;

                if (!msg.equals("")) {
                    viewModel.getTimerText().setValue(msg);
                }

                // A tick under 1000 ms leaves remainingSeconds at 0. That shows the cancel button
                // enabled, blue and clickable in place of the message. Any other tick shows the
                // message and hides and disables the button.
                if (activity.remainingSeconds < 1L) {
                    in.gov.torvolin.databinding.ActivityAadhaarBinding b = activity.binding;
                    b.messageView.setVisibility(View.GONE);

                    b = activity.binding;
                    b.cancelButton.setVisibility(View.VISIBLE);

                    b = activity.binding;
                    b.cancelButton.setEnabled(true);

                    b = activity.binding;
                    b.cancelButton.setTextColor(ContextCompat.getColor(activity, R.color.color_blue));

                    b = activity.binding;
                    b.cancelButton.setClickable(true);

                } else {
                    in.gov.torvolin.databinding.ActivityAadhaarBinding b = activity.binding;
                    b.messageView.setVisibility(View.VISIBLE);

                    b = activity.binding;
                    b.cancelButton.setVisibility(View.GONE);

                    b = activity.binding;
                    b.cancelButton.setEnabled(false);
                }
                break;
            }
            case 1: {
                AadhaarOtpFragment fragment = (AadhaarOtpFragment) owner;

                // Acts only while the fragment still reports a timer. If getCountDownTimer()
                // returns null, this tick changes nothing, not even remainingSeconds.
                if (fragment.getCountDownTimer() != null) {
                    fragment.remainingSeconds = tickMillis / 1000L;

                    StringBuilder sb = new StringBuilder();
                    sb.append(StringResources.translate("otpTimer")).append("  ").append(fragment.remainingSeconds);
                    String msg = sb.toString();

                    AadhaarViewModel viewModel = fragment.viewModel;

                    if (!msg.equals("")) {
                        viewModel.getTimerText().setValue(msg);
                    }

                    // Same switch as case 0, applied to the fragment's footer text and secondary
                    // button. The color comes from the fragment's activity context.
                    if (fragment.remainingSeconds < 1L) {
                        in.gov.torvolin.databinding.FragmentAadhaarBinding b = fragment.binding;
                        b.footerText.setVisibility(View.GONE);
                        b = fragment.binding;
                        b.secondaryButton.setVisibility(View.VISIBLE);
                        b = fragment.binding;
                        b.secondaryButton.setEnabled(true);
                        b = fragment.binding;
                        b.secondaryButton.setTextColor(ContextCompat.getColor(fragment.getActivityContext(), R.color.color_blue));
                        b = fragment.binding;
                        b.secondaryButton.setClickable(true);
                    } else {
                        in.gov.torvolin.databinding.FragmentAadhaarBinding b = fragment.binding;
                        b.footerText.setVisibility(View.VISIBLE);
                        b = fragment.binding;
                        b.secondaryButton.setVisibility(View.GONE);
                        b = fragment.binding;
                        b.secondaryButton.setEnabled(false);
                    }
                }
                break;
            }
            case 2: {
                AadhaarVerificationActivity activity = (AadhaarVerificationActivity) owner;
                AadhaarViewModel viewModel = activity.viewModel;
                // Flag 1 plus the seconds string asks the view model for running-timer text. That
                // text is read straight back, and String.valueOf turns a null value into the text
                // "null".
                viewModel.updateTimer(1, String.valueOf(tickMillis / 1000L));

                in.gov.torvolin.databinding.ActivityAadhaarVerificationBinding binding = activity.binding;
                TextView tv = binding.demoAuthText;
                AadhaarViewModel vm2 = activity.viewModel;
                tv.setText(String.valueOf(vm2.getTimerText().getValue()));
                break;
            }

            case 3: {
                AddMobileActivity activity = (AddMobileActivity) owner;
                ProfileMobileUpdateViewodel viewModel = activity.viewModel;
                // Unlike cases 2, 4 and 6, the value is cast to CharSequence rather than passed
                // through String.valueOf, so a null value reaches setText as null.
                viewModel.updateOtpTimer(1, String.valueOf(tickMillis / 1000L));

                in.gov.torvolin.databinding.ActivityAddMobileBinding binding = activity.binding;
                TextView tv = binding.mWaitOtpText;
                ProfileMobileUpdateViewodel vm2 = activity.viewModel;
                tv.setText((CharSequence) vm2.otpTimerText.getValue());
                break;
            }
            case 4: {
                AddressUpdateVerifyOTPActivity activity = (AddressUpdateVerifyOTPActivity) owner;
                AddressUpdateViewModel viewModel = activity.viewModel;
                // This view model's method is named showOtpTimer rather than updateTimer, but it
                // takes the same flag-and-seconds pair used elsewhere.
                viewModel.showOtpTimer(1, String.valueOf(tickMillis / 1000L));

                in.gov.torvolin.databinding.ActivityAddressUpdateVerifyOtpactivityBinding binding = activity.binding;
                TextView tv = binding.messageView;

                AddressUpdateViewModel vm2 = activity.viewModel;

                tv.setText(String.valueOf(vm2.getOtpTimerText().getValue()));
                break;
            }
            case 5: {
                long secondsRemaining = tickMillis / 1000L;
                AuthenticatorActivity activity = (AuthenticatorActivity) owner;
                ProgressBar pb = activity.binding.progressTimer;
                // Multiplies before dividing so integer division keeps the percentage. For
                // example, 12 s left of a 30 s period gives 1200/30 = 40. A period of zero throws
                // ArithmeticException here.
                pb.setProgress((int) (100 * secondsRemaining / activity.getTotpPeriod()));
                // The activity formats the countdown text itself; this branch supplies only the
                // seconds.
                activity.updateCountdownText(secondsRemaining);
                break;
            }
            case 6: {
                EmailEditActivity activity = (EmailEditActivity) owner;
                ProfileEmailUpdateViewodel viewModel = activity.viewModel;
                viewModel.updateOtpTimer(1, String.valueOf(tickMillis / 1000L));

                in.gov.torvolin.databinding.ActivityEmailEditBinding binding = activity.binding;
                TextView tv = binding.resendView;

                ProfileEmailUpdateViewodel vm2 = activity.viewModel;

                tv.setText(String.valueOf(vm2.otpTimerText.getValue()));
                break;
            }
            case 7: {
                MobileEditActivity activity = (MobileEditActivity) owner;
                ProfileMobileUpdateViewodel viewModel = activity.viewModel;
                viewModel.updateOtpTimer(1, String.valueOf(tickMillis / 1000L));

                in.gov.torvolin.databinding.ActivityMobileEditBinding binding = activity.binding;
                TextView tv = binding.resendText;

                ProfileMobileUpdateViewodel vm2 = activity.viewModel;

                tv.setText(String.valueOf(vm2.otpTimerText.getValue()));
                break;
            }
            case 8: {
                OTPNomineeActivity activity = (OTPNomineeActivity) owner;
                ProfileMobileUpdateViewodel viewModel = activity.viewModel;
                // The nominee screen reuses the mobile update view model type, so it follows the
                // same flag and seconds contract as cases 3 and 7.
                viewModel.updateOtpTimer(1, String.valueOf(tickMillis / 1000L));

                OtpNomineeBinding binding = activity.binding;
                TextView tv = binding.resendView;

                ProfileMobileUpdateViewodel vm2 = activity.viewModel;

                tv.setText((CharSequence) vm2.otpTimerText.getValue());
                break;
            }
            case 9: {
                // Splits seconds into minutes and seconds; e.g. 125,000 ms gives 125 s, then 2 and
                // 5, shown as "02:05" after the translated label.
                long totalSeconds = tickMillis / 1000;
                long minutes = totalSeconds / 60;
                long seconds = totalSeconds % 60;
                String timeText = (StringResources.translate("Valid for") + " " +
                        String.format("%02d:%02d", minutes, seconds));
                PresentVCActivity activity = (PresentVCActivity) owner;
                in.gov.torvolin.databinding.ActivityPresentVcBinding binding = activity.binding;

                binding.validityLabel.setText(timeText);
                break;
            }
            case 10: {
                long totalSeconds = tickMillis / 1000;
                long minutes = totalSeconds / 60;
                long seconds = totalSeconds % 60;
                VerifyAddMobileSignupActivity a = (VerifyAddMobileSignupActivity) owner;
                VerifyAddMobileSignupBinding b = a.binding;
                ((TextView) a.findViewById(R.id.timer_view)).setVisibility(View.VISIBLE);
                b = a.binding;
                // Resend stays disabled and grey throughout the countdown; onFinish enables it
                // again and sets the primary color.
                b.resendLink.setEnabled(false);
                b = a.binding;
                b.resendLink.setTextColor(a.getColor(R.color.disabled_text_color));
                b = a.binding;
                ((TextView) a.findViewById(R.id.timer_view)).setText(String.format(java.util.Locale.getDefault(), "%02d:%02d", minutes, seconds));
                break;
            }
            case 11: {
                long totalSeconds = tickMillis / 1000;
                long minutes = totalSeconds / 60;
                long seconds = totalSeconds % 60;
                VerifyIdentityActivity a = (VerifyIdentityActivity) owner;
                InputFormBinding b = a.binding;
                // On this screen requiredLabel shows the mm:ss countdown, and errorLabel is the
                // control that stays disabled and grey until finish.
                b.requiredLabel.setVisibility(View.VISIBLE);
                b = a.binding;
                b.errorLabel.setEnabled(false);
                b = a.binding;
                b.errorLabel.setTextColor(a.getColor(R.color.disabled_text_color));
                b = a.binding;
                b.requiredLabel.setText(String.format(java.util.Locale.getDefault(), "%02d:%02d", minutes, seconds));
                break;
            }
            // Besides the login/signup OTP screen's own code, this catches any screen value
            // outside 0 to 11. It disables the submit button and shows mm:ss in the timer view.
            default: {
                long totalSeconds = tickMillis / 1000;
                long minutes = totalSeconds / 60;
                long seconds = totalSeconds % 60;
                VerifyOtpLoginSignupActivity a = (VerifyOtpLoginSignupActivity) owner;
                ActivityVerifyOtpLoginSignupBinding b = a.binding;
                ((TextView) a.findViewById(R.id.timer_view)).setVisibility(View.VISIBLE);
                b = a.binding;
                b.submitButton.setEnabled(false);
                b = a.binding;
                b.submitButton.setTextColor(a.getColor(R.color.disabled_text_color));
                b = a.binding;
                ((TextView) a.findViewById(R.id.timer_view)).setText(String.format(java.util.Locale.getDefault(), "%02d:%02d", minutes, seconds));
                break;
            }
        }
    }

    /**
     * Called once when the time runs out. Per CountDownTimer, it is not called after cancel().
     * Each branch moves its screen into the expired state, usually re-enabling the control that
     * onTick kept disabled.
     */
    @Override
    public final void onFinish() {
        switch (screen) {
            // Shows and enables the cancel button but does not set its color or clickability.
            // Those are applied only by a tick under one second in onTick.
            case 0: {
                AadhaarActivity activity = (AadhaarActivity) owner;
                in.gov.torvolin.databinding.ActivityAadhaarBinding b = activity.binding;
                b.messageView.setVisibility(View.GONE);
                b = activity.binding;
                b.cancelButton.setVisibility(View.VISIBLE);
                b = activity.binding;
                b.cancelButton.setEnabled(true);
                break;
            }
            // Unlike onTick, this does not check getCountDownTimer(), so it updates the views even
            // when the fragment reports a null timer.
            case 1: {
                AadhaarOtpFragment fragment = (AadhaarOtpFragment) owner;
                in.gov.torvolin.databinding.FragmentAadhaarBinding b = fragment.binding;
                b.footerText.setVisibility(View.GONE);
                b = fragment.binding;
                b.secondaryButton.setVisibility(View.VISIBLE);
                b = fragment.binding;
                b.secondaryButton.setEnabled(true);
                break;
            }
            case 2: {
                AadhaarVerificationActivity activity = (AadhaarVerificationActivity) owner;
                AadhaarViewModel viewModel = activity.viewModel;
                // Flag 0 with an empty string asks the view model for its finished text, which is
                // copied into demoAuthText. The text is then recolored and made clickable and
                // enabled so it can be tapped.
                viewModel.updateTimer(0, "");

                in.gov.torvolin.databinding.ActivityAadhaarVerificationBinding binding = activity.binding;
                TextView tv = binding.demoAuthText;
                AadhaarViewModel vm2 = activity.viewModel;
                tv.setText(String.valueOf(vm2.getTimerText().getValue()));

                binding = activity.binding;
                TextView tv2 = binding.demoAuthText;

                // Takes the color context from the activity's context field, whereas the later
                // branches call getActivityContext().
                Context ctx = activity.context;
                tv2.setTextColor(ContextCompat.getColor(ctx, R.color.primary));

                binding = activity.binding;
                binding.demoAuthText.setClickable(true);

                binding = activity.binding;
                binding.demoAuthText.setEnabled(true);
                break;
            }
            case 3: {
                AddMobileActivity activity = (AddMobileActivity) owner;
                ProfileMobileUpdateViewodel viewModel = activity.viewModel;
                // Same finished-state flow as case 2, but it only recolors the wait text. It does
                // not change clickable or enabled state.
                viewModel.updateOtpTimer(0, "");

                in.gov.torvolin.databinding.ActivityAddMobileBinding binding = activity.binding;
                TextView tv = binding.mWaitOtpText;
                ProfileMobileUpdateViewodel vm2 = activity.viewModel;
                tv.setText((CharSequence) vm2.otpTimerText.getValue());

                binding = activity.binding;
                binding.mWaitOtpText.setTextColor(ContextCompat.getColor(activity.getActivityContext(), R.color.primary));
                break;
            }
            case 4: {
                AddressUpdateVerifyOTPActivity activity = (AddressUpdateVerifyOTPActivity) owner;
                AddressUpdateViewModel viewModel = activity.viewModel;
                // Flag 0 ends the countdown text in the address view model, then the message is
                // recolored with the primary color.
                viewModel.showOtpTimer(0, "");

                in.gov.torvolin.databinding.ActivityAddressUpdateVerifyOtpactivityBinding binding = activity.binding;
                TextView tv = binding.messageView;
                AddressUpdateViewModel vm2 = activity.viewModel;
                tv.setText(String.valueOf(vm2.getOtpTimerText().getValue()));

                binding = activity.binding;
                binding.messageView.setTextColor(ContextCompat.getColor(activity.getActivityContext(), R.color.primary));
                break;
            }
            case 5: {
                AuthenticatorActivity activity = (AuthenticatorActivity) owner;
                ProgressBar bar = activity.binding.progressTimer;
                // Clears the progress bar before asking the activity to refresh its code. Any
                // restart of the countdown is left to refreshTotp.
                bar.setProgress(0);
                activity.refreshTotp();
                break;
            }
            case 6: {
                EmailEditActivity activity = (EmailEditActivity) owner;
                ProfileEmailUpdateViewodel viewModel = activity.viewModel;
                // The email screen's expired state: finished text from the view model, then the
                // resend view in the primary color.
                viewModel.updateOtpTimer(0, "");

                in.gov.torvolin.databinding.ActivityEmailEditBinding binding = activity.binding;
                TextView tv = binding.resendView;
                ProfileEmailUpdateViewodel vm2 = activity.viewModel;
                tv.setText(String.valueOf(vm2.otpTimerText.getValue()));

                binding = activity.binding;
                binding.resendView.setTextColor(ContextCompat.getColor(activity.getActivityContext(), R.color.primary));
                break;
            }
            case 7: {
                MobileEditActivity activity = (MobileEditActivity) owner;
                ProfileMobileUpdateViewodel viewModel = activity.viewModel;
                // Mirrors case 6 for the mobile edit screen, using resendText instead of
                // resendView.
                viewModel.updateOtpTimer(0, "");

                in.gov.torvolin.databinding.ActivityMobileEditBinding binding = activity.binding;
                TextView tv = binding.resendText;
                ProfileMobileUpdateViewodel vm2 = activity.viewModel;
                tv.setText(String.valueOf(vm2.otpTimerText.getValue()));

                binding = activity.binding;
                binding.resendText.setTextColor(ContextCompat.getColor(activity.getActivityContext(), R.color.primary));
                break;
            }
            case 8: {
                OTPNomineeActivity activity = (OTPNomineeActivity) owner;
                ProfileMobileUpdateViewodel viewModel = activity.viewModel;
                // Cast to CharSequence as in case 3, so a null view-model value is passed to
                // setText unchanged.
                viewModel.updateOtpTimer(0, "");

                OtpNomineeBinding binding = activity.binding;
                TextView tv = binding.resendView;
                ProfileMobileUpdateViewodel vm2 = activity.viewModel;
                tv.setText((CharSequence) vm2.otpTimerText.getValue());

                binding = activity.binding;
                binding.resendView.setTextColor(ContextCompat.getColor(activity.getActivityContext(), R.color.primary));
                break;
            }
            case 9: {
                PresentVCActivity activity = (PresentVCActivity) owner;
                in.gov.torvolin.databinding.ActivityPresentVcBinding binding = activity.binding;

                // Writes a fixed "00:00" because the last tick can arrive before the time reaches
                // zero and show 00:01. The left image is then shown and the right image dimmed to
                // 20% opacity.
                binding.validityLabel.setText(StringResources.translate("Valid for").concat(" 00:00"));
                binding = activity.binding;
                binding.imageLeft.setVisibility(View.VISIBLE);
                binding = activity.binding;
                binding.imageRight.setAlpha(0.2F);
                break;
            }
            case 10: {
                VerifyAddMobileSignupActivity a = (VerifyAddMobileSignupActivity) owner;
                VerifyAddMobileSignupBinding b = a.binding;
                ((TextView) a.findViewById(R.id.timer_view)).setVisibility(View.INVISIBLE);
                b = a.binding;
                b.resendLink.setEnabled(true);
                b = a.binding;
                b.resendLink.setTextColor(a.getColor(R.color.primary));
                break;
            }
            case 11: {
                VerifyIdentityActivity a = (VerifyIdentityActivity) owner;
                InputFormBinding b = a.binding;
                // Hides the countdown label but keeps its space. It re-enables errorLabel in the
                // primary color, reversing the tick branch.
                b.requiredLabel.setVisibility(View.INVISIBLE);
                b = a.binding;
                b.errorLabel.setEnabled(true);
                b = a.binding;
                b.errorLabel.setTextColor(a.getColor(R.color.primary));
                break;
            }
            default: {
                // Default branch for any unmatched code. It hides the timer view and re-enables
                // the submit button with the primary color.
                VerifyOtpLoginSignupActivity a = (VerifyOtpLoginSignupActivity) owner;
                ActivityVerifyOtpLoginSignupBinding b = a.binding;
                ((TextView) a.findViewById(R.id.timer_view)).setVisibility(View.INVISIBLE);
                b = a.binding;
                b.submitButton.setEnabled(true);
                b = a.binding;
                b.submitButton.setTextColor(a.getColor(R.color.primary));
                break;
            }
        }
    }
}
