/*
 * Supplies the text for the ABHA registration screen and one request. The constructor runs one
 * startLabels call whose result is stored in createHealthIdTitle. It then runs a separate chain of
 * four chainLabels calls that starts from the translated consent paragraph and ends in
 * aadhaarSection with "? " appended. abhaUniversalRequest checks url and hands this, headers, url
 * and xToken to a task run by the androidx liveData builder.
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

public final class RegisterAbhaViewModel extends ViewModel {
    public final NetworkRepository repository;
    /**
     * Starts as Boolean.FALSE, and no method in this class changes it.
     */
    public final ValueHolder3 registerAbhaVisible;
    public final ValueHolder3 createHealthIdDescription;
    public final ValueHolder3 aadhaarNumberLabel;
    public final ValueHolder3 createHealthIdTitle;
    /**
     * Holds the translated word for Example, then ": ", then the translated example value.
     */
    public final ValueHolder3 exampleAadhaarText;
    public final ValueHolder3 consentText;
    public final ValueHolder3 mobileNumberLabel;
    public final ValueHolder3 mobileSourceNote;
    public final ValueHolder3 getOtpLabel;
    public final ValueHolder3 resendOtpLabel;
    public final ValueHolder3 consentSection;
    public final ValueHolder3 otpWaitText;
    public final ValueHolder3 alreadyHaveHealthIdLabel;
    /**
     * Ends with the last chainLabels result plus "? ".
     */
    public final ValueHolder3 aadhaarSection;
    public final ValueHolder3 getAbhaCardLabel;
    public final ValueHolder3 clearSelectionLabel;

    /**
     * The two label groups are independent; order matters only inside the chainLabels sequence.
     */
    public RegisterAbhaViewModel(NetworkRepository repository) {


        this.repository = repository;
        ValueHolder3 registerAbhaVisible = new ValueHolder3(Boolean.FALSE);
        this.registerAbhaVisible = registerAbhaVisible;
        ValueHolder3 createHealthIdDescription = new ValueHolder3();
        this.createHealthIdDescription = createHealthIdDescription;
        ValueHolder3 aadhaarNumberLabel = new ValueHolder3();
        this.aadhaarNumberLabel = aadhaarNumberLabel;
        ValueHolder3 createHealthIdTitle = new ValueHolder3();
        this.createHealthIdTitle = createHealthIdTitle;
        ValueHolder3 exampleAadhaarText = new ValueHolder3();
        this.exampleAadhaarText = exampleAadhaarText;
        ValueHolder3 consentText = new ValueHolder3();
        this.consentText = consentText;
        ValueHolder3 mobileNumberLabel = new ValueHolder3();
        this.mobileNumberLabel = mobileNumberLabel;
        ValueHolder3 mobileSourceNote = new ValueHolder3();
        this.mobileSourceNote = mobileSourceNote;
        ValueHolder3 getOtpLabel = new ValueHolder3();
        this.getOtpLabel = getOtpLabel;
        ValueHolder3 resendOtpLabel = new ValueHolder3();
        this.resendOtpLabel = resendOtpLabel;

        ValueHolder3 consentSection = new ValueHolder3();
        this.consentSection = consentSection;
        ValueHolder3 otpWaitText = new ValueHolder3();
        this.otpWaitText = otpWaitText;


        ValueHolder3 alreadyHaveHealthIdLabel = new ValueHolder3();
        this.alreadyHaveHealthIdLabel = alreadyHaveHealthIdLabel;

        ValueHolder3 aadhaarSection = new ValueHolder3();
        this.aadhaarSection = aadhaarSection;
        ValueHolder3 getAbhaCardLabel = new ValueHolder3();
        this.getAbhaCardLabel = getAbhaCardLabel;
        ValueHolder3 clearSelectionLabel = new ValueHolder3();
        this.clearSelectionLabel = clearSelectionLabel;


        // This result is stored as is and does not feed the later chain.
        String aa=StringUtils2.startLabels("ABHA",createHealthIdDescription
                ,"Create your Health ID Card",aadhaarNumberLabel
                ,"Aadhaar Number");
        createHealthIdTitle.setValue(aa);
        // The two parts are translated separately, so the ": " separator stays fixed in every
        // language.
        String temp=StringResources.translate("Example")+ ": "+StringResources.translate("123456789123");
        exampleAadhaarText.setValue(temp);
        // The paragraphs are joined with newline characters into one string, which is translated
        // as a whole just below.
        String plainText="I am voluntarily sharing my Aadhaar Number and my demographic information for the purpose of creating an Ayushman Bharat Health Account number (“ABHA number”) and Ayushman Bharat Health Account address (“ABHA Address”). I authorize NHA to use my Aadhaar number / Virtual ID for performing Aadhaar based authentication with UIDAI as per the provisions of the Aadhaar (Targeted Delivery of Financial and other Subsidies, Benefits and Services) Act, 2016 for the aforesaid purpose. I understand that UIDAI will share my e-KYC details, or response of “Yes” with NHA upon successful authentication.\n" +
                "I intend to create Ayushman Bharat Health Account Number (“ABHA number”) and Ayushman Bharat Health Account address (“ABHA Address”) using document other than Aadhaar.\n" +
                "I consent to usage of my ABHA address and ABHA number for linking of my legacy (past) government health records and those which will be generated during this encounter.\n" +
                "I authorize the sharing of all my health records with healthcare provider(s) for the purpose of providing healthcare services to me during this encounter.\n" +
                "I consent to the anonymization and subsequent use of my government health records for public health purposes.\n" +
                "I, (name of healthcare worker- depending on the username used for logging in into the system), confirm that I have duly informed and explained the beneficiary of the contents of consent for aforementioned purposes.\n" +
                "I, (beneficiary name), have been explained about the consent as stated above and hereby provide my consent for the aforementioned purposes.";

        // The chain starts from the translated paragraph instead of a startLabels result; each
        // following call takes the string returned by the one before, so the order must hold.
        String bb=StringUtils2.chainLabels(consentSection,StringResources.translate(plainText),"Mobile Number",mobileNumberLabel
                ,"This mobile number is sourced from your TorvoLin profile. To update mobile, please visit your profile page");
        String cc=StringUtils2.chainLabels(otpWaitText,bb,"OTP"
                ,getOtpLabel,"GET OTP");
        String dd=StringUtils2.chainLabels(mobileSourceNote,cc, "Wait for the OTP, If not received resend otp after"
                ,resendOtpLabel,"RESEND OTP");
        String ee=StringUtils2.chainLabels( consentText,dd,"Select ABHA Address",alreadyHaveHealthIdLabel
                ,"Already have Health ID");
        // Only ee is stored, with an untranslated "? " appended; bb, cc and dd exist to feed the
        // next call.
        aadhaarSection.setValue(ee.concat("? "));
        // Both set directly from single translations, outside the chain.
        getAbhaCardLabel.setValue(StringResources.translate("Get Your ABHA Card"));
        clearSelectionLabel.setValue(StringResources.translate("Clear Selection"));
    }

    /**
     * xToken and headers are not checked; the task receives this first, then headers, url and
     * xToken.
     */
    public final androidx.lifecycle.a abhaUniversalRequest(String url, String xToken, HashMap headers) {
        NullChecks.checkParam(url, "url");
        return CoroutineLiveDataKt.liveData(new RegisterAbhaViewModel$abhaUniversalRequest$1(this, headers,url,xToken,null));
    }

}
