/*
 * Keeps the consent-screen text holders and starts the consent fetch, revoke and update calls. The
 * constructor creates all six holders before the label-building line, so each one exists when it
 * is passed into StringUtils2.chain and keyed, and it hands the combined result to consentList
 * through k. Each request method null-checks only url. It then passes a new block object, which
 * carries this view model, its arguments and a trailing null, to k45.E together with ux1.getIO()
 * and the constant 2.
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

public final class MyConsentViewModel extends ox6 {
  public final uf4 consentBanner;
  public final uf4 consentGivenLabel;
  public final uf4 consentList;
  public final uf4 consentTitle;
  public final uf4 consentUpdateLabel;
  public final uf4 expiryDateLabel;
  public final ProfileRepository profileRepository;

  public MyConsentViewModel(ProfileRepository profileRepository) {
    this.profileRepository = profileRepository;
    this.consentTitle = new uf4();
    this.consentUpdateLabel = new uf4();
    this.consentBanner = new uf4();
    this.consentGivenLabel = new uf4();
    this.consentList = new uf4();
    this.expiryDateLabel = new uf4();
    this.consentList.k(StringUtils2.chain(this.consentBanner, StringUtils2.keyed("My Consents", this.consentTitle, "You gave these sites and apps consents to some of your TorvoLin documents. Remove consent from those you no longer trust or use", this.consentUpdateLabel, "Update"), "You gave consent for below. Remove consent for those you no longer trust or use", this.consentGivenLabel, "Consent given for :"));
    this.expiryDateLabel.k(StringResources.get("Expiry Date :"));
  }

  public final androidx.lifecycle.a getConsentData(HashMap<String, String> headers, String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    // headers is not checked and may reach the block as null.
    return k45.E(ux1.getIO(), new MyConsentViewModel$getConsentData$1(this, headers, url, null), 2);
  }

  public final androidx.lifecycle.a revokeConsent(HashMap<String, String> headers, String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    return k45.E(ux1.getIO(), new MyConsentViewModel$revokeConsent$1(this, headers, url, null), 2);
  }

  public final androidx.lifecycle.a updateConsentData(String url, String consentId, HashMap<String, String> headers) {
    Intrinsics.checkNotNullParameter(url, "url");
    // The block receives headers before url and consentId, not in this method's parameter order,
    // and consentId is not null-checked.
    return k45.E(ux1.getIO(), new MyConsentViewModel$updateConsentData$1(this, headers, url, consentId, null), 2);
  }
}
