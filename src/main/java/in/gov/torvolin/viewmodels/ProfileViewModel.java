/*
 * Keeps the profile-screen text holders and starts the profile, profile photo and QR token
 * requests. The constructor creates the holders and passes most of them, with English strings,
 * into eight nested chain calls around one keyed call. It hands the single result to profileList
 * through k, while editEmailLabel alone is filled from a StringResources.get lookup. Each request
 * method null-checks url and passes a new block to k45.E, along with ux1.getIO() and 2. The block
 * holds this view model, url, headers and a trailing null.
 */
package in.gov.torvolin.viewmodels;

import app.support.StringResources;
import app.support.StringUtils2;
import app.support.k45;
import app.support.ox6;
import app.support.uf4;
import app.support.ux1;

import in.gov.torvolin.database.repository.ProfileRepository;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel extends ox6 {
  public final uf4 addEmailLabel;
  public final uf4 addMobileLabel;
  public final uf4 downloadVcardLabel;
  public final uf4 editEmailLabel;
  public final uf4 editMobileLabel;
  public final uf4 generateVcardLabel;
  public final uf4 myAccountLabel;
  public final uf4 myActivitiesLabel;
  public final uf4 nomineeLabel;
  public final ProfileRepository profileRepository;
  public final uf4 profileDobLabel;
  public final uf4 profileGenderLabel;
  public final uf4 profileList;
  public final uf4 profileNameLabel;
  public final uf4 profileTitle;
  public final uf4 printQrLabel;
  public final uf4 quickLinksLabel;
  public final uf4 shareButton;
  public final uf4 shareLabel;
  public final uf4 shareVcardLabel;

  public ProfileViewModel(ProfileRepository profileRepository) {
    this.profileRepository = profileRepository;
    this.profileTitle = new uf4();
    new uf4();
    this.addEmailLabel = new uf4();
    this.quickLinksLabel = new uf4();
    this.nomineeLabel = new uf4();
    // This holder is kept only as a local and is reachable only through the chain result given to
    // profileList.
    uf4 profileSection = new uf4();
    this.profileNameLabel = new uf4();
    this.profileGenderLabel = new uf4();
    this.addMobileLabel = new uf4();
    this.profileDobLabel = new uf4();
    this.myAccountLabel = new uf4();
    this.printQrLabel = new uf4();
    this.myActivitiesLabel = new uf4();
    this.shareVcardLabel = new uf4();
    this.downloadVcardLabel = new uf4();
    this.shareLabel = new uf4();
    this.generateVcardLabel = new uf4();
    this.shareButton = new uf4();
    this.editMobileLabel = new uf4();
    this.profileList = new uf4();
    this.editEmailLabel = new uf4();
    // The keyed call that takes profileTitle and profileDobLabel is evaluated first, and
    // shareButton's chain is the outermost wrapper.
    this.profileList.k(StringUtils2.chain(this.shareButton, StringUtils2.chain(this.shareLabel, StringUtils2.chain(this.shareVcardLabel, StringUtils2.chain(this.printQrLabel, StringUtils2.chain(this.quickLinksLabel, StringUtils2.chain(this.addMobileLabel, StringUtils2.chain(profileSection, StringUtils2.chain(this.profileGenderLabel, StringUtils2.keyed("My Profile", this.profileTitle, "Email", this.profileDobLabel, "DOB"), "Gender", this.profileNameLabel, "Name"), "My Account", this.myAccountLabel, "Mobile"), "AddEmail", this.addEmailLabel, "Add Mobile"), "Quick Links", this.nomineeLabel, "Nominee"), "My Activities", this.myActivitiesLabel, "Share vCard"), "Download vCard", this.downloadVcardLabel, "Print QR Code"), "Generate VCard", this.generateVcardLabel, "Go Back"), "Share", this.editMobileLabel, "Edit mobile number"));
    this.editEmailLabel.k(StringResources.get("Edit email"));
  }

  public final androidx.lifecycle.a generateQRToken(HashMap<String, String> headers, String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    // The block is given url before headers, which is the reverse of this method's parameter
    // order. headers is not null-checked.
    return k45.E(ux1.getIO(), new ProfileViewModel$generateQRToken$1(this, url, headers, null), 2);
  }

  public final androidx.lifecycle.a getProfile(HashMap<String, String> headers, String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    // This follows the same pattern as generateQRToken, with its own block class, and headers may
    // be null.
    return k45.E(ux1.getIO(), new ProfileViewModel$getProfile$1(this, url, headers, null), 2);
  }

  public final androidx.lifecycle.a getProfilePhoto(HashMap<String, String> headers, String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    return k45.E(ux1.getIO(), new ProfileViewModel$getProfilePhoto$1(this, url, headers, null), 2);
  }
}
