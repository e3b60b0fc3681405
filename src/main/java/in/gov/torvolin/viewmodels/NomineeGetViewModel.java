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

public final class NomineeGetViewModel extends ViewModel {
  public final uf4 addNomineeLabel;
  public final uf4 deleteNomineeLabel;
  public final uf4 dobLabel;
  public final uf4 emailLabel;
  public final uf4 emailOptionalLabel;
  public final uf4 femaleLabel;
  public final uf4 genderLabel;
  public final uf4 mobileLabel;
  public final uf4 myNominees;
  public final uf4 nominationServiceTitle;
  public final uf4 nomineeAadhaarLabel;
  public final uf4 nomineeDescription;
  public final uf4 nomineeDetailsLabel;
  public final uf4 nomineeFooterLabel;
  public final uf4 nomineeFormLabel;
  public final uf4 nomineeHeading;
  public final uf4 nomineeList;
  public final uf4 nomineeMobileLabel;
  public final uf4 nomineeNameLabel;
  public final uf4 nomineeRelationLabel;
  public final uf4 nomineeSection;
  public final uf4 relationLabel;
  public final ProfileRepository profileRepository;
  public final uf4 submitLabel;
  public final uf4 nomineeScreen;
  public final uf4 updateButton;

  public NomineeGetViewModel(ProfileRepository profileRepository) {
    this.profileRepository = profileRepository;
    this.nominationServiceTitle = new uf4();
    this.nomineeDescription = new uf4();
    this.mobileLabel = new uf4();
    this.genderLabel = new uf4();
    this.deleteNomineeLabel = new uf4();
    // This holder is kept only as a local. It reaches the chain below but is never exposed as a
    // field.
    uf4 nomineeExtraLabel = new uf4();
    this.addNomineeLabel = new uf4();
    this.nomineeDetailsLabel = new uf4();
    this.nomineeHeading = new uf4();
    this.dobLabel = new uf4();
    this.nomineeFormLabel = new uf4();
    this.myNominees = new uf4();
    this.nomineeRelationLabel = new uf4();
    this.relationLabel = new uf4();
    // The same object serves as the nomineeSection field and as a chain argument below.
    uf4 section = new uf4();
    this.nomineeSection = section;
    this.nomineeAadhaarLabel = new uf4();
    this.nomineeNameLabel = new uf4();
    this.femaleLabel = new uf4();
    this.nomineeList = new uf4();
    this.nomineeMobileLabel = new uf4();
    this.nomineeScreen = new uf4();
    this.emailOptionalLabel = new uf4();
    this.emailLabel = new uf4();
    new uf4();
    this.submitLabel = new uf4();
    this.updateButton = new uf4();
    this.nomineeFooterLabel = new uf4();
    // The innermost keyed call runs first. Each chain then passes the previous result plus one
    // more field between string literals, ending with nomineeList. Moving a field or literal
    // changes which strings sit next to it, so keep the order when editing. Every field used here
    // must be assigned above.
    this.nomineeScreen.k(StringUtils2.chain(this.nomineeList, StringUtils2.chain(this.nomineeNameLabel, StringUtils2.chain(section, StringUtils2.chain(this.nomineeRelationLabel, StringUtils2.chain(this.nomineeFormLabel, StringUtils2.chain(nomineeExtraLabel, StringUtils2.chain(this.nomineeDescription, StringUtils2.chain(this.mobileLabel, StringUtils2.chain(this.nomineeHeading, StringUtils2.keyed("A Nominee is a person that you may name in your TorvoLin application as the person who maybe allowed to access your TorvoLin account in future.", this.nominationServiceTitle, "Nomination Service", this.nomineeDetailsLabel, "Nominee Details"), "When someone assign you as his/her nominee, it will be visible here.", this.dobLabel, "Date Of Birth"), "DOB", this.genderLabel, "Gender"), "Mobile", this.deleteNomineeLabel, "Delete Nominee"), "Nominee", this.addNomineeLabel, "Add Nominee"), "Add Nominee to your TorvoLin account", this.myNominees, "My Nominees"), "Select Relationship", this.relationLabel, "Relation"), "Nominee Name", this.nomineeAadhaarLabel, "Nominee Aadhaar"), "Male", this.femaleLabel, "Female"), "Other", this.nomineeMobileLabel, "Nominee Mobile"));
    // Email and optional are looked up separately and joined. With translations X and Y the text
    // reads "X (Y)".
    this.emailOptionalLabel.k(StringResources.get("Email") + " (" + StringResources.get("optional") + ")");
    this.emailLabel.k(StringResources.get("Email"));
    this.submitLabel.k(StringResources.get("Submit"));
  }

  /**
   * Only url and nomineeId go through checkedIoContext. token is passed straight to the block.
   */
  public final androidx.lifecycle.a deleteNominee(String url, String token, String nomineeId) {
    return k45.E(CodeUtils.ioContext(url, "url", nomineeId, "nomineeId"), new NomineeGetViewModel$deleteNominee$1(this, url, token, nomineeId, null), 2);
  }

  public final androidx.lifecycle.a getNominee(HashMap<String, String> headers, String url) {
    NullChecks.w(url, "url");
    return k45.E(ux1.getIO(), new NomineeGetViewModel$getNominee$1(this, url, headers, null), 2);
  }

  public final androidx.lifecycle.a nomineeCommonRequest(String url, String body, HashMap<String, String> headers) {
    NullChecks.w(url, "url");
    return k45.E(ux1.getIO(), new NomineeGetViewModel$nomineeCommonRequest$1(this, headers, url, body, null), 2);
  }

  public final androidx.lifecycle.LiveData<String> sendOTP(String url, String body, HashMap<String, String> headers) {
    NullChecks.w(url, "url");
    // The literal nominee is always passed, so callers cannot choose it.
    return k45.E(ux1.getIO(), new NomineeGetViewModel$sendOTP$1(this, url, headers, body, "nominee", null), 2);
  }
}
