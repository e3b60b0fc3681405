/*
 * Provides the text for the ABHA login, OTP and profile screens, and four network requests. The
 * constructor builds four independent StringUtils2 chains, each started by startLabels and carried
 * on by chainLabels calls that take the previous call's string. The chain results go to
 * exampleHint, consentText, abhaAddressSection and linkedFacilitiesSection. A few more holders are
 * set directly, some behind an untranslated "Example: " prefix. Each request method checks url,
 * and jsonData where there is one, then hands a task to the androidx liveData builder, which
 * starts it once the returned LiveData has an active observer.
 */
package in.gov.torvolin.views.abha.viewmodel;

import app.support.StringResources;
import app.support.NullChecks;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModel;
import app.support.NetworkRepository;
import app.support.StringUtils2;
import app.support.ValueHolder3;

import java.util.HashMap;

public final class LoginAbhaViewModel extends ViewModel {
    /**
     * Reaches the request tasks through this, which every task receives as its first argument.
     */
    public final NetworkRepository repository;
    public final ValueHolder3 loginTitle;
    public final ValueHolder3 loginDescription;
    /**
     * Passed into the first chain rather than set directly.
     */
    public final ValueHolder3 otpLabel;
    public final ValueHolder3 getHealthIdCardLabel;
    public final ValueHolder3 getHealthIdCardTitle;
    public final ValueHolder3 mobileNumberLabel;
    public final ValueHolder3 mobileNumberExample;
    /**
     * Holds "Example: " followed by the first chain's result.
     */
    public final ValueHolder3 exampleHint;
    public final ValueHolder3 consentSubtext;
    public final ValueHolder3 mobileSourceNote;
    public final ValueHolder3 abhaCardLabel;
    public final ValueHolder3 resendOtpWaitText;
    /**
     * Passed into the second chain rather than set directly.
     */
    public final ValueHolder3 getOtpLabel;
    public final ValueHolder3 continueLabel;
    public final ValueHolder3 viewAbhaCardLabel;
    /**
     * Receives the second chain's final string.
     */
    public final ValueHolder3 consentText;
    /**
     * Receives the fourth chain's final string.
     */
    public final ValueHolder3 linkedFacilitiesSection;
    public final ValueHolder3 aadhaarExampleHint;
    public final ValueHolder3 aadhaarOtpLabel;
    public final ValueHolder3 aadhaarOtpOption;
    public final ValueHolder3 mobileOtpOption;
    public final ValueHolder3 abhaAddressExampleHint;
    /**
     * Receives the third chain's final string.
     */
    public final ValueHolder3 abhaAddressSection;
    /**
     * Set directly with an untranslated "Example: " prefix ahead of a translated example.
     */
    public final ValueHolder3 abhaAddressLabel;
    public final ValueHolder3 abhaNumberLabel;
    public final ValueHolder3 linkedFacilityTitle;
    public final ValueHolder3 abhaProfileTitle;
    public final ValueHolder3 genderLabel;
    public final ValueHolder3 dateOfBirthLabel;
    public final ValueHolder3 incomingRecordsLabel;
    public final ValueHolder3 nameLabel;
    public final ValueHolder3 abhaSectionTitle;
    public final ValueHolder3 myHealthRecordsLabel;
    /**
     * Set directly from a single translation, outside all chains.
     */
    public final ValueHolder3 pullRecordLabel;
    public final ValueHolder3 linkNewFacilityLabel;

