/*
 * Builds the text state for login, sign-up, PIN, verification and Aadhaar face-authentication
 * screens, and hands request data to a background block. The constructor first creates every
 * ObservableString, then fills loginScreenState and faceAuthContent with deep StringUtils2 nests
 * that interleave the other holders with fixed English strings. editLinkLabel and
 * faceRdReadyMessage are set from strings passed through StringResources.localize.
 * loginSignUpCommonRequest wraps a LoginSignUpCommonRequestBlock, which gets the URL, encrypted
 * request, headers and tag, in an androidx liveData builder.
 */
package in.gov.torvolin.viewmodels;

import app.support.StringResources;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import app.support.ObservableString;
import kotlinx.coroutines.Dispatchers;

import in.gov.torvolin.database.repository.ProfileRepository;

import java.util.HashMap;

import app.support.StringUtils2;

/**
 * As an androidx ViewModel, one instance outlives configuration changes of the screen that owns
 * it, so these holders keep their values across them.
 */
public final class LoginViewModel extends ViewModel {
    public final ProfileRepository profileRepository;
    /**
     * Every field is public and final. Only loginScreenState, faceAuthContent and
     * faceRdReadyMessage are set directly in this class; each of the others is passed into one of
     * the two nests.
     */
    public final ObservableString loginTitle, loginSubtitle, loginHelpText, orLabel, mobileNumberPrompt, needHelpText, aadhaarNumberField, otpHint,submitButton, loginMethodLabel, loginMethodPrompt, otpEntryLabel, privacyPolicyLink, termsAgreementLabel, mobileHint, mobileNumberLabel, loginPageContent, termsOfServiceLink, loginScreenState, pinPromptLabel, pinEntryPrompt, verifiedIdentityLabel, forgotPinLink, selectAccountLabel, differentAccountLink, enterDetailsLabel, fullNameLabel, genderLabel, emailLabel, faceIdPrompt, maleOption, femaleOption, genderHeader, otherOption, verifyIdentityTitle, aadhaarOtpNote, benefitsHeader, authenticDocsLabel, securityBenefitLabel, nomineeBenefitLabel, esignLabel, tailoredExperienceLabel, verifyButton, skipButton, createAccountButton,setPinTitle, pinRulesLabel, completeButton, recoverAccountLabel, identityOtpPrompt, enterDobPrompt, anotherAccountLink, biometricOption, addMobileLabel, otpMobilePrompt, tryAadhaarLink, selectOrCreateTitle, maxAccountsNote, accountLimitLabel, needHelpAppLabel, aadhaarFaceAuthTitle, faceRdStepsHeader, faceRdDownloadNote, faceRdEssentialNote, faceRdProceedNote, faceScanGuidance, faceScanCompletion, faceAuthHeading, getFaceRdButton, faceAuthContent, faceRdReadyMessage;

