/*
 * Handles androidx Observer updates for several profile and document screens. onChanged casts
 * target to the screen chosen by caseId and switches on the Resource's status. On SUCCESS, each
 * screen first checks for an HTTP 401 and logs out; otherwise it reads the Retrofit Response body
 * to store a user alias, write a PDF, or drive an OTP step (show the input, restart a countdown
 * timer, show server errors). ERROR shows the resource's message. Case 6 only forwards the raw
 * value to a Kotlin Function1.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.core.CameraState;
import androidx.camera.core.impl.Observable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.torvolin.android.R;

import in.gov.torvolin.database.entity.issueddocs.PDFModel;
import in.gov.torvolin.network.utils.Resource;
import in.gov.torvolin.network.utils.Status;
import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.source.Common;
import in.gov.torvolin.databinding.ActivityAddMobileBinding;
import in.gov.torvolin.databinding.ActivityEmailEditBinding;
import in.gov.torvolin.databinding.ActivityMobileEditBinding;
import in.gov.torvolin.viewmodels.ProfileEmailUpdateViewodel;
import in.gov.torvolin.viewmodels.ProfileMobileUpdateViewodel;
import in.gov.torvolin.views.issueddoc.ActivityViewPdf;
import in.gov.torvolin.views.profile.AddMobileActivity;
import in.gov.torvolin.views.profile.EmailEditActivity;
import in.gov.torvolin.views.profile.MobileEditActivity;
import in.gov.torvolin.views.profile.models.OtpData;
import in.gov.torvolin.views.profile.models.ProfileData;
import in.gov.torvolin.views.settings.accsettings.AccountSettingsActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

// Observer shared by several screens; caseId selects which handler runs.
public final class ResourceObserver2 implements Observer {
    /**
     * Chooses the handler in onChanged and fixes the type target is cast to there: 0
     * AccountSettingsActivity, 1 ActivityViewPdf, 2 AddMobileActivity, 4 EmailEditActivity, 6
     * ObserverCallback, and any other value MobileEditActivity (CameraX's cases 3 and 5 stand in
     * ResourceObserver2LibraryLambdas.java, out of the build).
     */
    public final int caseId;

    /**
     * Cast unchecked inside onChanged, so a target that does not match caseId fails with
     * ClassCastException on the first update, not at construction.
     */
    public final Object target;

    /**
     * Target comes first and caseId second; nothing is checked here, so the caller must pair each
     * caseId with the matching target type.
     */
    public ResourceObserver2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Every case except 6 casts value to Resource, so a null value or another type throws before
     * any UI work. Each inner switch covers SUCCESS, ERROR and LOADING; its default is reached
     * only by a Status constant not listed there.
     */
    @Override
    public final void onChanged(Object value) {
        switch (this.caseId) {
            case 0: {
                AccountSettingsActivity accountSettingsActivity = (AccountSettingsActivity) this.target;
                Resource resource = (Resource) value;
                Status status = resource.getStatus();
                switch (status) {
                    case SUCCESS: {
                        Response response = (Response) resource.getData();
                        // A 401 reply logs the user out and skips the alias update entirely,
                        // because the break leaves the status switch before the body is read.
                        if (response != null && response.code() == 401) {
                            Common.logoutUnauthorised(accountSettingsActivity);
                            break;
                        }
                        Response profileResponse = (Response) resource.getData();
                        // The alias is stored only when the response, its ProfileData body and the
                        // alias are all non-null; otherwise the alias saved earlier stays in
                        // preferences.
                        if (profileResponse != null) {
                            ProfileData profileData = (ProfileData) profileResponse.body();
                            if (profileData != null) {
                                String userAlias = profileData.getUserAlias();
                                if (userAlias != null) {
                                    ((DLPreferenceManager) DLPreferenceManager.holder.getInstance())
                                            .putString("USER_ALIAS", userAlias);
                                }
                            }
                        }
                        // Reads back from preferences instead of using userAlias, so the view also
                        // shows an alias saved by an earlier response when this one carries none.
                        String string = ((DLPreferenceManager) DLPreferenceManager.holder.getInstance())
                                .getString("USER_ALIAS", "");
                        // An empty default (nothing stored) or the literal text "null" leaves the
                        // alias view's current text unchanged.
                        if (!string.equals("") && !string.equals("null")) {
                            accountSettingsActivity.getBinding().userAliasView.setText(string);
                        }
                        break;
                    }
                    case ERROR: {
                        // If the context field was never set and throwUninitializedProperty
                        // returns, throw null still ends the branch with a NullPointerException;
                        // the same guard pattern protects every binding and viewModel read below.
                        AccountSettingsActivity context = accountSettingsActivity.context;
                        if (context == null) {
                            NullChecks.throwUninitializedProperty("context");
                            throw null;
                        }
                        ToastUtils.showError(context, resource.getMessage());
                        break;
                    }
                    // This screen does nothing while loading.
                    case LOADING:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return;
            }
            case 1: {
                ActivityViewPdf activityViewPdf = (ActivityViewPdf) this.target;
                Resource resource2 = (Resource) value;
                Status status2 = resource2.getStatus();
                switch (status2) {
                    case SUCCESS: {
                        Response response = (Response) resource2.getData();
                        // Same 401 logout as case 0; the download is skipped.
                        if (response != null && response.code() == 401) {
                            Common.logoutUnauthorised(activityViewPdf.getActivityContext());
                            break;
                        }
                        Response pdfResponse = (Response) resource2.getData();
                        // A download happens only when the body is a PDFModel whose status passes
                        // the "true" comparison and docContent is non-null; any other outcome ends
                        // silently, with no message to the user.
                        if ((pdfResponse != null ? (PDFModel) pdfResponse.body() : null) != null) {
                            // Data is read again and cast without a null check; this relies on
                            // getData returning the same Response that was checked just above.
                            PDFModel pDFModel = (PDFModel) ((Response) resource2.getData()).body();
                            String pdfStatus = pDFModel != null ? pDFModel.getStatus() : null;
                            if (StringExtensions.isEqual(pdfStatus, "true", true)) {
                                PDFModel contentModel = (PDFModel) ((Response) resource2.getData()).body();
                                if (contentModel != null) {
                                    String docContent = contentModel.getDocContent();
                                    if (docContent != null) {
                                        String filePath = activityViewPdf.getFilePath();
                                        // An exception from the File constructor (for example, a
                                        // null file path) or from writeDocument is caught,
                                        // toasted, and followed by onBackPressed, so a failed
                                        // write leaves the viewer screen.
                                        try {
                                            activityViewPdf.writeDocument(new File(filePath), docContent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            ToastUtils.showToast(activityViewPdf.getActivityContext(), "unable to download file...");
                                            activityViewPdf.onBackPressed();
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case ERROR:
                        // Transport-level failure: only the resource's message is shown, with no
                        // progress handling on this screen.
                        ToastUtils.showError((Activity) activityViewPdf.getActivityContext(), resource2.getMessage());
                        break;
                    case LOADING:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return;
            }
            case 2: {
                AddMobileActivity addMobileActivity = (AddMobileActivity) this.target;
                Resource resource3 = (Resource) value;
                Status status3 = resource3.getStatus();
                switch (status3) {
                    case SUCCESS: {
                        Response response = (Response) resource3.getData();
                        // A 401 logs out before the OTP body is inspected.
                        if (response != null && response.code() == 401) {
                            Common.logoutUnauthorised(addMobileActivity);
                            break;
                        }
                        Response statusResponse = (Response) resource3.getData();
                        OtpData otpData2;
                        String otpStatus;
                        // A missing response or body gives a null status, which fails both the
                        // "success" and the "error" test below and falls to the generic-failure
                        // path.
                        if (statusResponse != null && (otpData2 = (OtpData) statusResponse.body()) != null) {
                            otpStatus = otpData2.getStatus();
                        } else {
                            otpStatus = null;
                        }
                        if (StringExtensions.isEqual(otpStatus, "success", false)) {
                            // On success, progress is hidden and any earlier OTP error is cleared
                            // before the OTP holder is made visible.
                            ToastUtils.hideProgress((Activity) addMobileActivity.getActivityContext());
                            addMobileActivity.setOtpError("", false);
                            ActivityAddMobileBinding addMobileBinding = addMobileActivity.binding;
                            if (addMobileBinding == null) {
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            addMobileBinding.mEditOtpHolder.setVisibility(View.VISIBLE);
                            ActivityAddMobileBinding addMobileBinding2 = addMobileActivity.binding;
                            if (addMobileBinding2 == null) {
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            TextView textView = addMobileBinding2.mOtpTextView;
                            Response msgResponse = (Response) resource3.getData();
                            OtpData otpData;
                            String msg;
                            String localizedMsg;
                            // The message is localized only when present; a null msg passes null
                            // to setText, which TextView shows as empty text.
                            if (msgResponse != null && (otpData = (OtpData) msgResponse.body()) != null
                                    && (msg = otpData.getMsg()) != null) {
                                localizedMsg = StringResources.localize(msg);
                            } else {
                                localizedMsg = null;
                            }
                            textView.setText(localizedMsg);
                            ProfileMobileUpdateViewodel profileMobileUpdateViewModel = addMobileActivity.viewModel;
                            if (profileMobileUpdateViewModel == null) {
                                NullChecks.throwUninitializedProperty("viewModel");
                                throw null;
                            }
                            // continueButton is read after updateContinueButton(1), so the submit
                            // text reflects whatever state that call leaves in the view model; a
                            // null value again gives empty text.
                            profileMobileUpdateViewModel.updateContinueButton(1);
                            ActivityAddMobileBinding addMobileBinding3 = addMobileActivity.binding;
                            if (addMobileBinding3 == null) {
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            TextView textView2 = addMobileBinding3.submitButton;
                            ProfileMobileUpdateViewodel profileMobileUpdateViewModel2 = addMobileActivity.viewModel;
                            if (profileMobileUpdateViewModel2 == null) {
                                NullChecks.throwUninitializedProperty("viewModel");
                                throw null;
                            }
                            textView2.setText((CharSequence) profileMobileUpdateViewModel2.continueButton.getValue());
                            ActivityAddMobileBinding addMobileBinding4 = addMobileActivity.binding;
                            if (addMobileBinding4 == null) {
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            addMobileBinding4.mWaitOtpText.setTextColor(ContextCompat.getColor(addMobileActivity.getActivityContext(), R.color.grey_text_color));
                            // Cancelling first matters: the reference is replaced just below, and
                            // an uncancelled old timer would keep running and firing its
                            // callbacks.
                            CountDownTimer countDownTimer = addMobileActivity.getCountDownTimer();
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            ActivityAddMobileBinding addMobileBinding5 = addMobileActivity.binding;
                            if (addMobileBinding5 == null) {
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            addMobileBinding5.mWaitOtpText.setTextColor(ContextCompat.getColor(addMobileActivity.getActivityContext(), R.color.account_section_list_text_color));
                            // start() returns the same timer, which is stored so the next success
                            // can cancel it; the int argument differs per screen (3 here, 6 and 7
                            // below).
                            addMobileActivity.setCountDownTimer(new OtpCountdownTimer(addMobileActivity, 3).start());
                            break;
                        }
                        // Not a success: the status is read again to test for a server-reported
                        // "error".
                        Response errorResponse = (Response) resource3.getData();
                        OtpData otpData3;
                        String errorStatus;
                        if (errorResponse != null && (otpData3 = (OtpData) errorResponse.body()) != null) {
                            errorStatus = otpData3.getStatus();
                        } else {
                            errorStatus = null;
                        }
                        // An "error" status stays on the OTP screen and shows the description
                        // inline; for example, "Invalid OTP" gives setOtpError("Invalid OTP",
                        // true), while a null or "" description falls through to "Retry".
                        if (StringExtensions.isEqual(errorStatus, "error", false)) {
                            Response descriptionResponse = (Response) resource3.getData();
                            OtpData otpData4;
                            String errorDescription;
                            if (descriptionResponse != null && (otpData4 = (OtpData) descriptionResponse.body()) != null) {
                                errorDescription = otpData4.getError_description();
                            } else {
                                errorDescription = null;
                            }
                            if (errorDescription != null) {
                                Response descriptionResponse2 = (Response) resource3.getData();
                                OtpData otpData5;
                                String errorDescription2;
                                if (descriptionResponse2 != null && (otpData5 = (OtpData) descriptionResponse2.body()) != null) {
                                    errorDescription2 = otpData5.getError_description();
                                } else {
                                    errorDescription2 = null;
                                }
                                // A non-empty description is required here; the separate null
                                // check above keeps a null description from reaching the "" test.
                                if (!Intrinsics.areEqual(errorDescription2, "")) {
                                    String message = null;
                                    Response messageResponse = (Response) resource3.getData();
                                    if (messageResponse != null) {
                                        OtpData otpData6 = (OtpData) messageResponse.body();
                                        if (otpData6 != null) {
                                            message = otpData6.getError_description();
                                        }
                                    }
                                    // The message is re-read from the same data that just gave a
                                    // non-null, non-empty description, so this check passes as
                                    // long as getData is stable.
                                    Intrinsics.checkNotNull(message);
                                    addMobileActivity.setOtpError(message, true);
                                    break;
                                }
                            }
                            // The fallback error text used when the server's "error" reply carries
                            // no usable description.
                            addMobileActivity.setOtpError("Retry", true);
                            break;
                        }
                        // Neither "success" nor "error": this includes non-2xx replies, for which
                        // Retrofit's body() is null and errorBody() holds the payload.
                        ToastUtils.hideProgress((Activity) addMobileActivity.getActivityContext());
                        // The error body is decoded as UTF-8 JSON and its error_description is
                        // toasted; an IOException from bytes(), malformed JSON, or a missing key
                        // (JSONException) all land in the catch and show the generic message.
                        try {
                            ResponseBody errorBody = null;
                            Response bodyResponse = (Response) resource3.getData();
                            if (bodyResponse != null) {
                                errorBody = bodyResponse.errorBody();
                            }
                            if (errorBody != null) {
                                // bytes() consumes the one-shot OkHttp body, so it cannot be read
                                // a second time after this call.
                                Toast.makeText(addMobileActivity, new JSONObject(new String(errorBody.bytes(), java.nio.charset.StandardCharsets.UTF_8)).getString("error_description"), Toast.LENGTH_LONG).show();
                                break;
                            }
                            // A 2xx reply whose status is neither "success" nor "error" has no
                            // errorBody and gets the generic localized toast.
                            ToastUtils.showToast(addMobileActivity.getActivityContext(), StringResources.localize("Oops,something went wrong. Please try again."));
                            break;
                        } catch (Exception unused) {
                            ToastUtils.showToast(addMobileActivity.getActivityContext(), StringResources.localize("Oops,something went wrong. Please try again."));
                            break;
                        }
                    }
                    case ERROR:
                        // Transport-level failure: shows the resource's message without hiding
                        // progress first.
                        ToastUtils.showError((Activity) addMobileActivity.getActivityContext(), resource3.getMessage());
                        break;
                    case LOADING:
                        ToastUtils.hideProgress((Activity) addMobileActivity.getActivityContext());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return;
            }
            case 4: {
                EmailEditActivity emailEditActivity = (EmailEditActivity) this.target;
                Resource resource4 = (Resource) value;
                Status status4 = resource4.getStatus();
                switch (status4) {
                    case SUCCESS: {
                        Response response = (Response) resource4.getData();
                        // Same 401 logout rule as the other screens.
                        if (response != null && response.code() == 401) {
                            Common.logoutUnauthorised(emailEditActivity);
                            break;
                        }
                        Response statusResponse = (Response) resource4.getData();
                        OtpData otpData5;
                        String otpStatus;
                        if (statusResponse != null && (otpData5 = (OtpData) statusResponse.body()) != null) {
                            otpStatus = otpData5.getStatus();
                        } else {
                            otpStatus = null;
                        }
                        // Unlike the mobile screens, success here does not clear a previous OTP
                        // error before revealing the confirm-email layout.
                        if (StringExtensions.isEqual(otpStatus, "success", false)) {
                            ToastUtils.hideProgress((Activity) emailEditActivity.getActivityContext());
                            ActivityEmailEditBinding emailEditBinding = emailEditActivity.binding;
                            if (emailEditBinding == null) {
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            emailEditBinding.confirmEmailLayout.setVisibility(View.VISIBLE);
                            ProfileEmailUpdateViewodel profileEmailUpdateViewModel = emailEditActivity.viewModel;
                            if (profileEmailUpdateViewModel == null) {
                                NullChecks.throwUninitializedProperty("viewModel");
                                throw null;
                            }
                            // The localized title is set on the view model's emailOtpTitle and
                            // then read back into titleText, so both hold the same value.
                            profileEmailUpdateViewModel.emailOtpTitle.setValue(StringResources.localize("Update Email"));
                            ActivityEmailEditBinding emailEditBinding2 = emailEditActivity.binding;
                            if (emailEditBinding2 == null) {
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            TextView textView3 = emailEditBinding2.titleText;
                            ProfileEmailUpdateViewodel profileEmailUpdateViewModel2 = emailEditActivity.viewModel;
                            if (profileEmailUpdateViewModel2 == null) {
                                NullChecks.throwUninitializedProperty("viewModel");
                                throw null;
                            }
                            textView3.setText((CharSequence) profileEmailUpdateViewModel2.emailOtpTitle.getValue());
                            ActivityEmailEditBinding emailEditBinding3 = emailEditActivity.binding;
                            if (emailEditBinding3 == null) {
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            emailEditBinding3.resendView.setTextColor(ContextCompat.getColor(emailEditActivity.getActivityContext(), R.color.grey_text_color));
                            // Cancel-then-replace, as in case 2, so only the newest resend
                            // countdown stays alive.
                            CountDownTimer countDownTimer2 = emailEditActivity.getCountDownTimer();
                            if (countDownTimer2 != null) {
                                countDownTimer2.cancel();
                            }
                            ActivityEmailEditBinding emailEditBinding4 = emailEditActivity.binding;
                            if (emailEditBinding4 == null) {
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            emailEditBinding4.resendView.setTextColor(ContextCompat.getColor(emailEditActivity.getActivityContext(), R.color.account_section_list_text_color));
                            emailEditActivity.setCountDownTimer(new OtpCountdownTimer(emailEditActivity, 6).start());
                            break;
                        }
                        Response errorResponse = (Response) resource4.getData();
                        OtpData otpData6;
                        String errorStatus;
                        if (errorResponse != null && (otpData6 = (OtpData) errorResponse.body()) != null) {
                            errorStatus = otpData6.getStatus();
                        } else {
                            errorStatus = null;
                        }
                        // Same "error" handling as case 2: a non-empty description is shown
                        // inline, otherwise "Retry".
                        if (StringExtensions.isEqual(errorStatus, "error", false)) {
                            Response descriptionResponse = (Response) resource4.getData();
                            OtpData otpData7;
                            String errorDescription;
                            if (descriptionResponse != null && (otpData7 = (OtpData) descriptionResponse.body()) != null) {
                                errorDescription = otpData7.getError_description();
                            } else {
                                errorDescription = null;
                            }
                            if (errorDescription != null) {
                                Response descriptionResponse2 = (Response) resource4.getData();
                                OtpData otpData8;
                                String errorDescription2;
                                if (descriptionResponse2 != null && (otpData8 = (OtpData) descriptionResponse2.body()) != null) {
                                    errorDescription2 = otpData8.getError_description();
                                } else {
                                    errorDescription2 = null;
                                }
                                if (!Intrinsics.areEqual(errorDescription2, "")) {
                                    String message = null;
                                    Response messageResponse = (Response) resource4.getData();
                                    if (messageResponse != null) {
                                        OtpData otpData9 = (OtpData) messageResponse.body();
                                        if (otpData9 != null) {
                                            message = otpData9.getError_description();
                                        }
                                    }
                                    Intrinsics.checkNotNull(message);
                                    emailEditActivity.setOtpError(message, true);
                                    break;
                                }
                            }
                            emailEditActivity.setOtpError("Retry", true);
                            break;
                        }
                        // For other statuses the error body is not parsed on this screen; only the
                        // generic localized toast is shown.
                        ToastUtils.hideProgress((Activity) emailEditActivity.getActivityContext());
                        ToastUtils.showToast(emailEditActivity.getActivityContext(), StringResources.localize("Oops,something went wrong. Please try again."));
                        break;
                    }
                    case ERROR:
                        // Unlike the mobile screens, ERROR hides progress before showing the
                        // message.
                        ToastUtils.hideProgress((Activity) emailEditActivity.getActivityContext());
                        ToastUtils.showError((Activity) emailEditActivity.getActivityContext(), resource4.getMessage());
                        break;
                    case LOADING:
                        ToastUtils.hideProgress((Activity) emailEditActivity.getActivityContext());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return;
            }
            // The value is passed on uncast, so an observer built with caseId 6 accepts any
            // emitted type, and the Function1 decides what to do with it.
            case 6:
                ((kotlin.jvm.functions.Function1) this.target).invoke(value);
                return;
            // Same flow as case 2, applied to MobileEditActivity's inputLayout, labelView and
            // resendText instead of the add-mobile views.
            default: {
                MobileEditActivity mobileEditActivity = (MobileEditActivity) this.target;
                Resource resource5 = (Resource) value;
                Status status5 = resource5.getStatus();
                switch (status5) {
                    case SUCCESS: {
                        Response response = (Response) resource5.getData();
                        // A 401 logs out and skips all OTP handling.
                        if (response != null && response.code() == 401) {
                            Common.logoutUnauthorised(mobileEditActivity);
                            break;
                        }
                        Response statusResponse = (Response) resource5.getData();
                        OtpData otpData8;
                        String otpStatus;
                        if (statusResponse != null && (otpData8 = (OtpData) statusResponse.body()) != null) {
                            otpStatus = otpData8.getStatus();
                        } else {
                            otpStatus = null;
                        }
                        // A null response or body gives a null status and skips to the error
                        // checks below.
                        if (StringExtensions.isEqual(otpStatus, "success", false)) {
                            ToastUtils.hideProgress((Activity) mobileEditActivity.getActivityContext());
                            mobileEditActivity.setOtpError("", false);
                            ActivityMobileEditBinding mobileEditBinding = mobileEditActivity.binding;
                            if (mobileEditBinding == null) {
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            // On success the OTP input is revealed and labelView gets the
                            // localized server message, or empty text when msg is absent.
                            mobileEditBinding.inputLayout.setVisibility(View.VISIBLE);
                            ActivityMobileEditBinding mobileEditBinding2 = mobileEditActivity.binding;
                            if (mobileEditBinding2 == null) {
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            TextView textView4 = mobileEditBinding2.labelView;
                            Response msgResponse = (Response) resource5.getData();
                            OtpData otpData9;
                            String msg2;
                            String localizedMsg;
                            if (msgResponse != null && (otpData9 = (OtpData) msgResponse.body()) != null
                                    && (msg2 = otpData9.getMsg()) != null) {
                                localizedMsg = StringResources.localize(msg2);
                            } else {
                                localizedMsg = null;
                            }
                            textView4.setText(localizedMsg);
                            ProfileMobileUpdateViewodel profileMobileUpdateViewModel3 = mobileEditActivity.viewModel;
                            if (profileMobileUpdateViewModel3 == null) {
                                NullChecks.throwUninitializedProperty("viewModel");
                                throw null;
                            }
                            // As in case 2, the submit text is copied from continueButton after
                            // updateContinueButton(1), so the order of these calls decides the
                            // label shown.
                            profileMobileUpdateViewModel3.updateContinueButton(1);
                            ActivityMobileEditBinding mobileEditBinding3 = mobileEditActivity.binding;
                            if (mobileEditBinding3 == null) {
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            TextView textView5 = mobileEditBinding3.submitButton;
                            ProfileMobileUpdateViewodel profileMobileUpdateViewModel4 = mobileEditActivity.viewModel;
                            if (profileMobileUpdateViewModel4 == null) {
                                NullChecks.throwUninitializedProperty("viewModel");
                                throw null;
                            }
                            textView5.setText((CharSequence) profileMobileUpdateViewModel4.continueButton.getValue());
                            ActivityMobileEditBinding mobileEditBinding4 = mobileEditActivity.binding;
                            if (mobileEditBinding4 == null) {
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            mobileEditBinding4.resendText.setTextColor(ContextCompat.getColor(mobileEditActivity.getActivityContext(), R.color.grey_text_color));
                            // The previous timer is cancelled before a new one replaces the stored
                            // reference.
                            CountDownTimer countDownTimer3 = mobileEditActivity.getCountDownTimer();
                            if (countDownTimer3 != null) {
                                countDownTimer3.cancel();
                            }
                            ActivityMobileEditBinding mobileEditBinding5 = mobileEditActivity.binding;
                            if (mobileEditBinding5 == null) {
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            mobileEditBinding5.resendText.setTextColor(ContextCompat.getColor(mobileEditActivity.getActivityContext(), R.color.account_section_list_text_color));
                            // The new countdown is stored so the next successful OTP request can
                            // cancel it.
                            mobileEditActivity.setCountDownTimer(new OtpCountdownTimer(mobileEditActivity, 7).start());
                            break;
                        }
                        Response errorResponse = (Response) resource5.getData();
                        OtpData otpData10;
                        String errorStatus;
                        if (errorResponse != null && (otpData10 = (OtpData) errorResponse.body()) != null) {
                            errorStatus = otpData10.getStatus();
                        } else {
                            errorStatus = null;
                        }
                        // An "error" body keeps the user on this screen with an inline message;
                        // only other statuses reach the toast path.
                        if (StringExtensions.isEqual(errorStatus, "error", false)) {
                            Response descriptionResponse = (Response) resource5.getData();
                            OtpData otpData11;
                            String errorDescription;
                            if (descriptionResponse != null && (otpData11 = (OtpData) descriptionResponse.body()) != null) {
                                errorDescription = otpData11.getError_description();
                            } else {
                                errorDescription = null;
                            }
                            if (errorDescription != null) {
                                Response descriptionResponse2 = (Response) resource5.getData();
                                OtpData otpData12;
                                String errorDescription2;
                                if (descriptionResponse2 != null && (otpData12 = (OtpData) descriptionResponse2.body()) != null) {
                                    errorDescription2 = otpData12.getError_description();
                                } else {
                                    errorDescription2 = null;
                                }
                                if (!Intrinsics.areEqual(errorDescription2, "")) {
                                    String message = null;
                                    Response messageResponse = (Response) resource5.getData();
                                    if (messageResponse != null) {
                                        OtpData otpData13 = (OtpData) messageResponse.body();
                                        if (otpData13 != null) {
                                            message = otpData13.getError_description();
                                        }
                                    }
                                    // This holds because the description was just found non-null
                                    // and non-empty in the same response.
                                    Intrinsics.checkNotNull(message);
                                    mobileEditActivity.setOtpError(message, true);
                                    break;
                                }
                            }
                            // A fallback for "error" replies whose description is null or empty.
                            mobileEditActivity.setOtpError("Retry", true);
                            break;
                        }
                        // Generic failure: progress is hidden first, then the server's
                        // error_description is toasted when the error body parses.
                        ToastUtils.hideProgress((Activity) mobileEditActivity.getActivityContext());
                        try {
                            ResponseBody errorBody2 = null;
                            Response bodyResponse = (Response) resource5.getData();
                            if (bodyResponse != null) {
                                errorBody2 = bodyResponse.errorBody();
                            }
                            if (errorBody2 != null) {
                                // For example, an error body of {"error_description":"Number
                                // already in use"} toasts that text for Toast.LENGTH_LONG.
                                Toast.makeText(mobileEditActivity, new JSONObject(new String(errorBody2.bytes(), java.nio.charset.StandardCharsets.UTF_8)).getString("error_description"), Toast.LENGTH_LONG).show();
                                break;
                            }
                            ToastUtils.showToast(mobileEditActivity.getActivityContext(), StringResources.localize("Oops,something went wrong. Please try again."));
                            break;
                        } catch (Exception unused2) {
                            // A read or JSON failure, including a missing error_description key,
                            // shows the generic localized message instead.
                            ToastUtils.showToast(mobileEditActivity.getActivityContext(), StringResources.localize("Oops,something went wrong. Please try again."));
                            break;
                        }
                    }
                    case ERROR:
                        // Shows the resource's message without hiding progress.
                        ToastUtils.showError((Activity) mobileEditActivity.getActivityContext(), resource5.getMessage());
                        break;
                    case LOADING:
                        ToastUtils.hideProgress((Activity) mobileEditActivity.getActivityContext());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return;
            }
        }
    }
}
