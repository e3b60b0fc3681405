/*
 * Holds the bindable text for the authenticator screen and offers one pass-through fetch of a TOTP
 * secret key. The text covers the title, the copy and scan labels, an FAQ about the TOTP code,
 * four how-it-works steps and the supported-service list. The constructor creates and fills every
 * text holder, mostly through one nested StringUtils2 chain. The Observable add and remove methods
 * are empty, so this class sends no property-change notifications of its own.
 */
package in.gov.torvolin.views.authenticator.viewmodel;

import app.support.StringResources;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.Dispatchers;
import app.support.MultiRoleAdapter;
import app.support.StringUtils2;
import app.support.ValueHolder3;

import java.util.HashMap;

public final class AuthenticatorViewModel extends ViewModel implements Observable {

    public final MultiRoleAdapter repository;

    public final ValueHolder3 titleText;
    public final ValueHolder3 descriptionText;
    public final ValueHolder3 tapToCopyText;
    public final ValueHolder3 scanQrText;
    public final ValueHolder3 whatIsTitleText;
    public final ValueHolder3 whatIsBodyText;
    public final ValueHolder3 howItWorksText;
    public final ValueHolder3 signInTitleText;
    public final ValueHolder3 signInBodyText;
    public final ValueHolder3 chooseTotpTitleText;
    public final ValueHolder3 chooseTotpBodyText;
    public final ValueHolder3 openAuthenticatorTitleText;
    public final ValueHolder3 openAuthenticatorBodyText;
    public final ValueHolder3 enterTotpTitleText;
    public final ValueHolder3 enterTotpBodyText;
    public final ValueHolder3 supportedServicesText;
    public final ValueHolder3 firstServiceText;
    public final ValueHolder3 secondServiceText;

    /**
     * Creates twenty ValueHolder3 instances. Eighteen are public fields; two, faqText and
     * moreServicesText, are locals that only this constructor can reach.
     */
    public AuthenticatorViewModel(MultiRoleAdapter repository) {
        this.repository = repository;
        this.titleText = new ValueHolder3();
        this.descriptionText = new ValueHolder3();
        this.tapToCopyText = new ValueHolder3();
        this.scanQrText = new ValueHolder3();
        ValueHolder3 faqText = new ValueHolder3();
        this.whatIsTitleText = new ValueHolder3();
        this.whatIsBodyText = new ValueHolder3();
        this.howItWorksText = new ValueHolder3();
        this.signInTitleText = new ValueHolder3();
        this.signInBodyText = new ValueHolder3();
        this.chooseTotpTitleText = new ValueHolder3();
        this.chooseTotpBodyText = new ValueHolder3();
        this.openAuthenticatorTitleText = new ValueHolder3();
        this.openAuthenticatorBodyText = new ValueHolder3();
        this.enterTotpTitleText = new ValueHolder3();
        this.enterTotpBodyText = new ValueHolder3();
        this.supportedServicesText = new ValueHolder3();
        this.firstServiceText = new ValueHolder3();
        this.secondServiceText = new ValueHolder3();
        ValueHolder3 moreServicesText = new ValueHolder3();

        // Read the chain innermost first. StringUtils2.labeled takes the title and description
        // literals with titleText and descriptionText. Each enclosing combine then takes a holder,
        // the inner result and more literal-holder pairs, through to firstServiceText. In argument
        // order, the last literal of each inner call sits next to the holder passed first to the
        // enclosing combine, for example "Tap to copy" with tapToCopyText and "FAQ’S" with
        // faqText. The final literal, "ABC (Academic Bank of Credits)", is left for
        // secondServiceText, which receives the whole chain's result. Moving any argument changes
        // which call receives it.
        this.secondServiceText.setValue(StringUtils2.combine(this.supportedServicesText,
                StringUtils2.combine(this.enterTotpTitleText,
                StringUtils2.combine(this.openAuthenticatorTitleText,
                StringUtils2.combine(this.chooseTotpTitleText,
                StringUtils2.combine(this.signInTitleText,
                StringUtils2.combine(this.whatIsBodyText,
                StringUtils2.combine(faqText,
                StringUtils2.combine(this.tapToCopyText,
                StringUtils2.labeled("TorvoLin Authenticator", this.titleText,
                "Use this TOTP (time-based one-time passwords) for logging into integrated government platforms.", this.descriptionText,
                "Tap to copy"), "Scan QR", this.scanQrText, "FAQ’S"), "What is TorvoLin Authenticator", this.whatIsTitleText,
                "It is a two-factor authentication tool that enhances the security of your login to integrated government services. It generates a unique 6-digit Time-based One-Time Password (TOTP) every 60 seconds, offering a secure alternative to SMS-based OTPs. While optional, this code can be used to complete login for supported services, ensuring only you can access your account."),
                "How It Works", this.howItWorksText, "Sign in"), "Access a supported government platform", this.signInBodyText, "Choose TOTP"),
                "Select TOTP as your login method", this.chooseTotpBodyText, "Open TorvoLin Authenticator"),
                "Navigate to TorvoLin Authenticator in your TorvoLin App", this.openAuthenticatorBodyText, "Enter TOTP"),
                "Use the 6-digit TOTP that refreshes every 60 seconds to complete login", this.enterTotpBodyText,
                "Currently Supported Services"), "MeriPehchaan (NSSO)", this.firstServiceText, "ABC (Academic Bank of Credits)"));
        // This sentence goes through StringResources.translate on its own, outside the chain.
        moreServicesText.setValue(StringResources.translate("More services will be added soon as we expand support."));
    }

    // Property change callbacks are not tracked.
    @Override
    public final void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {}

    public final LiveData getTOTPSecretKeyFromServer(String url, String reqBody, HashMap digiToken) {
        // Forwards digiToken first and url second to fetchTotpSecretKey, and returns that source's
        // LiveData without wrapping it.
        return TotpSecretSourceKt.fetchTotpSecretKey(digiToken, url);
    }

    @Override
    public final void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {}
}