    /**
     * Every holder, field or local, is created before the set calls below, which read them by
     * simple name; Java rejects reading a final field or a local before it is assigned.
     */
    public LoginViewModel(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;

        // loginTitle and loginSubtitle are the only holders placed by StringUtils2.labeled rather
        // than combine: loginTitle follows "Login or Create Account", and loginSubtitle follows
        // the Aadhaar or VID prompt.
        this.loginTitle = new ObservableString();
        this.loginSubtitle = new ObservableString();
        this.loginHelpText = new ObservableString();
        this.orLabel = new ObservableString();
        // phoneHint is a local, not a field; like loginPromptLabel, otherOptionLabel and
        // mobileLoginLabel below, it is only handed into the loginScreenState nest, so no other
        // class can read it through this view model.
        ObservableString phoneHint = new ObservableString();
        this.mobileNumberPrompt = new ObservableString();
        this.needHelpText = new ObservableString();
        this.aadhaarNumberField = new ObservableString();
        this.otpHint = new ObservableString();
        this.submitButton = new ObservableString();
        this.loginMethodLabel = new ObservableString();
        this.loginMethodPrompt = new ObservableString();
        // otpEntryLabel leads the faceAuthContent call whose trailing group is "Select or Create
        // Account", maxAccountsNote and the five-account limit sentence.
        this.otpEntryLabel = new ObservableString();
        ObservableString loginPromptLabel = new ObservableString();
        ObservableString otherOptionLabel = new ObservableString();
        ObservableString mobileLoginLabel = new ObservableString();
        this.privacyPolicyLink = new ObservableString();
        this.termsAgreementLabel = new ObservableString();
        this.mobileHint = new ObservableString();
        this.mobileNumberLabel = new ObservableString();
        this.loginPageContent = new ObservableString();
        this.termsOfServiceLink = new ObservableString();
        // Target of the loginScreenState nest below; it is not itself passed into either nest.
        this.loginScreenState = new ObservableString();
        ObservableString editLinkLabel = new ObservableString();
        // pinPromptLabel leads the innermost faceAuthContent call, alongside the localized OTP
        // question and pinEntryPrompt with "Enter 6 digit security PIN".
        this.pinPromptLabel = new ObservableString();
        this.pinEntryPrompt = new ObservableString();
        this.verifiedIdentityLabel = new ObservableString();
        this.forgotPinLink = new ObservableString();
        this.selectAccountLabel = new ObservableString();
        this.differentAccountLink = new ObservableString();
        this.enterDetailsLabel = new ObservableString();
        this.fullNameLabel = new ObservableString();
        this.genderLabel = new ObservableString();
        this.emailLabel = new ObservableString();
        this.faceIdPrompt = new ObservableString();
        // To find a holder's neighbouring text, trace its position in the nest: maleOption sits
        // between "Email" and "Enable device Face ID and Touch ID", and genderHeader, two lines
        // down, sits between "Male" and "Female".
        this.maleOption = new ObservableString();
        this.femaleOption = new ObservableString();
        this.genderHeader = new ObservableString();
        this.otherOption = new ObservableString();
        this.verifyIdentityTitle = new ObservableString();
        this.aadhaarOtpNote = new ObservableString();
        this.benefitsHeader = new ObservableString();
        this.authenticDocsLabel = new ObservableString();
        this.securityBenefitLabel = new ObservableString();
        this.nomineeBenefitLabel = new ObservableString();
        this.esignLabel = new ObservableString();
        // tailoredExperienceLabel is the only holder wrapped by StringUtils2.chain instead of
        // combine, with the same five-argument shape.
        this.tailoredExperienceLabel = new ObservableString();
        this.verifyButton = new ObservableString();
        this.skipButton = new ObservableString();
        this.createAccountButton = new ObservableString();
        this.setPinTitle = new ObservableString();
        this.pinRulesLabel = new ObservableString();
        this.completeButton = new ObservableString();
        this.recoverAccountLabel = new ObservableString();
        this.identityOtpPrompt = new ObservableString();
        this.enterDobPrompt = new ObservableString();
        this.anotherAccountLink = new ObservableString();
        this.biometricOption = new ObservableString();
        this.addMobileLabel = new ObservableString();
        this.otpMobilePrompt = new ObservableString();
        this.tryAadhaarLink = new ObservableString();
        this.selectOrCreateTitle = new ObservableString();
        this.maxAccountsNote = new ObservableString();
        // accountLimitLabel's group is "Aadhaar Face Auth", aadhaarFaceAuthTitle and the
        // face-authentication steps introduction; the account limit sentence sits in
        // otpEntryLabel's group.
        this.accountLimitLabel = new ObservableString();
        this.needHelpAppLabel = new ObservableString();
        this.aadhaarFaceAuthTitle = new ObservableString();
        // faceRdStepsHeader's group holds the download sentence and faceRdDownloadNote, while
        // faceRdEssentialNote's group holds the "After downloading" sentence and
        // faceRdProceedNote.
        this.faceRdStepsHeader = new ObservableString();
        this.faceRdDownloadNote = new ObservableString();
        this.faceRdEssentialNote = new ObservableString();
        this.faceRdProceedNote = new ObservableString();
        this.faceScanGuidance = new ObservableString();
        this.faceScanCompletion = new ObservableString();
        this.faceAuthHeading = new ObservableString();
        this.getFaceRdButton = new ObservableString();
        // Target of the faceAuthContent nest; there every call except the innermost takes a
        // leading holder, the inner result, then a string, holder, string group.
        this.faceAuthContent = new ObservableString();
        this.faceRdReadyMessage = new ObservableString();

        loginScreenState.set(
                StringUtils2.combine(
                        loginPageContent,
                        StringUtils2.combine(
                                mobileLoginLabel,
                                StringUtils2.combine(
                                        loginPromptLabel,
                                        StringUtils2.combine(
                                                loginMethodLabel,
                                                StringUtils2.combine(
                                                        otpHint,
                                                        StringUtils2.combine(
                                                                needHelpText,
                                                                StringUtils2.combine(
                                                                        phoneHint,
                                                                        StringUtils2.combine(loginHelpText,
                                                                                StringUtils2.combine(
                                                                                        mobileHint, StringUtils2.combine(
                                                                                                needHelpAppLabel,
                                                                                                StringUtils2.labeled(
                                                                                                "Login or Create Account", loginTitle, "Enter your Aadhaar or VID number to proceed", loginSubtitle, "We are binding your" + " " + "SIM with TorvoLin for secure access"),
                                                                                                "By continuing, I agree to",
                                                                                                termsAgreementLabel,
                                                                                                "Facing Trouble"
                                                                                        ), "need_help_app_text", mobileNumberLabel, "Mobile Number"), "or", orLabel, "You will receive an OTP to verify"
                                                                        ),
                                                                        "Enter your mobile number",
                                                                        mobileNumberPrompt,
                                                                        "Aadhaar Number"
                                                                ),
                                                                "Aadhaar or VID Number",
                                                                aadhaarNumberField,
                                                                "Continue"
                                                        ),
                                                        "Submit",
                                                        submitButton,
                                                        "Continue with"
                                                ),
                                                "Select a preferred method to Login or Sign up",
                                                loginMethodPrompt,
                                                "Aadhaar Number"
                                        ),
                                        "Mobile Number",
                                        otherOptionLabel,
                                        "Others"
                                ),
                                "Privacy Policy",
                                privacyPolicyLink,
                                "Terms & Conditions"
                        ),
                        "Terms of Service",
                        termsOfServiceLink,
                        "Verify Otp"
                )
        );

        // Only the word "Edit" goes through StringResources.localize; the parentheses are added
        // around whatever it returns. editLinkLabel is a local, unlike the three fields set in
        // this constructor.
        editLinkLabel.set("(" + StringResources.localize("Edit") + ")");

        // Twenty-five nested combine calls (a chain where verifyButton takes the text after it).
        // The innermost call receives the only string here that goes through Localizer before the
        // call; every other string goes in raw. Trailing groups
        // close in reverse at the bottom, so faceAuthHeading, opened first, takes the last group
        // ("Get AadhaarFaceRD", getFaceRdButton, "Continue with Aadhaar OTP"). "Create New
        // Account" appears in two slots. The 5-account limit and the PIN rules are text only;
        // nothing in this class counts accounts or checks a PIN.
        faceAuthContent.set(
                StringUtils2.combine(faceAuthHeading,
                StringUtils2.combine(faceScanGuidance,
                StringUtils2.combine(faceRdEssentialNote,
                StringUtils2.combine(faceRdStepsHeader,
                StringUtils2.combine(accountLimitLabel,
                StringUtils2.combine(otpEntryLabel,
                StringUtils2.combine(tryAadhaarLink,
                StringUtils2.combine(addMobileLabel,
                StringUtils2.combine(anotherAccountLink,
                StringUtils2.combine(identityOtpPrompt,
                StringUtils2.combine(completeButton,
                StringUtils2.combine(setPinTitle,
                StringUtils2.combine(skipButton,
                StringUtils2.chain(tailoredExperienceLabel,
                StringUtils2.combine(nomineeBenefitLabel,
                StringUtils2.combine(authenticDocsLabel,
                StringUtils2.combine(aadhaarOtpNote,
                StringUtils2.combine(otherOption,
                StringUtils2.combine(femaleOption,
                StringUtils2.combine(faceIdPrompt,
                StringUtils2.combine(genderLabel,
                StringUtils2.combine(enterDetailsLabel,
                StringUtils2.combine(selectAccountLabel,
                StringUtils2.combine(verifiedIdentityLabel,
                        StringUtils2.combine(pinPromptLabel, StringResources.localize("Did not get the OTP?"), "Resend", pinEntryPrompt, "Enter 6 digit security PIN"),
                        "Forgot PIN?", forgotPinLink, "Select Account"),
                        "Login with a different account", differentAccountLink, "Enter required details"),
                        "You won't be able to get verified documents using your mobile number authentication", fullNameLabel,
                        "Full name"),
                        "Date Of Birth", emailLabel, "Gender"),
                        "Email", maleOption, "Enable device Face ID and Touch ID"),
                        "Male", genderHeader, "Female"),
                        "Other", verifyIdentityTitle, "Verify your identity"),
                        "We will send an OTP on the number associated with the Aadhaar/VID entered above", benefitsHeader,
                        "Benefits of verification"),
                        "Access to authentic documents", securityBenefitLabel,
                        "Enhance security & additional login options"),
                        "Secure your digital assets by assigning a nominee in TorvoLin", esignLabel,
                        "eSign your documents stored in TorvoLin Drive"),
                        "Immerse yourself in a better, more tailored TorvoLin experience", verifyButton, "Verify"),
                        "Skip for now", createAccountButton, "Create New Account"),
                        "Set your Security PIN", pinRulesLabel,
                        "Choose a secure PIN, avoid sequences (123456), mirrored numbers (123321), repeated sets (123123) or repeated pairs (112233)"),
                        "Complete", recoverAccountLabel, "Recover your account"),
                        "You will receive an OTP to verify your identity", enterDobPrompt,
                        "Enter your Date of Birth"),
                        "Log in into another account", biometricOption, "Create New Account"),
                        "Use Biometric instead", otpMobilePrompt, "Add your mobile"),
                        "We will send an OTP on this number for verification", selectOrCreateTitle,
                        "Try using Aadhaar or VID"),
                        "Select or Create Account", maxAccountsNote,
                        "Max 5 accounts can be added to single mobile number"),
                        "Aadhaar Face Auth", aadhaarFaceAuthTitle,
                        "To access the face authentication feature using the Aadhaar FaceRD app, please follow these steps:"),
                        "Download the Aadhaar FaceRD app by clicking on the Get AadhaarFaceRD CTA.", faceRdDownloadNote,
                        "This app is essential for the background processes of the Aadhaar Face Authentication."),
                        "After downloading the A pop-up will appear providing the instructions for the Face scan. Confirm by clicking 'Proceed'",
                        faceRdProceedNote,
                        "Follow the on-screen instructions during the face scanning process. The camera app will provide feedback if there is unstable camera conditions."),
                        "When the conditions are suitable, you will receive prompts to 'Hold still' and 'blink your eyes. Follow these instructions accurately.",
                        faceScanCompletion, "After completion, you will be redirected to TorvoLin."),
                        "Get AadhaarFaceRD", getFaceRdButton,
                        "Continue with Aadhaar OTP")
        );

        // Set from a single localized sentence rather than a nest, after faceAuthContent; it
        // appears in neither combined text.
        faceRdReadyMessage.set(StringResources.localize("AadhaarFaceRD App is available and ready to use for verification"));

    }

    /**
     * Arguments are handed on in a different order: encryptedRequest first, then this, headerMap,
     * url and tag. The block runs on the IO dispatcher.
     */
    public final LiveData loginSignUpCommonRequest(String url, String encryptedRequest, String tag, HashMap headerMap) {
        // The block does not run here: the androidx liveData builder starts it when the returned
        // LiveData gains an active observer, and cancels it if the LiveData stays inactive past
        // the builder's timeout, so a caller must observe the result for the block to run. Each
        // call builds a new LiveData with its own block; the trailing null is passed as it stands.
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), new LoginSignUpCommonRequestBlock(encryptedRequest, this, headerMap, url, tag, null));
    }
}
