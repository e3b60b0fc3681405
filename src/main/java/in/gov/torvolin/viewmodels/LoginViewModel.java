package in.gov.torvolin.viewmodels;

import app.support.StringResources;
import app.support.k45;
import app.support.ox6;
import app.support.tz3;
import app.support.uf4;
import app.support.ux1;

import in.gov.torvolin.database.repository.ProfileRepository;

import java.util.HashMap;

import app.support.StringUtils2;

/**
 * Builds every login and sign-up text holder in the constructor. Nothing here validates input; the
 * rules and limits in the strings are display text only.
 */
public final class LoginViewModel extends ox6 {
    public final ProfileRepository profileRepository;
    /**
     * Each holder is final and assigned once in the constructor. The text a holder ends up beside
     * is set by its slot in the chains below, not by its field name, so check positions before
     * reusing one.
     */
    public final uf4 loginTitle, loginSubtitle, loginHelpText, orLabel, mobileNumberPrompt, needHelpText, aadhaarNumberField, otpHint,submitButton, loginMethodLabel, loginMethodPrompt, otpEntryLabel, privacyPolicyLink, termsAgreementLabel, mobileHint, mobileNumberLabel, loginPageContent, termsOfServiceLink, loginScreenState, pinPromptLabel, pinEntryPrompt, verifiedIdentityLabel, forgotPinLink, selectAccountLabel, differentAccountLink, enterDetailsLabel, fullNameLabel, genderLabel, emailLabel, faceIdPrompt, maleOption, femaleOption, genderHeader, otherOption, verifyIdentityTitle, aadhaarOtpNote, benefitsHeader, authenticDocsLabel, securityBenefitLabel, nomineeBenefitLabel, esignLabel, tailoredExperienceLabel, verifyButton, skipButton, createAccountButton,setPinTitle, pinRulesLabel, completeButton, recoverAccountLabel, identityOtpPrompt, enterDobPrompt, anotherAccountLink, biometricOption, addMobileLabel, otpMobilePrompt, tryAadhaarLink, selectOrCreateTitle, maxAccountsNote, accountLimitLabel, needHelpAppLabel, aadhaarFaceAuthTitle, faceRdStepsHeader, faceRdDownloadNote, faceRdEssentialNote, faceRdProceedNote, faceScanGuidance, faceScanCompletion, faceAuthHeading, getFaceRdButton, faceAuthContent, faceRdReadyMessage;

