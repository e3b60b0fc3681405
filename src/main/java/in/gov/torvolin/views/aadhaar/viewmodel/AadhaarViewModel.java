/*
 * Holds the observable text for an Aadhaar OTP screen and starts that screen's network calls. The
 * constructor fills the ValueHolder3 fields, running one StringUtils2 chain whose final string
 * lands in screenLabels. The update methods later rewrite single holders from user input or a
 * countdown. Each request method wraps a task object in BitMixer.liveData and returns what that
 * call builds. The instance requests pass this to their task; the static ones and updateUserData
 * do not.
 */
package in.gov.torvolin.views.aadhaar.viewmodel;

import app.support.StringResources;
import app.support.NullChecks;
import androidx.databinding.Observable;

import app.support.AppDispatchers;
import app.support.BaseValueHolder;
import app.support.BitMixer;
import app.support.CheckedContexts;
import androidx.lifecycle.ViewModel;
import app.support.FieldChangeCallback;
import app.support.ParamChecks;
import app.support.StringUtils2;
import app.support.ValueHolder2;
import app.support.ValueHolder3;

import java.util.HashMap;

public final class AadhaarViewModel extends ViewModel implements Observable {
    /**
     * Kept for the request tasks, which receive this view model as their first argument.
     */
    public final ValueHolder2 repository;
    /**
     * Written only by updateAadhaarNumber, and only with a non-empty value.
     */
    public final ValueHolder3 aadhaarNumber;
    public final ValueHolder3 headerTitle;
    public final ValueHolder3 aadhaarLabel;
    public final ValueHolder3 otpLabel;
    public final ValueHolder3 otpHint;
    public final ValueHolder3 continueLabel;
    public final ValueHolder3 otpTimerSection;
    /**
     * Rewritten on every updateOtpTimer call.
     */
    public final ValueHolder3 otpTimerText;
    public final ValueHolder3 subTitle;
    /**
     * Receives the final string of the constructor's label chain.
     */
    public final ValueHolder3 screenLabels;

    public AadhaarViewModel(ValueHolder2 repository) {

        this.repository = repository;
        // created but never kept
        new ValueHolder3();
        ValueHolder3 headerTitle = new ValueHolder3();
        this.headerTitle = headerTitle;
        ValueHolder3 subTitle = new ValueHolder3();
        this.subTitle = subTitle;

        ValueHolder3 aadhaarNumber = new ValueHolder3();
        this.aadhaarNumber = aadhaarNumber;

        ValueHolder3 aadhaarLabel = new ValueHolder3();
        this.aadhaarLabel = aadhaarLabel;

        ValueHolder3 otpLabel = new ValueHolder3();
        this.otpLabel = otpLabel;

        ValueHolder3 otpHint = new ValueHolder3();
        this.otpHint = otpHint;

        ValueHolder3 continueLabel = new ValueHolder3();
        this.continueLabel = continueLabel;

        ValueHolder3 otpTimerSection = new ValueHolder3();
        this.otpTimerSection = otpTimerSection;

        ValueHolder3 otpTimerText = new ValueHolder3();
        this.otpTimerText = otpTimerText;

        ValueHolder3 screenLabels = new ValueHolder3();
        this.screenLabels = screenLabels;

        // Each StringUtils2 call takes the string returned by the call before it, so the four
        // calls must run in this order; only the last result, temp4, is stored.
        String temp=StringUtils2.startLabels("vy_title",aadhaarLabel,"Aadhaar Number",otpLabel,"OTP");
        String temp2=StringUtils2.chainLabels(otpHint,temp,"Continue",continueLabel,"Resend OTP");
        String temp3=StringUtils2.chainLabels(otpTimerSection,temp2,"otpTimer",otpTimerText,"Consent");
        String temp4=StringUtils2.chainLabels(headerTitle,temp3,"vy_title",subTitle,"vy_sub_title");
        screenLabels.setValue(temp4);

    }


    /**
     * Only url is checked; uid, reqId, ts and headers go to the task as given, and the task is
     * paired with the dispatcher from AppDispatchers.getIO().
     */
    public final androidx.lifecycle.a sendAadhaarOtp(String url, String uid, String reqId, String ts, HashMap headers) {
        NullChecks.checkParam(url, "url");

        return BitMixer.liveData(AppDispatchers.getIO(), new AadhaarViewModel$sendAadhaarOtp$1(this, url, headers,uid,reqId,ts, null), 2);
    }

