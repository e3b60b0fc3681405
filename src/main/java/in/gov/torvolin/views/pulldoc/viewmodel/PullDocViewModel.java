/*
 * Backs the pull-document flow with bindable labels, input holders and a toast event holder. The
 * labels and inputs cover name, date of birth, gender, Aadhaar number, OTP and consent. Network
 * methods pass calls through the repository to PullDocSourcesKt, forwarding their arguments in a
 * fixed order and returning the source's LiveData unchanged. Stored requests are read straight
 * from the app database for the user name saved in preferences. A static helper loads user data as
 * a Kotlin suspend call.
 */
package in.gov.torvolin.views.pulldoc.viewmodel;

import app.support.CodeUtils;
import app.support.AppDatabaseHolder;
import in.gov.torvolin.preferences.DLPreferenceManager;

import app.support.StringResources;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import app.support.EventValue;
import app.support.NetworkRepository;
import app.support.StringUtils2;
import app.support.ValueHolder3;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public final class PullDocViewModel extends ViewModel implements Observable {

    public final NetworkRepository repository;

    public final ValueHolder3 state;

    /**
     * Receives a new EventValue from showToast for every non-empty message.
     */
    public final ValueHolder3 toastEvent;

    public final ValueHolder3 nameFromAadhaarText;

    public final ValueHolder3 dobText;

    public final ValueHolder3 genderText;

    public final ValueHolder3 aadhaarNumberText;

    public final ValueHolder3 aadhaarInput;

    public final ValueHolder3 otpInput;

    public final ValueHolder3 consentInput;

    public final ValueHolder3 getDocumentText;

    public final ValueHolder3 consentText;

    public final ValueHolder3 nameText;

    public final ValueHolder3 farmerIdText;

    public final ValueHolder3 enterOtpText;

    public PullDocViewModel(NetworkRepository repository) {
        this.repository = repository;

        this.state = new ValueHolder3();
        this.toastEvent = new ValueHolder3();
        this.nameFromAadhaarText = new ValueHolder3();
        this.dobText = new ValueHolder3();
        this.genderText = new ValueHolder3();
        this.aadhaarNumberText = new ValueHolder3();
        this.aadhaarInput = new ValueHolder3();
        this.otpInput = new ValueHolder3();
        this.consentInput = new ValueHolder3();
        this.getDocumentText = new ValueHolder3();
        this.consentText = new ValueHolder3();
        this.nameText = new ValueHolder3();
        this.farmerIdText = new ValueHolder3();
        ValueHolder3 credentialTypeText = new ValueHolder3();
        ValueHolder3 farmerDescriptionText = new ValueHolder3();
        this.enterOtpText = new ValueHolder3();

        // "Name" and "from aadhaar" are translated apart; in English the result is
        // "Name(from aadhaar)", with no space before the bracket.
        this.nameFromAadhaarText.setValue(StringResources.translate("Name").concat("(").concat(StringResources.translate("from aadhaar")).concat(")"));

        // Read innermost first. The date-of-birth label is translated by key (DOB_Full) before it
        // is passed, unlike the other literals. The combines then add the Aadhaar, OTP,
        // get-document, consent and name pairs, ending with "Farmer Description" beside the holder
        // that receives the result.
        farmerDescriptionText.setValue(StringUtils2.combine(this.nameText,
                StringUtils2.combine(this.getDocumentText,
                StringUtils2.combine(this.aadhaarNumberText, StringUtils2.combine(this.dobText, StringResources.translate("DOB_Full"), "Gender", this.genderText, "Aadhaar Number"), "Enter OTP", this.enterOtpText, "Get Document"),
                "Consent", this.consentText, "Name"), "Farmer Id", this.farmerIdText, "Farmer Description"));

        credentialTypeText.setValue(StringResources.translate("Credential Type"));
    }

    /**
     * A Continuation as the last argument is how Java calls a Kotlin suspend function, so the
     * returned Object may be the suspension marker rather than the user data.
     */
    public static Object getUserData(String userId, Continuation continuation) {
        return UserDataSourceKt.getUserData(userId, continuation);
    }

    // Property change callbacks are not tracked.
    @Override
    public final void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {}

    /**
     * reqJson goes out encrypted with deviceId; the reply text is emitted (PullDocSources).
     */
    public final LiveData getAnnaDataIndividualList(String url, String reqJson, String deviceId, HashMap digiToken) {
        return PullDocSourcesKt.getAnnaDataIndividualList(this.repository, url, reqJson, deviceId, digiToken);
    }

    /**
     * Same pattern as the list call.
     */
    public final LiveData getAnnadataIssuedDocument(String url, String reqJson, String deviceId, HashMap digiToken) {
        return PullDocSourcesKt.getAnnadataIssuedDocument(this.repository, url, reqJson, deviceId, digiToken);
    }

    /**
     * The signed-in user's stored issued documents; the pull screen compares a new request's
     * parameters with them.
     */
    public final LiveData getSaveRequestStatus() {
        // USERNAME is read from preferences on every call, so a later call queries whatever name
        // is stored by then. With nothing stored, the empty string is passed to the query.
        return AppDatabaseHolder.getDatabase().issuedDao().getIssueDocList(DLPreferenceManager.getInstance().getString("USERNAME", ""));
    }

    public final LiveData requestIdForGettingDocument(String url, String reqJson, HashMap digiToken) {
        // Unlike the other PullDocSources calls, this one passes no device id, only url, reqJson
        // and digiToken.
        return PullDocSourcesKt.requestIdForGettingDocument(this.repository, url, reqJson, digiToken);
    }

    /**
     * The request JSON (second argument) goes out encrypted with the device id (third), with no
     * format check at this point; the reply text is emitted.
     */
    public final LiveData sendAndVerifyUdyamCert(String url, String AadhaarNum, String otp, HashMap digiToken) {
        // Passes repository, url, AadhaarNum, otp and digiToken in that order.
        return PullDocSourcesKt.sendAndVerifyUdyamCert(this.repository, url, AadhaarNum, otp, digiToken);
    }

    public final void showToast(String toastMessage) {
        // Because the empty literal calls equals, an empty message is dropped, while a null
        // message does not throw and is still wrapped and set. Each non-empty call makes a new
        // EventValue, so showing "Saved" twice sets two distinct events.
        if (!"".equals(toastMessage)) {
            EventValue event = new EventValue(toastMessage);
            this.toastEvent.setValue(event);
        }
    }

    @Override
    public final void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {}
}
