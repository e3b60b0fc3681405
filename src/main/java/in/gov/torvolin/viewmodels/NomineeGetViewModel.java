/*
 * Supplies the text holders for the nominee screens and forwards the nominee fetch, delete,
 * shared-request and OTP calls to NomineeGetRequests with the shared ProfileRepository. The
 * constructor first creates every holder. It then passes them, with English strings, into nested
 * StringUtils2.chain calls around one keyed call and stores the single result in nomineeScreen. A
 * few labels are instead filled directly through StringResources.get. The request methods keep no
 * state of their own: each checks url for null and returns the LiveData that the helper builds.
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

public final class NomineeGetViewModel extends ViewModel {
  public final MutableLiveData<String> addNomineeLabel;
  public final MutableLiveData<String> deleteNomineeLabel;
  public final MutableLiveData<String> dobLabel;
  public final MutableLiveData<String> emailLabel;
  public final MutableLiveData<String> emailOptionalLabel;
  public final MutableLiveData<String> femaleLabel;
  public final MutableLiveData<String> genderLabel;
  public final MutableLiveData<String> mobileLabel;
  public final MutableLiveData<String> myNominees;
  public final MutableLiveData<String> nominationServiceTitle;
  public final MutableLiveData<String> nomineeAadhaarLabel;
  public final MutableLiveData<String> nomineeDescription;
  public final MutableLiveData<String> nomineeDetailsLabel;
  public final MutableLiveData<String> nomineeFooterLabel;
  public final MutableLiveData<String> nomineeFormLabel;
  public final MutableLiveData<String> nomineeHeading;
  public final MutableLiveData<String> nomineeList;
  public final MutableLiveData<String> nomineeMobileLabel;
  public final MutableLiveData<String> nomineeNameLabel;
  public final MutableLiveData<String> nomineeRelationLabel;
  public final MutableLiveData<String> nomineeSection;
  public final MutableLiveData<String> relationLabel;
  public final ProfileRepository profileRepository;
  public final MutableLiveData<String> submitLabel;
  public final MutableLiveData<String> nomineeScreen;
  public final MutableLiveData<String> updateButton;

  public NomineeGetViewModel(ProfileRepository profileRepository) {
    this.profileRepository = profileRepository;
    this.nominationServiceTitle = new MutableLiveData<>();
    this.nomineeDescription = new MutableLiveData<>();
    this.mobileLabel = new MutableLiveData<>();
    this.genderLabel = new MutableLiveData<>();
    this.deleteNomineeLabel = new MutableLiveData<>();
    // This holder lives only in this local and is reachable only through the chain result stored
    // in nomineeScreen, because no field points to it.
    MutableLiveData<String> nomineeExtraLabel = new MutableLiveData<>();
    this.addNomineeLabel = new MutableLiveData<>();
    this.nomineeDetailsLabel = new MutableLiveData<>();
    this.nomineeHeading = new MutableLiveData<>();
    this.dobLabel = new MutableLiveData<>();
    this.nomineeFormLabel = new MutableLiveData<>();
    this.myNominees = new MutableLiveData<>();
    this.nomineeRelationLabel = new MutableLiveData<>();
    this.relationLabel = new MutableLiveData<>();
    MutableLiveData<String> section = new MutableLiveData<>();
    // It is built as a local so that the same object is both stored in nomineeSection and passed
    // to chain below.
    this.nomineeSection = section;
    this.nomineeAadhaarLabel = new MutableLiveData<>();
    this.nomineeNameLabel = new MutableLiveData<>();
    this.femaleLabel = new MutableLiveData<>();
    this.nomineeList = new MutableLiveData<>();
    this.nomineeMobileLabel = new MutableLiveData<>();
    this.nomineeScreen = new MutableLiveData<>();
    this.emailOptionalLabel = new MutableLiveData<>();
    this.emailLabel = new MutableLiveData<>();
    new MutableLiveData<>();
    this.submitLabel = new MutableLiveData<>();
    this.updateButton = new MutableLiveData<>();
    this.nomineeFooterLabel = new MutableLiveData<>();
    // The innermost keyed call runs first and each enclosing chain wraps its result, so
    // nomineeHeading's chain is the deepest and nomineeList's is the outermost. Every holder used
    // here is created above this line so that it exists when it is passed in.
    this.nomineeScreen.setValue(StringUtils2.chain(this.nomineeList, StringUtils2.chain(this.nomineeNameLabel, StringUtils2.chain(section, StringUtils2.chain(this.nomineeRelationLabel, StringUtils2.chain(this.nomineeFormLabel, StringUtils2.chain(nomineeExtraLabel, StringUtils2.chain(this.nomineeDescription, StringUtils2.chain(this.mobileLabel, StringUtils2.chain(this.nomineeHeading, StringUtils2.keyed("A Nominee is a person that you may name in your TorvoLin application as the person who maybe allowed to access your TorvoLin account in future.", this.nominationServiceTitle, "Nomination Service", this.nomineeDetailsLabel, "Nominee Details"), "When someone assign you as his/her nominee, it will be visible here.", this.dobLabel, "Date Of Birth"), "DOB", this.genderLabel, "Gender"), "Mobile", this.deleteNomineeLabel, "Delete Nominee"), "Nominee", this.addNomineeLabel, "Add Nominee"), "Add Nominee to your TorvoLin account", this.myNominees, "My Nominees"), "Select Relationship", this.relationLabel, "Relation"), "Nominee Name", this.nomineeAadhaarLabel, "Nominee Aadhaar"), "Male", this.femaleLabel, "Female"), "Other", this.nomineeMobileLabel, "Nominee Mobile"));
    // The text is built from three lookups. For example, if "Email" and "optional" each look up to
    // themselves, the text is "Email" + " (" + "optional" + ")", which gives "Email (optional)".
    this.emailOptionalLabel.setValue(StringResources.get("Email") + " (" + StringResources.get("optional") + ")");
    this.emailLabel.setValue(StringResources.get("Email"));
    this.submitLabel.setValue(StringResources.get("Submit"));
  }

  /**
   * Only url and nomineeId are null-checked. token is passed straight to the block.
   */
  public final LiveData deleteNominee(String url, String token, String nomineeId) {
    // The checks run on url and then on nomineeId, so a null url is reported first and no request
    // is started.
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(nomineeId, "nomineeId");
    return NomineeGetRequests.deleteNominee(this.profileRepository, url, token, nomineeId);
  }

  public final LiveData getNominee(HashMap<String, String> headers, String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    // Only url is checked, so headers may be null. headers is passed after url, which reverses
    // this method's parameter order.
    return NomineeGetRequests.getNominee(this.profileRepository, url, headers);
  }

  public final LiveData nomineeCommonRequest(String url, String body, HashMap<String, String> headers) {
    Intrinsics.checkNotNullParameter(url, "url");
    // body and headers are not checked, so either one may reach the helper as null.
    return NomineeGetRequests.nomineeCommonRequest(this.profileRepository, url, body, headers);
  }

  public final LiveData<String> sendOTP(String url, String body, HashMap<String, String> headers) {
    Intrinsics.checkNotNullParameter(url, "url");
    // The arguments are reordered so that headers comes before body, followed by the fixed string
    // "nominee". That string is the only value this class adds to a request. Unlike the other
    // methods here, the result is typed LiveData<String>.
    return NomineeGetRequests.sendOTP(this.profileRepository, url, headers, body, "nominee");
  }
}