    /**
     * Empty: the callback is neither stored nor called, so registering one has no effect;
     * removeOnPropertyChangedCallback below matches it.
     */
    @Override
    public final void addOnPropertyChangedCallback(FieldChangeCallback callback) {

    }

    /**
     * An empty string is ignored and the previous number stays; a null argument throws
     * NullPointerException at equals.
     */
    public final void updateAadhaarNumber(String updatedAadhaarNumber) {
        if (!updatedAadhaarNumber.equals("")) {
            BaseValueHolder numberHolder = this.aadhaarNumber;
            numberHolder.setValue(updatedAadhaarNumber);
        }

    }


    /**
     * Any exception from the translation or the update is caught and printed, and the label keeps
     * its previous value.
     */
    public final void setContinueLabel() {
        try {
            continueLabel.setValue(StringResources.translate("Continue"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only Sec equal to 1 shows the countdown: with Sec 1 and time "30", the text is the
     * translated otpTimer text, then "30", a space and the translated seconds. Any other Sec, 0 or
     * 2 alike, shows the translated Resend text. time is checked even when it is not used.
     */
    public final void updateOtpTimer(int Sec, String time) {
        NullChecks.checkParam(time, "time");
        BaseValueHolder timerText = this.otpTimerText;
        if (Sec == 1) {
            timerText.setValue(StringResources.translate("otpTimer") + time + " " + StringResources.translate("seconds"));
        } else {

            timerText.setValue(StringResources.translate("Resend"));
        }

    }

    public final androidx.lifecycle.a verifyUID(String url, String uid, String name, String gender, HashMap headers) {
        NullChecks.checkParam(url, "url");

        return BitMixer.liveData(AppDispatchers.getIO(), new AadhaarViewModel$verifyUID$1(this, url, headers, uid, name, gender, null), 2);
    }

    /**
     * Unlike the other instance requests, this task gets no reference to this, and no argument is
     * checked; two fixed strings follow the caller's values.
     */
    public final androidx.lifecycle.a updateUserData(String helloCode, String dob, String gender, String aHash) {


        return BitMixer.liveData(AppDispatchers.getIO(), new AadhaarViewModel$updateUserData$1(helloCode, dob, gender, aHash, "aadhaar", "Y", null), 2);
    }

    public final androidx.lifecycle.a verifyAadhaarOtp(
            String url,
            String uid, String reqOtp,
            String rcpAadhaarOtp, HashMap headers) {
        NullChecks.checkParam(url, "url");

        // The first argument here comes from CheckedContexts.forParams with uid and reqOtp, not
        // from AppDispatchers.getIO() as in the other requests; url is still checked first.
        return BitMixer.liveData(CheckedContexts.forParams(uid, "uid", reqOtp, "otp"), new AadhaarViewModel$verifyAadhaarOtp$1(
                this, url, headers, uid, reqOtp, "Y", rcpAadhaarOtp, null), 2);
    }

    /**
     * Static, so the task has neither the view model nor its repository, and url is not checked.
     */
    public static androidx.lifecycle.a deleteAllIssuedDoc(String url) {


        return BitMixer.liveData(AppDispatchers.getIO(), new AadhaarViewModel$deleteAllIssuedDoc$1(
                url, null), 2);
    }

    public static androidx.lifecycle.a isAadhaarExistInIssuedDoc(String url) {


        // Passes a fixed type string after url; deleteAadhaarChildData passes the same one.
        return BitMixer.liveData(AppDispatchers.getIO(), new AadhaarViewModel$isAadhaarExistInIssuedDoc$1(url, "ADHAR", null), 2);
    }

    public static androidx.lifecycle.a deleteAadhaarChildData(String url) {


        return BitMixer.liveData(AppDispatchers.getIO(), new AadhaarViewModel$deleteAadhaarChildData$1(url, "ADHAR", null), 2);
    }


    @Override
    public final void removeOnPropertyChangedCallback(FieldChangeCallback callback) {

    }
}
