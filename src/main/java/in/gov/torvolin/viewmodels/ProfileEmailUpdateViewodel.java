package in.gov.torvolin.viewmodels;

import app.support.StringResources;
import app.support.NullChecks;
import app.support.StringUtils2;
import app.support.k45;
import androidx.lifecycle.ViewModel;
import app.support.uf4;
import app.support.ux1;

import in.gov.torvolin.database.repository.ProfileRepository;

import java.util.HashMap;

public final class ProfileEmailUpdateViewodel extends ViewModel {
  public final uf4 currentEmailLabel;
  public final uf4 emailHeading;
  public final uf4 emailOtpTitle;
  public final uf4 emailPlaceholder;
  public final uf4 newEmailLabel;
  public final uf4 otpInstructions;
  public final uf4 otpLabel;
  public final uf4 otpTimerText;
  public final ProfileRepository profileRepository;

  public ProfileEmailUpdateViewodel(ProfileRepository profileRepository) {
    this.profileRepository = profileRepository;
    this.emailHeading = new uf4();
    this.emailPlaceholder = new uf4();
    this.emailOtpTitle = new uf4();
    this.otpTimerText = new uf4();
    this.currentEmailLabel = new uf4();
    this.newEmailLabel = new uf4();
    this.otpInstructions = new uf4();
    this.otpLabel = new uf4();
    // currentEmailLabel and newEmailLabel are arguments to keyed, so they must be assigned above.
    // emailHeading, emailPlaceholder, emailOtpTitle and otpTimerText get no value in this
    // constructor.
    this.otpInstructions.k(StringUtils2.keyed("Please enter One Time Password (OTP) sent on your email address.", this.currentEmailLabel, "Current Email", this.newEmailLabel, "New Email"));
    this.otpLabel.k(StringResources.get("OTP"));
  }

  public final androidx.lifecycle.a profileEmailOTP(String url, String email, HashMap<String, String> headers) {
    NullChecks.w(url, "url");
    return k45.E(ux1.getIO(), new ProfileEmailUpdateViewodel$profileEmailOTP$1(this, url, headers, email, null), 2);
  }

  public final androidx.lifecycle.a profileEmailOTPVerify(String url, String currentEmail, String otp, HashMap<String, String> headers) {
    NullChecks.w(url, "url");
    // otp is the block's first argument, ahead of this. Keep it matching the block's constructor.
    return k45.E(ux1.getIO(), new ProfileEmailUpdateViewodel$profileEmailOTPVerify$1(otp, this, url, headers, currentEmail, null), 2);
  }

  // 1 shows the countdown text, anything else offers a resend
  public final void updateOtpTimer(int remainingTime, String time) {
    NullChecks.w(time, "time");
    if (remainingTime == 1) {
      // Spaces surround the time, so a time of 30 sits between the two looked-up words as " 30 ".
      this.otpTimerText.k(StringResources.get("otpTimer") + " " + time + " " + StringResources.get("seconds"));
      return;
    }
    this.otpTimerText.k(StringResources.get("Resend"));
  }
}
