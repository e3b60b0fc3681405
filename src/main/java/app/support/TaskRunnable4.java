package app.support;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.widget.Toast;

import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import in.gov.torvolin.preferences.CallOncePreferenceManager;
import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.aadhaar.verification.AadhaarActivity;
import in.gov.torvolin.views.issueddoc.AadhaarVerificationActivity;
import in.gov.torvolin.views.pulldoc.PullDocumentActivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

/**
 * Runs one of several unrelated jobs, chosen by kind, against a receiver and up to three
 * arguments. Each branch of run() casts these fields to the types it expects, so a mismatched
 * combination fails with ClassCastException when the task runs, not when it is built.
 */
public final class TaskRunnable4 implements Runnable
{
    public final int kind;
    public final Object receiver;
    
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Kinds 0, 1, 2, 3 and 7 are the app's (the library kinds stand in TaskRunnable4LibraryLambdas). Branches that send network requests catch
     * Exception themselves, but the uninitialized-field checks inside their catch blocks throw out
     * of run uncaught.
     */
    @Override
    public final void run() {
        final int n = this.kind;
        final Object arg1 = this.arg1;
        final Object arg2 = this.arg2;
        final Object arg3 = this.arg3;
        final Object receiver = this.receiver;
        switch (n) {
            case 7: {
                final JSONObject jsonObject2 = (JSONObject)receiver;
                final PullDocumentActivity pullDocumentActivity = (PullDocumentActivity)arg2;
                final String s4 = (String)arg1;
                final JSONObject jsonObject3 = (JSONObject)arg3;
                final int default_MODE = PullDocumentActivity.DEFAULT_MODE;
                // This mutates the caller's JSONObject. "txn_id" is removed before serialization,
                // so string3, which is handed to the response handler, never contains it, and the
                // caller also sees the key gone afterwards.
                jsonObject2.remove("txn_id");
                final String string2 = jsonObject3.toString();
                NullChecks.checkNotNullValue(string2, "toString(...)");
                final String string3 = jsonObject2.toString();
                NullChecks.checkNotNullValue(string3, "toString(...)");
                // The try covers only the synchronous setup and the request call. Errors delivered
                // later through the observer are handled by the observer, not by this catch.
                try {
                    final String string4 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    final String string5 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    final String string6 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("DEVICE_ID", "");
                    final String string7 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_USERNAME", "");
                    final String string8 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_PASSWORD", "");
                    final HashMap hashMap = new HashMap();
                    // This request is sent as JSON, while the OTP branches below send
                    // form-urlencoded bodies.
                    hashMap.put("content-type", "application/json");
                    // The same JWT value is sent both as the Bearer token and in the "jtoken"
                    // header.
                    hashMap.put("Authorization", "Bearer ".concat(string5));
                    hashMap.put("device-security-id", string6);
                    hashMap.put("jtoken", string5);
                    if (pullDocumentActivity.viewModel == null) {
                        NullChecks.throwUninitialized("viewModel");
                        throw null;
                    }
                    final LiveData requestIdForDocument = pullDocumentActivity.viewModel.requestIdForGettingDocument(s4, string2, (HashMap)hashMap);
                    final ResultHandler2 httpHeaders = new ResultHandler2(23, (Object)pullDocumentActivity, string3);
                    requestIdForDocument.observe(pullDocumentActivity, new ObserverAdapter(httpHeaders, 1));
                }
                catch (final Exception ex2) {
                    ex2.printStackTrace();
                    // On failure, DelayedAction is posted to the main thread 1000 ms later,
                    // and the toast is shown right away through the view model.
                    new Handler(Looper.getMainLooper()).postDelayed((Runnable)new DelayedAction(pullDocumentActivity, 0), 1000L);
                    // These checks are inside the catch, so an uninitialized viewModel here
                    // escapes run as an exception.
                    if (pullDocumentActivity.viewModel == null) {
                        NullChecks.throwUninitialized("viewModel");
                        throw null;
                    }
                    pullDocumentActivity.viewModel.showToast(StringResources.get("Oops,something went wrong. Please try again."));
                    break;
                }
                break;
            }
            case 3: {
                final WelcomeBottomSheetFragment welcomeBottomSheetFragment = (WelcomeBottomSheetFragment)receiver;
                final String s5 = (String)arg1;
                final String s6 = (String)arg2;
                final String s7 = (String)arg3;
                try {
                    final String string9 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    final String string10 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    final String string11 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("DEVICE_ID", "");
                    final String string12 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_USERNAME", "");
                    final String string13 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_PASSWORD", "");
                    final HashMap hashMap2 = new HashMap();
                    hashMap2.put("content-type", "application/x-www-form-urlencoded");
                    hashMap2.put("jtoken", string10);
                    hashMap2.put("device-security-id", string11);
                    hashMap2.put("Authorization", "Bearer ".concat(string10));
                    hashMap2.put("Accept", "*/*");
                    // The language falls back to "en" when none has been stored.
                    final String string14 = ((CallOncePreferenceManager)CallOncePreferenceManager.creator.getValue()).getString("CURRENT_LANGUAGE", "en");
                    if (welcomeBottomSheetFragment.viewModel == null) {
                        NullChecks.throwUninitialized("viewModel");
                        throw null;
                    }
                    // s5 is not sent with the request. It only reaches ResponseHandler2 and, on
                    // failure, the listener.
                    final LiveData sendAadhaarOtp = welcomeBottomSheetFragment.viewModel.sendAadhaarOtp(s6, s7, "Y", string14, (HashMap)hashMap2);
                    final LifecycleOwner requireOwner = welcomeBottomSheetFragment.getViewLifecycleOwner();
                    final ResponseHandler2 responseHandler2 = new ResponseHandler2(welcomeBottomSheetFragment, s5, s7, 2);
                    sendAadhaarOtp.observe(requireOwner, new LambdaObserver(responseHandler2, 8));
                }
                catch (final Exception ex4) {
                    ex4.printStackTrace();
                    if (welcomeBottomSheetFragment.listener == null) {
                        NullChecks.throwUninitialized("listener");
                        throw null;
                    }
                    // Failure path: the listener is told "error" with a message, then the progress
                    // dialog is dismissed, then the sheet itself. Any of the null checks can still
                    // throw out of run before the sheet closes.
                    welcomeBottomSheetFragment.listener.onDetailsSubmitted(s5, s7, "error", StringResources.get("Oops,something went wrong. Please try again."));
                    if (welcomeBottomSheetFragment.helper == null) {
                        NullChecks.throwUninitialized("progressBar");
                        throw null;
                    }
                    welcomeBottomSheetFragment.helper.dismissDialog();
                    welcomeBottomSheetFragment.dismiss();
                    break;
                }
                break;
            }
            case 2: {
                final AadhaarVerificationActivity aadhaarVerificationActivity = (AadhaarVerificationActivity)receiver;
                final String s8 = (String)arg1;
                final String s9 = (String)arg2;
                final String s10 = (String)arg3;
                final int mode = AadhaarVerificationActivity.DEFAULT_MODE;
                try {
                    // setLoading(true) is called inside the try, so if it or anything after it
                    // throws, the catch also calls setLoading(false).
                    aadhaarVerificationActivity.setLoading(true);
                    final String string15 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    final String string16 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    final String string17 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("DEVICE_ID", "");
                    final String string18 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_USERNAME", "");
                    final String string19 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_PASSWORD", "");
                    final HashMap hashMap3 = new HashMap();
                    hashMap3.put("content-type", "application/x-www-form-urlencoded");
                    hashMap3.put("jtoken", string16);
                    hashMap3.put("device-security-id", string17);
                    hashMap3.put("Authorization", "Bearer ".concat(string16));
                    hashMap3.put("Accept", "*/*");
                    final String string20 = ((CallOncePreferenceManager)CallOncePreferenceManager.creator.getValue()).getString("CURRENT_LANGUAGE", "en");
                    if (aadhaarVerificationActivity.viewModel == null) {
                        NullChecks.throwUninitialized("viewModel");
                        throw null;
                    }
                    // The three caller strings are passed in arg order, followed by the stored
                    // language.
                    final LiveData verifyAadhaarOtp = aadhaarVerificationActivity.viewModel.verifyAadhaarOtp(s8, s9, s10, string20, (HashMap)hashMap3);
                    final AadhaarVerificationActivity aadhaarVerificationActivity2 = aadhaarVerificationActivity;
                    final AadhaarResultHandler aadhaarResultHandler = new AadhaarResultHandler(aadhaarVerificationActivity2, 1);
                    verifyAadhaarOtp.observe(aadhaarVerificationActivity2, new ObserverAdapter(aadhaarResultHandler, 2));
                }
                catch (final Exception ex5) {
                    ex5.printStackTrace();
                    final String tag = AppConstants.TAG;
                    if (aadhaarVerificationActivity.context == null) {
                        NullChecks.throwUninitialized("context");
                        throw null;
                    }
                    ToastUtils.show(aadhaarVerificationActivity.context, StringResources.get("Oops,something went wrong. Please try again."));
                    // binding is checked again before each use because every access goes through
                    // the field.
                    if (aadhaarVerificationActivity.binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // The action button is re-enabled and made clickable so the user can retry
                    // after a failed request.
                    aadhaarVerificationActivity.binding.submitButton.setEnabled(true);
                    if (aadhaarVerificationActivity.binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    aadhaarVerificationActivity.binding.submitButton.setClickable(true);
                    aadhaarVerificationActivity.setLoading(false);
                    break;
                }
                break;
            }
            case 1: {
                final AadhaarOtpFragment aadhaarOtpFragment = (AadhaarOtpFragment)receiver;
                final String s11 = (String)arg1;
                final String s12 = (String)arg2;
                final String s13 = (String)arg3;
                try {
                    final String string21 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    final String string22 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    final String string23 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("DEVICE_ID", "");
                    final String string24 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_USERNAME", "");
                    final String string25 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_PASSWORD", "");
                    final HashMap hashMap4 = new HashMap();
                    hashMap4.put("content-type", "application/x-www-form-urlencoded");
                    hashMap4.put("jtoken", string22);
                    hashMap4.put("device-security-id", string23);
                    hashMap4.put("Authorization", "Bearer ".concat(string22));
                    hashMap4.put("Accept", "*/*");
                    final String string26 = ((CallOncePreferenceManager)CallOncePreferenceManager.creator.getValue()).getString("CURRENT_LANGUAGE", "en");
                    if (aadhaarOtpFragment.viewModel == null) {
                        NullChecks.throwUninitialized("viewModel");
                        throw null;
                    }
                    final LiveData verifyAadhaarOtp2 = aadhaarOtpFragment.viewModel.verifyAadhaarOtp(s11, s12, s13, string26, (HashMap)hashMap4);
                    final AadhaarOtpResultHandler aadhaarOtpResultHandler = new AadhaarOtpResultHandler(aadhaarOtpFragment, 0);
                    verifyAadhaarOtp2.observe(aadhaarOtpFragment.requireHostContext(), new ObserverAdapter(aadhaarOtpResultHandler, 1));
                }
                catch (final Exception ex6) {
                    ex6.printStackTrace();
                    // A duration of 1 is Toast.LENGTH_LONG.
                    Toast.makeText(aadhaarOtpFragment.requireHostContext(), (CharSequence)StringResources.get("Oops,something went wrong. Please try again."), 1).show();
                    if (aadhaarOtpFragment.binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    aadhaarOtpFragment.binding.primaryButton.setEnabled(true);
                    if (aadhaarOtpFragment.binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    aadhaarOtpFragment.binding.primaryButton.setClickable(true);
                    // The delayed runnable is posted after the toast and the button reset, and
                    // runs on the main thread 1000 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed((Runnable)new ProgressRunnable(aadhaarOtpFragment, 7), 1000L);
                    break;
                }
                break;
            }
            case 0: {
                final AadhaarActivity aadhaarActivity = (AadhaarActivity)receiver;
                final String s14 = (String)arg1;
                final String s15 = (String)arg2;
                final String s16 = (String)arg3;
                final int mode = AadhaarActivity.DEFAULT_MODE;
                try {
                    final String string27 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    final String string28 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    final String string29 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("DEVICE_ID", "");
                    final String string30 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_USERNAME", "");
                    final String string31 = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_PASSWORD", "");
                    final HashMap hashMap5 = new HashMap();
                    hashMap5.put("content-type", "application/x-www-form-urlencoded");
                    hashMap5.put("jtoken", string28);
                    hashMap5.put("device-security-id", string29);
                    hashMap5.put("Authorization", "Bearer ".concat(string28));
                    hashMap5.put("Accept", "*/*");
                    final String string32 = ((CallOncePreferenceManager)CallOncePreferenceManager.creator.getValue()).getString("CURRENT_LANGUAGE", "en");
                    if (aadhaarActivity.viewModel == null) {
                        NullChecks.throwUninitialized("viewModel");
                        throw null;
                    }
                    final LiveData verifyAadhaarOtp3 = aadhaarActivity.viewModel.verifyAadhaarOtp(s14, s15, s16, string32, (HashMap)hashMap5);
                    final AadhaarActivity aadhaarActivity2 = aadhaarActivity;
                    final AadhaarActivityResultHandler resultHandler = new AadhaarActivityResultHandler(aadhaarActivity, 0);
                    verifyAadhaarOtp3.observe(aadhaarActivity2, new ObserverAdapter(resultHandler, 0));
                }
                catch (final Exception ex7) {
                    ex7.printStackTrace();
                    // A duration of 1 is Toast.LENGTH_LONG. The toast is tied to the activity as
                    // its context.
                    Toast.makeText(aadhaarActivity, (CharSequence)StringResources.get("Oops,something went wrong. Please try again."), 1).show();
                    if (aadhaarActivity.binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    aadhaarActivity.binding.submitButton.setEnabled(true);
                    if (aadhaarActivity.binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    aadhaarActivity.binding.submitButton.setClickable(true);
                    // AadhaarRunnable runs on the main thread 1000 ms after the submit button has
                    // been re-enabled.
                    new Handler(Looper.getMainLooper()).postDelayed((Runnable)new AadhaarRunnable(aadhaarActivity, 0), 1000L);
                    break;
                }
                break;
            }
        }
    }
    
    public TaskRunnable4(final Object receiver, final Object arg1, final Object arg2, final Object arg3, final int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
    
    
    
    /**
     * The parameter order differs from the field order: the string goes to arg1 and the activity
     * to arg2, which matches the casts in case 7.
     */
    public TaskRunnable4(final JSONObject jsonObject, final PullDocumentActivity pullDocumentActivity, final String s, final JSONObject jsonObject2) {
        this.kind = 7;
        this.receiver = jsonObject;
        this.arg2 = pullDocumentActivity;
        this.arg1 = s;
        this.arg3 = jsonObject2;
    }
}
