/*
 * Provides the security-PIN edit text and starts the PIN change request. The constructor passes
 * pinHeader, setPinButton, updatePinTitle and currentPinLabel into a keyed call wrapped by one
 * chain call, and hands the result to pinFormTitle through k. changePinRequestApi checks url and
 * passes a new block to k45.E with ux1.getIO() and 2.
 */
package in.gov.torvolin.viewmodels;

import app.support.StringResources;
import app.support.StringUtils2;
import app.support.k45;
import app.support.ox6;
import app.support.tz3;
import app.support.uf4;
import app.support.ux1;

import in.gov.torvolin.database.repository.ProfileRepository;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityPinEditViewModel extends ox6 {
  public final uf4 currentPinLabel;
  public final ProfileRepository profileRepository;
  public final uf4 pinFormTitle;
  public final uf4 pinHeader;
  public final uf4 setPinButton = new uf4();
  public final uf4 updatePinTitle;

  public SecurityPinEditViewModel(ProfileRepository profileRepository) {
    this.profileRepository = profileRepository;
    this.pinHeader = new uf4();
    this.currentPinLabel = new uf4();
    this.pinFormTitle = new uf4();
    this.updatePinTitle = new uf4();
    tz3 live = new uf4();
    // setPinButton is created by its field initializer, which runs before this constructor body,
    // so it already exists when it is passed in here.
    this.pinFormTitle.k(StringUtils2.chain(this.updatePinTitle, StringUtils2.keyed("Update Security Pin", this.pinHeader, "PINHeader", this.setPinButton, "SET PIN"), "Current PIN", this.currentPinLabel, "New PIN"));
    live.k(StringResources.get("Go Back"));
  }

  public final androidx.lifecycle.a changePinRequestApi(String url, String oldPin, String newPin, HashMap<String, String> header) {
    Intrinsics.checkNotNullParameter(url, "url");
    // Only url is checked. oldPin, newPin and header reach the block unchecked, with header placed
    // before the two PINs.
    return k45.E(ux1.getIO(), new SecurityPinEditViewModel$changePinRequestApi$1(this, url, header, oldPin, newPin, null), 2);
  }
}
