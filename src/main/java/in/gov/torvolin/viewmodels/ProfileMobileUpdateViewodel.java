/*
 * Provides the mobile-update screen text and forwards the mobile OTP, nominee OTP and nominee-add
 * calls to ProfileRequests with the shared ProfileRepository. The constructor builds mobileSection
 * from two chain calls around one keyed call, and then creates continueButton and otpTimerText
 * with no value. Those two holders get text only from updateContinueButton and updateOtpTimer.
 * Both of those methods use setValue, so they must run on the main thread.
 */
package in.gov.torvolin.viewmodels;

import app.support.CodeUtils;

import app.support.StringResources;
import app.support.StringUtils2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import in.gov.torvolin.database.repository.ProfileRepository;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileMobileUpdateViewodel extends ViewModel {
  public final MutableLiveData addMobileTitle;
  public final MutableLiveData continueButton;
  public final MutableLiveData currentMobileLabel;
  public final MutableLiveData mobileFormTitle;
  public final MutableLiveData mobileHeader;
  public final MutableLiveData mobileSection;
  public final MutableLiveData newMobileLabel;
  public final MutableLiveData otpTimerText;
  public final ProfileRepository profileRepository;
  public final MutableLiveData updateMobileTitle;

  public ProfileMobileUpdateViewodel(ProfileRepository profileRepository) {
    this.profileRepository = profileRepository;
    this.updateMobileTitle = new MutableLiveData();
    this.addMobileTitle = new MutableLiveData();
    this.currentMobileLabel = new MutableLiveData();
    this.mobileSection = new MutableLiveData();
    this.mobileFormTitle = new MutableLiveData();
    this.newMobileLabel = new MutableLiveData();
    this.mobileHeader = new MutableLiveData();
    this.mobileSection.setValue(StringUtils2.chain(this.mobileHeader, StringUtils2.chain(this.mobileFormTitle, StringUtils2.keyed("Update Mobile", this.updateMobileTitle, "Update your mobile number for communication", this.currentMobileLabel, "Current Mobile"), "Enter OTP", this.newMobileLabel, "New Mobile"), "Add Mobile", this.addMobileTitle, "Add your mobile number for communication"));
    // These two holders are created after the chain call, so neither takes part in mobileSection
    // and both hold no value until their update methods run.
    this.continueButton = new MutableLiveData();
    this.otpTimerText = new MutableLiveData();
  }

  public final LiveData addNominee(String url, HashMap<String, String> headers, String mobile, String aadhaarVid, String name, String dob, String gender, String email, String state, String district) {
    Intrinsics.checkNotNullParameter(url, "url");
    // A null mobile fails here with "mobileno" in the message rather than "mobile". The other
    // eight values are not checked.
    Intrinsics.checkNotNullParameter(mobile, "mobileno");
    // The block sends uid (aadhaarVid), relation (state) and username (district) in the repository's order.
    return ProfileRequests.addNominee(this.profileRepository, url, headers, mobile, aadhaarVid, name, dob, gender, email, state, district);
  }

  public final LiveData profileMobileOTPVerify(String url, String mobile, String otp, HashMap<String, String> headers) {
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(otp, "otp");
    // Both url and otp are checked before any request is made, but mobile and headers are not.
    return ProfileRequests.profileMobileOTPVerify(this.profileRepository, url, headers, mobile, otp);
  }

  public final LiveData profileOTP(String url, String mobile, HashMap<String, String> headers) {
    Intrinsics.checkNotNullParameter(url, "url");
    return ProfileRequests.profileOTP(this.profileRepository, url, headers, mobile);
  }

  public final LiveData sendOTPNominee(String url, String mobile, HashMap<String, String> headers) {
    Intrinsics.checkNotNullParameter(url, "url");
    // The fixed string "nominee" is added after mobile. This method and verifyOTPNominee are the
    // only two methods here that add it.
    return ProfileRequests.sendOTPNominee(this.profileRepository, url, headers, mobile, "nominee");
  }

  public final void updateContinueButton(int currentStep) {
    // Step 0 shows the Continue lookup. Any other step, such as 1 or -1, shows the Update Mobile
    // lookup.
    if (currentStep == 0) {
      this.continueButton.setValue(StringResources.get("Continue"));
      return;
    }
    this.continueButton.setValue(StringResources.get("Update Mobile"));
  }

  // 1 shows the countdown text, anything else offers a resend
  public final void updateOtpTimer(int remainingTime, String time) {
    Intrinsics.checkNotNullParameter(time, "time");
    if (remainingTime == 1) {
      // No space follows the otpTimer lookup here. With time "30", the text is that lookup joined
      // directly to 30, then a space, then the seconds lookup.
      this.otpTimerText.setValue(StringResources.get("otpTimer") + time + " " + StringResources.get("seconds"));
      return;
    }
    this.otpTimerText.setValue(StringResources.get("Resend"));
  }

  public final LiveData verifyOTPNominee(String url, String mobile, String otp, HashMap<String, String> headers) {
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(otp, "otp");
    // "nominee" is placed between mobile and otp in the helper's argument order.
    return ProfileRequests.verifyOTPNominee(this.profileRepository, url, headers, mobile, "nominee", otp);
  }
}
