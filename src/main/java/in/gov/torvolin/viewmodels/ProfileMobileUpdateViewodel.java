package in.gov.torvolin.viewmodels;

import app.support.CodeUtils;

import app.support.StringResources;
import app.support.NullChecks;
import app.support.StringUtils2;
import app.support.k45;
import androidx.lifecycle.ViewModel;
import app.support.uf4;
import app.support.ux1;

import in.gov.torvolin.database.repository.ProfileRepository;

import java.util.HashMap;

public final class ProfileMobileUpdateViewodel extends ViewModel {
  public final uf4 addMobileTitle;
  public final uf4 continueButton;
  public final uf4 currentMobileLabel;
  public final uf4 mobileFormTitle;
  public final uf4 mobileHeader;
  public final uf4 mobileSection;
  public final uf4 newMobileLabel;
  public final uf4 otpTimerText;
  public final ProfileRepository profileRepository;
  public final uf4 updateMobileTitle;

  public ProfileMobileUpdateViewodel(ProfileRepository profileRepository) {
    this.profileRepository = profileRepository;
    this.updateMobileTitle = new uf4();
    this.addMobileTitle = new uf4();
    this.currentMobileLabel = new uf4();
    this.mobileSection = new uf4();
    this.mobileFormTitle = new uf4();
    this.newMobileLabel = new uf4();
    this.mobileHeader = new uf4();
    // The innermost keyed call runs first, then each chain adds one field between string literals,
    // ending with mobileHeader. All fields used here must be assigned above, and reordering
    // changes which strings sit next to each field.
    this.mobileSection.k(StringUtils2.chain(this.mobileHeader, StringUtils2.chain(this.mobileFormTitle, StringUtils2.keyed("Update Mobile", this.updateMobileTitle, "Update your mobile number for communication", this.currentMobileLabel, "Current Mobile"), "Enter OTP", this.newMobileLabel, "New Mobile"), "Add Mobile", this.addMobileTitle, "Add your mobile number for communication"));
    // continueButton and otpTimerText are not part of the chain, so they can be created after it.
    // Nothing is set on them here; they change only through updateContinueButton or
    // updateOtpTimer.
    this.continueButton = new uf4();
    this.otpTimerText = new uf4();
  }

  public final androidx.lifecycle.a addNominee(String url, HashMap<String, String> headers, String mobile, String aadhaarVid, String name, String dob, String gender, String email, String state, String district) {
    // mobile is checked under the name mobileno alongside url. The other eight values go to the
    // block without that check.
    return k45.E(CodeUtils.ioContext(url, "url", mobile, "mobileno"), new ProfileMobileUpdateViewodel$addNominee$1(this, url, headers, mobile, aadhaarVid, name, dob, gender, email, state, district, null), 2);
  }

  public final androidx.lifecycle.a profileMobileOTPVerify(String url, String mobile, String otp, HashMap<String, String> headers) {
    // url and otp go through checkedIoContext. mobile does not.
    return k45.E(CodeUtils.ioContext(url, "url", otp, "otp"), new ProfileMobileUpdateViewodel$profileMobileOTPVerify$1(otp, this, url, headers, mobile, null), 2);
  }

  public final androidx.lifecycle.a profileOTP(String url, String mobile, HashMap<String, String> headers) {
    NullChecks.w(url, "url");
    return k45.E(ux1.getIO(), new ProfileMobileUpdateViewodel$profileOTP$1(this, url, headers, mobile, null), 2);
  }

  public final androidx.lifecycle.a sendOTPNominee(String url, String mobile, HashMap<String, String> headers) {
    NullChecks.w(url, "url");
    // The literal nominee is always passed, so callers cannot choose it.
    return k45.E(ux1.getIO(), new ProfileMobileUpdateViewodel$sendOTPNominee$1(this, url, headers, mobile, "nominee", null), 2);
  }

  /**
   * Step 0 shows Continue. Every other value, negatives included, shows Update Mobile.
   */
  public final void updateContinueButton(int currentStep) {
    if (currentStep == 0) {
      this.continueButton.k(StringResources.get("Continue"));
      return;
    }
    this.continueButton.k(StringResources.get("Update Mobile"));
  }

  // 1 shows the countdown text, anything else offers a resend
  public final void updateOtpTimer(int remainingTime, String time) {
    NullChecks.w(time, "time");
    if (remainingTime == 1) {
      // No space separates the otpTimer text from time here. A time of 30 gives the otpTimer text,
      // then "30 ", then the seconds text.
      this.otpTimerText.k(StringResources.get("otpTimer") + time + " " + StringResources.get("seconds"));
      return;
    }
    this.otpTimerText.k(StringResources.get("Resend"));
  }

  public final androidx.lifecycle.a verifyOTPNominee(String url, String mobile, String otp, HashMap<String, String> headers) {
    // url and otp go through checkedIoContext, and the literal nominee is always passed ahead of
    // otp.
    return k45.E(CodeUtils.ioContext(url, "url", otp, "otp"), new ProfileMobileUpdateViewodel$verifyOTPNominee$1(this, url, headers, mobile, "nominee", otp, null), 2);
  }
}