    public LoginViewModel(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;

        this.loginTitle = new uf4();
        this.loginSubtitle = new uf4();
        this.loginHelpText = new uf4();
        this.orLabel = new uf4();
        // phoneHint, loginPromptLabel, otherOptionLabel and mobileLoginLabel are locals. No field
        // refers to them; they are used only as arguments to the loginScreenState chain.
        uf4 phoneHint = new uf4();
        this.mobileNumberPrompt = new uf4();
        this.needHelpText = new uf4();
        this.aadhaarNumberField = new uf4();
        this.otpHint = new uf4();
        this.submitButton = new uf4();
        this.loginMethodLabel = new uf4();
        this.loginMethodPrompt = new uf4();
        this.otpEntryLabel = new uf4();
        uf4 loginPromptLabel = new uf4();
        uf4 otherOptionLabel = new uf4();
        uf4 mobileLoginLabel = new uf4();
        this.privacyPolicyLink = new uf4();
        this.termsAgreementLabel = new uf4();
        this.mobileHint = new uf4();
        this.mobileNumberLabel = new uf4();
        this.loginPageContent = new uf4();
        this.termsOfServiceLink = new uf4();
        this.loginScreenState = new uf4();
        tz3 editLinkLabel = new uf4();
        this.pinPromptLabel = new uf4();
        this.pinEntryPrompt = new uf4();
        this.verifiedIdentityLabel = new uf4();
        this.forgotPinLink = new uf4();
        this.selectAccountLabel = new uf4();
        this.differentAccountLink = new uf4();
        this.enterDetailsLabel = new uf4();
        this.fullNameLabel = new uf4();
        this.genderLabel = new uf4();
        this.emailLabel = new uf4();
        this.faceIdPrompt = new uf4();
        this.maleOption = new uf4();
        this.femaleOption = new uf4();
        this.genderHeader = new uf4();
        this.otherOption = new uf4();
        this.verifyIdentityTitle = new uf4();
        this.aadhaarOtpNote = new uf4();
        this.benefitsHeader = new uf4();
        this.authenticDocsLabel = new uf4();
        this.securityBenefitLabel = new uf4();
        this.nomineeBenefitLabel = new uf4();
        this.esignLabel = new uf4();
        this.tailoredExperienceLabel = new uf4();
        this.verifyButton = new uf4();
        this.skipButton = new uf4();
        this.createAccountButton = new uf4();
        this.setPinTitle = new uf4();
        this.pinRulesLabel = new uf4();
        this.completeButton = new uf4();
        this.recoverAccountLabel = new uf4();
        this.identityOtpPrompt = new uf4();
        this.enterDobPrompt = new uf4();
        this.anotherAccountLink = new uf4();
        this.biometricOption = new uf4();
        this.addMobileLabel = new uf4();
        this.otpMobilePrompt = new uf4();
        this.tryAadhaarLink = new uf4();
        this.selectOrCreateTitle = new uf4();
        this.maxAccountsNote = new uf4();
        this.accountLimitLabel = new uf4();
        this.needHelpAppLabel = new uf4();
        this.aadhaarFaceAuthTitle = new uf4();
        this.faceRdStepsHeader = new uf4();
        this.faceRdDownloadNote = new uf4();
        this.faceRdEssentialNote = new uf4();
        this.faceRdProceedNote = new uf4();
        this.faceScanGuidance = new uf4();
        this.faceScanCompletion = new uf4();
        this.faceAuthHeading = new uf4();
        this.getFaceRdButton = new uf4();
        this.faceAuthContent = new uf4();
        this.faceRdReadyMessage = new uf4();

        // Ten combine calls wrap one labeled call and are evaluated innermost first. Each holder's
        // trailing strings close in reverse order further down, so loginPageContent, opened first,
        // takes the last group ("Terms of Service", termsOfServiceLink, "Verify Otp"). "Aadhaar
        // Number" and "Mobile Number" each appear in two slots, so change each occurrence
        // separately. The "We are binding your" + " " + ... concatenation is one constant string.
        loginScreenState.k(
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

        editLinkLabel.k("(" + StringResources.localize("Edit") + ")");

        // Twenty-five nested combine calls. The innermost call receives the only string here that
        // goes through Localizer before the call; every other string goes in raw. Trailing groups
        // close in reverse at the bottom, so faceAuthHeading, opened first, takes the last group
        // ("Get AadhaarFaceRD", getFaceRdButton, "Continue with Aadhaar OTP"). "Create New
        // Account" appears in two slots. The 5-account limit and the PIN rules are text only;
        // nothing in this class counts accounts or checks a PIN.
        faceAuthContent.k(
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
                StringUtils2.combine(tailoredExperienceLabel,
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

        // Localized and set on its own, outside both chains.
        faceRdReadyMessage.k(StringResources.localize("AadhaarFaceRD App is available and ready to use for verification"));

    }

    /**
     * Arguments are handed on in a different order: encryptedRequest first, then this, headerMap,
     * url and tag. The block is built on the dispatcher from ux1.getIO().
     */
    public final androidx.lifecycle.a loginSignUpCommonRequest(String url, String encryptedRequest, String tag, HashMap headerMap) {
        return k45.E(ux1.getIO(), new LoginViewModel$loginSignUpCommonRequest$1(encryptedRequest, this, headerMap, url, tag, null), 2);
    }
}
