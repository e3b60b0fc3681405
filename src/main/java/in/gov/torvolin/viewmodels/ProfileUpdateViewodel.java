/*
 * Provides the profile-edit form text and forwards profile updates to ProfileRequests with the
 * shared ProfileRepository. The constructor stores in profileFormTitle the result of three nested
 * chain calls around one keyed call, which takes updateProfileTitle and updateProfileSubtitle.
 * updateProfile is the only request method, and it checks its four string values for null before
 * it builds the request.
 */
package in.gov.torvolin.viewmodels;

import app.support.CodeUtils;

import app.support.NullChecks;
import app.support.StringUtils2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import in.gov.torvolin.database.repository.ProfileRepository;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileUpdateViewodel extends ViewModel {
  public final MutableLiveData dobFieldLabel;
  public final MutableLiveData maleLabel;
  public final MutableLiveData nameLabel;
  public final MutableLiveData otherGenderLabel;
  public final ProfileRepository profileRepository;
  public final MutableLiveData profileFormLabel;
  public final MutableLiveData profileFormTitle;
  public final MutableLiveData updateProfileTitle;
  public final MutableLiveData updateProfileSubtitle;

  public ProfileUpdateViewodel(ProfileRepository profileRepository) {
    this.profileRepository = profileRepository;
    this.updateProfileTitle = new MutableLiveData();
    this.updateProfileSubtitle = new MutableLiveData();
    this.profileFormLabel = new MutableLiveData();
    this.otherGenderLabel = new MutableLiveData();
    this.profileFormTitle = new MutableLiveData();
    this.maleLabel = new MutableLiveData();
    this.nameLabel = new MutableLiveData();
    this.dobFieldLabel = new MutableLiveData();
    // The keyed call is evaluated first. Each chain then wraps that result with the next holder,
    // ending with profileFormLabel as the outermost.
    this.profileFormTitle.setValue(StringUtils2.chain(this.profileFormLabel, StringUtils2.chain(this.maleLabel, StringUtils2.chain(this.dobFieldLabel, StringUtils2.keyed("UpdateProfile", this.updateProfileTitle, "UpdateProfile", this.updateProfileSubtitle, "Date Of Birth"), "Gender", this.nameLabel, "Name"), "Gender", this.nameLabel, "Male"), "Female", this.otherGenderLabel, "Other"));
  }

  public final LiveData updateProfile(String url, String name, String dob, String gender, HashMap<String, String> headers) {
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(name, "name");
    // url and name are passed to Intrinsics.checkNotNullParameter, while dob and gender go through checkedIoContext. All four
    // values, plus headers, reach the block.
    Intrinsics.checkNotNullParameter(dob, "dob");
    Intrinsics.checkNotNullParameter(gender, "gender");
    // The checks run on url, name, dob and gender in that order and stop at the first null, in
    // which case no request is built. headers is not checked and is passed ahead of name.
    return ProfileRequests.updateProfile(this.profileRepository, url, headers, name, dob, gender);
  }
}