    /**
     * Order matters only inside each chain; the four chains and the direct assignments do not use
     * each other's results.
     */
    public LoginAbhaViewModel(NetworkRepository repository) {

        this.repository = repository;
        ValueHolder3 loginTitle = new ValueHolder3();
        this.loginTitle = loginTitle;
        ValueHolder3 loginDescription = new ValueHolder3();
        this.loginDescription = loginDescription;
        ValueHolder3 otpLabel = new ValueHolder3();
        this.otpLabel = otpLabel;
        ValueHolder3 getHealthIdCardLabel = new ValueHolder3();
        this.getHealthIdCardLabel = getHealthIdCardLabel;
        ValueHolder3 getHealthIdCardTitle = new ValueHolder3();
        this.getHealthIdCardTitle = getHealthIdCardTitle;
        ValueHolder3 mobileNumberLabel = new ValueHolder3();
        this.mobileNumberLabel = mobileNumberLabel;
        ValueHolder3 mobileNumberExample = new ValueHolder3();
        this.mobileNumberExample = mobileNumberExample;
        ValueHolder3 exampleHint = new ValueHolder3();
        this.exampleHint = exampleHint;
        ValueHolder3 consentDetails = new ValueHolder3();
        ValueHolder3 consentSubtext = new ValueHolder3();
        this.consentSubtext = consentSubtext;
        ValueHolder3 mobileSourceNote = new ValueHolder3();
        this.mobileSourceNote = mobileSourceNote;
        ValueHolder3 abhaCardLabel = new ValueHolder3();
        this.abhaCardLabel = abhaCardLabel;
        ValueHolder3 resendOtpWaitText = new ValueHolder3();
        this.resendOtpWaitText = resendOtpWaitText;
        ValueHolder3 getOtpLabel = new ValueHolder3();
        this.getOtpLabel = getOtpLabel;
        ValueHolder3 continueLabel = new ValueHolder3();
        this.continueLabel = continueLabel;
        ValueHolder3 viewAbhaCardLabel = new ValueHolder3();
        this.viewAbhaCardLabel = viewAbhaCardLabel;


        ValueHolder3 linkedFacilitiesSection = new ValueHolder3();
        this.linkedFacilitiesSection = linkedFacilitiesSection;
        ValueHolder3 consentText = new ValueHolder3();
        this.consentText = consentText;



        ValueHolder3 aadhaarExampleHint = new ValueHolder3();
        this.aadhaarExampleHint = aadhaarExampleHint;
        ValueHolder3 aadhaarOtpLabel = new ValueHolder3();
        this.aadhaarOtpLabel = aadhaarOtpLabel;
        ValueHolder3 aadhaarOtpOption = new ValueHolder3();
        this.aadhaarOtpOption = aadhaarOtpOption;
        ValueHolder3 mobileOtpOption = new ValueHolder3();
        this.mobileOtpOption = mobileOtpOption;
        ValueHolder3 abhaAddressExampleHint = new ValueHolder3();
        this.abhaAddressExampleHint = abhaAddressExampleHint;
        ValueHolder3 abhaAddressSection = new ValueHolder3();
        this.abhaAddressSection = abhaAddressSection;
        ValueHolder3 abhaAddressLabel = new ValueHolder3();
        this.abhaAddressLabel = abhaAddressLabel;
        ValueHolder3 abhaNumberLabel = new ValueHolder3();
        this.abhaNumberLabel = abhaNumberLabel;

        ValueHolder3 linkedFacilityTitle = new ValueHolder3();
        this.linkedFacilityTitle = linkedFacilityTitle;
        ValueHolder3 abhaProfileTitle = new ValueHolder3();
        this.abhaProfileTitle = abhaProfileTitle;
        ValueHolder3 genderLabel = new ValueHolder3();
        this.genderLabel = genderLabel;
        ValueHolder3 dateOfBirthLabel = new ValueHolder3();
        this.dateOfBirthLabel = dateOfBirthLabel;
        ValueHolder3 incomingRecordsLabel = new ValueHolder3();
        this.incomingRecordsLabel = incomingRecordsLabel;
        ValueHolder3 nameLabel = new ValueHolder3();
        this.nameLabel = nameLabel;

        ValueHolder3 myHealthRecordsLabel = new ValueHolder3();
        this.myHealthRecordsLabel = myHealthRecordsLabel;
        ValueHolder3 abhaSectionTitle = new ValueHolder3();
        this.abhaSectionTitle = abhaSectionTitle;
        ValueHolder3 pullRecordLabel = new ValueHolder3();
        this.pullRecordLabel = pullRecordLabel;
        ValueHolder3 linkNewFacilityLabel = new ValueHolder3();
        this.linkNewFacilityLabel = linkNewFacilityLabel;




        // First chain: aa feeds bb and bb feeds cc, so reordering these calls changes what reaches
        // exampleHint.
        String aa=StringUtils2.startLabels("ABHA",otpLabel
                ,"OTP",abhaCardLabel
                ,"ABHA CARD");
        String bb=StringUtils2.chainLabels(getHealthIdCardLabel,aa,"Get your Health ID Card",getHealthIdCardTitle
                ,"Please enter One Time Password (OTP) sent on registered Mobile Number.");
        String cc=StringUtils2.chainLabels(mobileNumberExample,bb
                ,"Mobile Number",mobileNumberLabel
                ,"1234567890");

        // The "Example: " prefix is concatenated untranslated, ahead of whatever cc holds.
        exampleHint.setValue("Example: ".concat(cc));
        // The consent paragraphs are joined with newline characters into one string, which is
        // passed to translate as a whole.
        String plainText="I am voluntarily sharing my Aadhaar Number and my demographic information for the purpose of creating an Ayushman Bharat Health Account number (“ABHA number”) and Ayushman Bharat Health Account address (“ABHA Address”). I authorize NHA to use my Aadhaar number / Virtual ID for performing Aadhaar based authentication with UIDAI as per the provisions of the Aadhaar (Targeted Delivery of Financial and other Subsidies, Benefits and Services) Act, 2016 for the aforesaid purpose. I understand that UIDAI will share my e-KYC details, or response of “Yes” with NHA upon successful authentication.\n" +
                "I intend to create Ayushman Bharat Health Account Number (“ABHA number”) and Ayushman Bharat Health Account address (“ABHA Address”) using document other than Aadhaar.\n" +
                "I consent to usage of my ABHA address and ABHA number for linking of my legacy (past) government health records and those which will be generated during this encounter.\n" +
                "I authorize the sharing of all my health records with healthcare provider(s) for the purpose of providing healthcare services to me during this encounter.\n" +
                "I consent to the anonymization and subsequent use of my government health records for public health purposes.\n" +
                "I, (name of healthcare worker- depending on the username used for logging in into the system), confirm that I have duly informed and explained the beneficiary of the contents of consent for aforementioned purposes.\n" +
                "I, (beneficiary name), have been explained about the consent as stated above and hereby provide my consent for the aforementioned purposes.";
        consentDetails.setValue(StringResources.translate(plainText));
        // The second chain starts here, independent of the first; its four calls end in
        // consentText.
        String dd=StringUtils2.startLabels("I provide my consent to TorvoLin to share my details with the NHA to get my ABHA number or ABHA Address.",consentSubtext
                ,"This mobile number is sourced from your TorvoLin profile. To update mobile, please visit your profile page",mobileSourceNote
                ,"Wait for the OTP, If not received resend otp after");
        String ee=StringUtils2.chainLabels(resendOtpWaitText,dd,"RESEND OTP",getOtpLabel
                ,"GET OTP");
        String ff=StringUtils2.chainLabels(continueLabel,ee,"CONTINUE",viewAbhaCardLabel
                ,"View ABHA Card");
        String gg=StringUtils2.chainLabels(linkedFacilityTitle,ff,"KYC Verified",abhaNumberLabel
                ,"ABHA Number");
        // Only gg is stored; dd, ee and ff exist to feed the next call.
        consentText.setValue(gg);

        // Only the example value is translated; the prefix stays fixed.
        aadhaarExampleHint.setValue("Example: ".concat(StringResources.translate("12-3456-7890-1234")));
        // Third chain: two calls whose result goes to abhaAddressSection.
        String hh=StringUtils2.startLabels("Mobile OTP",aadhaarOtpLabel
                ,"Aadhaar OTP",aadhaarOtpOption
                ,"Validate Using");
        String ii=StringUtils2.chainLabels(mobileOtpOption,hh
                ,"Select ABHA Address",abhaAddressExampleHint
                ,"ABHA Address");
        abhaAddressSection.setValue(ii);
        // Set directly, apart from the third chain, with the same untranslated prefix.
        abhaAddressLabel.setValue("Example: ".concat(StringResources.translate("abcd@abdm")));

        // Fourth chain: jj through mm, each call consuming the string before it, stored in
        // linkedFacilitiesSection.
        String jj=StringUtils2.startLabels("Name",dateOfBirthLabel
                ,"Gender",genderLabel
                ,"Date Of Birth");
        String kk=StringUtils2.chainLabels(abhaSectionTitle,jj
                ,"Ayushman Bharat Health Account(ABHA)",incomingRecordsLabel
                ,"Incoming Records");
        String ll=StringUtils2.chainLabels(nameLabel,kk
                ,"Uploaded Records",myHealthRecordsLabel
                ,"My Health Records");
        String mm=StringUtils2.chainLabels(abhaProfileTitle,ll
                ,"Linked Health Facilities",linkNewFacilityLabel
                ,"LINK NEW FACILITY");
        linkedFacilitiesSection.setValue(mm);
        // A single translation set directly, after all chains have run.
        pullRecordLabel.setValue(StringResources.translate("PULL RECORD"));
    }

