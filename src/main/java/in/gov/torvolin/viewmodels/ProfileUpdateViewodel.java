package in.gov.torvolin.viewmodels;

import app.support.CodeUtils;

import app.support.NullChecks;
import app.support.StringUtils2;
import app.support.k45;
import androidx.lifecycle.ViewModel;
import app.support.uf4;

import in.gov.torvolin.database.repository.ProfileRepository;

import java.util.HashMap;

public final class ProfileUpdateViewodel extends ViewModel {
  public final uf4 dobFieldLabel;
  public final uf4 maleLabel;
  public final uf4 nameLabel;
  public final uf4 otherGenderLabel;
  public final ProfileRepository profileRepository;
  public final uf4 profileFormLabel;
  public final uf4 profileFormTitle;
  public final uf4 updateProfileTitle;
  public final uf4 updateProfileSubtitle;

  public ProfileUpdateViewodel(ProfileRepository profileRepository) {
    this.profileRepository = profileRepository;
    this.updateProfileTitle = new uf4();
    this.updateProfileSubtitle = new uf4();
    this.profileFormLabel = new uf4();
    this.otherGenderLabel = new uf4();
    this.profileFormTitle = new uf4();
    this.maleLabel = new uf4();
    this.nameLabel = new uf4();
    this.dobFieldLabel = new uf4();
    // All seven label fields passed here must be assigned above. profileFormTitle holds the
    // combined result, and reordering the arguments changes which literal sits next to each field.
    this.profileFormTitle.k(StringUtils2.chain(this.profileFormLabel, StringUtils2.chain(this.maleLabel, StringUtils2.chain(this.dobFieldLabel, StringUtils2.keyed("UpdateProfile", this.updateProfileTitle, "UpdateProfile", this.updateProfileSubtitle, "Date Of Birth"), "Gender", this.nameLabel, "Name"), "Gender", this.nameLabel, "Male"), "Female", this.otherGenderLabel, "Other"));
  }

  public final androidx.lifecycle.a updateProfile(String url, String name, String dob, String gender, HashMap<String, String> headers) {
    NullChecks.w(url, "url");
    NullChecks.w(name, "name");
    // url and name are passed to NullChecks.w, while dob and gender go through checkedIoContext. All four
    // values, plus headers, reach the block.
    return k45.E(CodeUtils.ioContext(dob, "dob", gender, "gender"), new ProfileUpdateViewodel$updateProfile$1(this, url, headers, name, dob, gender, null), 2);
  }
}
