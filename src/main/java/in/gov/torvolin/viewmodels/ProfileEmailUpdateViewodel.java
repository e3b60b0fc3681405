/*
 * Provides the email-update screen text and forwards the email OTP send and verify calls to
 * ProfileRequests through the shared ProfileRepository. otpInstructions receives the keyed result
 * built with currentEmailLabel and newEmailLabel, and otpLabel is set directly. otpTimerText stays
 * empty until updateOtpTimer is called, and that call must run on the main thread because it uses
 * setValue.
 */
package in.gov.torvolin.viewmodels;

import app.support.StringResources;
import app.support.StringUtils2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import in.gov.torvolin.database.repository.ProfileRepository;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileEmailUpdateViewodel extends ViewModel {
  public final MutableLiveData currentEmailLabel;
  public final MutableLiveData emailHeading;
  public final MutableLiveData emailOtpTitle;
  public final MutableLiveData emailPlaceholder;
  public final MutableLiveData newEmailLabel;
  public final MutableLiveData otpInstructions;
  public final MutableLiveData otpLabel;
  public final MutableLiveData otpTimerText;
  public final ProfileRepository profileRepository;

  public ProfileEmailUpdateViewodel(ProfileRepository profileRepository) {
    this.profileRepository = profileRepository;
    this.emailHeading = new MutableLiveData();
    this.emailPlaceholder = new MutableLiveData();
    this.emailOtpTitle = new MutableLiveData();
    this.otpTimerText = new MutableLiveData();
    this.currentEmailLabel = new MutableLiveData();
    this.newEmailLabel = new MutableLiveData();
    this.otpInstructions = new MutableLiveData();
    this.otpLabel = new MutableLiveData();
    this.otpInstructions.setValue(StringUtils2.keyed("Please enter One Time Password (OTP) sent on your email address.", this.currentEmailLabel, "Current Email", this.newEmailLabel, "New Email"));
    this.otpLabel.setValue(StringResources.get("OTP"));
  }

  public final LiveData profileEmailOTP(String url, String email, HashMap<String, String> headers) {
    Intrinsics.checkNotNullParameter(url, "url");
    // headers is moved ahead of email when the call is forwarded. Neither email nor headers is
    // null-checked.
    return ProfileRequests.profileEmailOTP(this.profileRepository, url, headers, email);
  }

  public final LiveData profileEmailOTPVerify(String url, String currentEmail, String otp, HashMap<String, String> headers) {
    Intrinsics.checkNotNullParameter(url, "url");
    // currentEmail and otp are passed unchecked, in that order, after headers.
    return ProfileRequests.profileEmailOTPVerify(this.profileRepository, url, headers, currentEmail, otp);
  }

  // 1 shows the countdown text, anything else offers a resend
  public final void updateOtpTimer(int remainingTime, String time) {
    Intrinsics.checkNotNullParameter(time, "time");
    if (remainingTime == 1) {
      // With remainingTime 1 and time "30", the text is the otpTimer lookup, a space, 30, a space,
      // and then the seconds lookup.
      this.otpTimerText.setValue(StringResources.get("otpTimer") + " " + time + " " + StringResources.get("seconds"));
      return;
    }
    this.otpTimerText.setValue(StringResources.get("Resend"));
  }
}