    /**
     * Checks url and jsonData, then passes this, headers, url and jsonData to the task; headers is
     * not checked.
     */
    public final androidx.lifecycle.a getLinkedFacility(String url, String jsonData, HashMap headers) {
        NullChecks.checkParam(url, "url");
        NullChecks.checkParam(jsonData, "jsonData");
        return CoroutineLiveDataKt.liveData(new LoginAbhaViewModel$getLinkedFacility$1(this,headers,url,jsonData,null));
    }

    /**
     * Only url is checked; xToken is handed over as given, after headers and url.
     */
    public final androidx.lifecycle.a abhaUniversalRequest(String url, String xToken, HashMap headers) {
        NullChecks.checkParam(url, "url");
        return CoroutineLiveDataKt.liveData(new LoginAbhaViewModel$abhaUniversalRequest$1(this,headers,url,xToken,null));
    }

    /**
     * Same checks and argument order as getLinkedFacility; only the task class differs.
     */
    public final androidx.lifecycle.a getAbhaCrsStatus(String url, String jsonData, HashMap headers) {
        NullChecks.checkParam(url, "url");
        NullChecks.checkParam(jsonData, "jsonData");
        return CoroutineLiveDataKt.liveData(new LoginAbhaViewModel$getAbhaCrsStatus$1(this, headers,url,jsonData,null));
    }

    /**
     * Same checks and argument order again: url and jsonData must pass the check before the task
     * is built.
     */
    public final androidx.lifecycle.a getAbhaProfileData(String url, String jsonData, HashMap headers) {
        NullChecks.checkParam(url, "url");
        NullChecks.checkParam(jsonData, "jsonData");
        return CoroutineLiveDataKt.liveData(new LoginAbhaViewModel$getAbhaProfileData$1(this, headers,url,jsonData,null));
    }
}
