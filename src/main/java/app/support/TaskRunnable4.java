/*
 * Runs one of five background request tasks, chosen by kind, that each send a network call through
 * the receiver's view model and observe the returned LiveData. Every branch reads the stored JWT
 * token and device id from DLPreferenceManager and builds a header map. It then hands the LiveData
 * to a result handler wrapped in an observer that is bound to a lifecycle owner. When an exception
 * is caught, the branch reports an error and puts the UI back so the user can try again. The
 * fields are set once by a constructor, and kind alone decides how receiver and the three
 * arguments are cast.
 */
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

public final class TaskRunnable4 implements Runnable
{
    /**
     * Chooses the branch in run. The switch has no default case, so a value other than 0, 1, 2, 3
     * or 7 makes run return without doing anything.
     */
    public final int kind;
    /**
     * The object the branch acts on. For kind 7 it is the JSONObject data model, and for the other
     * kinds it is the screen or sheet that owns the view model and views.
     */
    public final Object receiver;
    
    /**
     * The meaning of arg1 to arg3 depends on kind. For kinds 0, 1 and 2 they are url, uid and otp.
     * For kind 3 they are userType, url and uid. For kind 7 they are url, the PullDocumentActivity
     * and the request body.
     */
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
        // The casts below are unchecked and sit before each try block. If the arguments do not
        // match the types expected for kind, a ClassCastException leaves run before any error
        // handling takes place.
        final int n = this.kind;
        final Object arg1 = this.arg1;
        final Object arg2 = this.arg2;
        final Object arg3 = this.arg3;
        final Object receiver = this.receiver;
        switch (n) {
            case 7: {
                final JSONObject dataModel = (JSONObject)receiver;
                final PullDocumentActivity pullDocumentActivity = (PullDocumentActivity)arg2;
                final String url = (String)arg1;
                final JSONObject body = (JSONObject)arg3;
                final int default_MODE = PullDocumentActivity.DEFAULT_MODE;
                // This mutates the caller's JSONObject. "txn_id" is removed before serialization,
                // so dataModelJson, which is handed to the response handler, never contains it, and the
                // caller also sees the key gone afterwards.
                dataModel.remove("txn_id");
                // Both JSON strings are built outside the try. Anything thrown while removing the
                // key or serializing skips the fallback toast and the delayed action.
                final String bodyJson = body.toString();
                NullChecks.checkNotNullValue(bodyJson, "toString(...)");
                final String dataModelJson = dataModel.toString();
                NullChecks.checkNotNullValue(dataModelJson, "toString(...)");
                try {
                    // Each read gets the manager from creator again and falls back to an empty
                    // string when the key is missing. With no JWT_TOKEN stored, for example,
                    // Authorization becomes "Bearer " and jtoken becomes "".
                    final String unusedJwtToken = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    final String jwtToken = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    final String deviceId = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("DEVICE_ID", "");
                    final String encUsername = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_USERNAME", "");
                    final String encPassword = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_PASSWORD", "");
                    // Kind 7 is the only branch that sends a JSON content type, because its body
                    // is a serialized JSONObject. The other branches send form-encoded content.
                    // The same token value goes into both Authorization and jtoken.
                    final HashMap headers = new HashMap();
                    headers.put("content-type", "application/json");
                    headers.put("Authorization", "Bearer ".concat(jwtToken));
                    headers.put("device-security-id", deviceId);
                    headers.put("jtoken", jwtToken);
                    // A missing viewModel raises an exception inside the try. Control then moves
                    // to the catch below, which checks viewModel a second time before it uses it.
                    if (pullDocumentActivity.viewModel == null) {
                        NullChecks.throwUninitialized("viewModel");
                        throw null;
                    }
                    // The observer is registered with the activity as its LifecycleOwner. LiveData
                    // therefore delivers results only while the activity is at least started, and
                    // it drops the observer when the activity is destroyed.
                    final LiveData requestIdForDocument = pullDocumentActivity.viewModel.requestIdForGettingDocument(url, bodyJson, headers);
                    // The response handler receives the activity and the serialized data model
                    // that was built above, so it can use the model once the request id arrives.
                    final ResultHandler2 resultHandler = new ResultHandler2(23, (Object)pullDocumentActivity, dataModelJson);
                    requestIdForDocument.observe(pullDocumentActivity, new ObserverAdapter(resultHandler, 1));
                }
                catch (final Exception ex2) {
                    ex2.printStackTrace();
                    // On failure, DelayedAction is posted to the main thread 1000 ms later,
                    // and the toast is shown right away through the view model.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(pullDocumentActivity, 0), 1000L);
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
                // In this branch the argument order differs from kinds 0 to 2: userType comes
                // first, url second and uid third.
                final WelcomeBottomSheetFragment welcomeBottomSheetFragment = (WelcomeBottomSheetFragment)receiver;
                final String userType = (String)arg1;
                final String url = (String)arg2;
                final String uid = (String)arg3;
                try {
                    final String unusedJwtToken = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    final String jwtToken = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    final String deviceId = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("DEVICE_ID", "");
                    final String encUsername = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_USERNAME", "");
                    final String encPassword = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_PASSWORD", "");
                    final HashMap headers = new HashMap();
                    headers.put("content-type", "application/x-www-form-urlencoded");
                    headers.put("jtoken", jwtToken);
                    headers.put("device-security-id", deviceId);
                    headers.put("Authorization", "Bearer ".concat(jwtToken));
                    headers.put("Accept", "*/*");
                    // The language falls back to "en" when no CURRENT_LANGUAGE has been stored. It
                    // is sent with the OTP request.
                    final String language = ((CallOncePreferenceManager)CallOncePreferenceManager.creator.getValue()).getString("CURRENT_LANGUAGE", "en");
                    if (welcomeBottomSheetFragment.viewModel == null) {
                        NullChecks.throwUninitialized("viewModel");
                        throw null;
                    }
                    // userType is not sent with the request. It only reaches ResponseHandler2 and, on
                    // failure, the listener.
                    final LiveData sendAadhaarOtp = welcomeBottomSheetFragment.viewModel.sendAadhaarOtp(url, uid, "Y", language, headers);
                    // A fragment observes through its view lifecycle owner, so the observation
                    // ends when the sheet's view is destroyed rather than when the fragment is.
                    // getViewLifecycleOwner throws if there is no view, and that exception lands
                    // in the catch below.
                    final LifecycleOwner requireOwner = welcomeBottomSheetFragment.getViewLifecycleOwner();
                    // userType and uid are passed to ResponseHandler2 so the response can be
                    // reported back together with the user it belongs to.
                    final ResponseHandler2 responseHandler2 = new ResponseHandler2(welcomeBottomSheetFragment, userType, uid, 2);
                    sendAadhaarOtp.observe(requireOwner, new LambdaObserver(responseHandler2, 8));
                }
                catch (final Exception ex4) {
                    ex4.printStackTrace();
                    // The listener hears about the failure, with the "error" status and the
                    // message, before the progress dialog and the sheet are dismissed. The caller
                    // is therefore informed while the sheet still exists.
                    if (welcomeBottomSheetFragment.listener == null) {
                        NullChecks.throwUninitialized("listener");
                        throw null;
                    }
                    welcomeBottomSheetFragment.listener.onDetailsSubmitted(userType, uid, "error", StringResources.get("Oops,something went wrong. Please try again."));
                    if (welcomeBottomSheetFragment.helper == null) {
                        NullChecks.throwUninitialized("progressBar");
                        throw null;
                    }
                    // The helper is checked under the name progressBar. If it is missing, an
                    // exception is thrown and the sheet itself is not dismissed.
                    welcomeBottomSheetFragment.helper.dismissDialog();
                    welcomeBottomSheetFragment.dismiss();
                    break;
                }
                break;
            }
            case 2: {
                final AadhaarVerificationActivity aadhaarVerificationActivity = (AadhaarVerificationActivity)receiver;
                final String url = (String)arg1;
                final String uid = (String)arg2;
                final String otp = (String)arg3;
                final int mode = AadhaarVerificationActivity.DEFAULT_MODE;
                try {
                    // The loading state is switched on inside the try, before the request is
                    // built. The catch path switches it off again as its last step.
                    aadhaarVerificationActivity.setLoading(true);
                    final String unusedJwtToken = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    final String jwtToken = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    final String deviceId = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("DEVICE_ID", "");
                    final String encUsername = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_USERNAME", "");
                    final String encPassword = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_PASSWORD", "");
                    final HashMap headers = new HashMap();
                    headers.put("content-type", "application/x-www-form-urlencoded");
                    headers.put("jtoken", jwtToken);
                    headers.put("device-security-id", deviceId);
                    headers.put("Authorization", "Bearer ".concat(jwtToken));
                    headers.put("Accept", "*/*");
                    final String language = ((CallOncePreferenceManager)CallOncePreferenceManager.creator.getValue()).getString("CURRENT_LANGUAGE", "en");
                    if (aadhaarVerificationActivity.viewModel == null) {
                        NullChecks.throwUninitialized("viewModel");
                        throw null;
                    }
                    // Kinds 0, 1 and 2 call verifyAadhaarOtp with the same header set and argument
                    // order. They differ only in the receiver type, the result handler and the
                    // lifecycle owner used.
                    final LiveData verifyAadhaarOtp = aadhaarVerificationActivity.viewModel.verifyAadhaarOtp(url, uid, otp, language, headers);
                    final AadhaarResultHandler aadhaarResultHandler = new AadhaarResultHandler(aadhaarVerificationActivity, 1);
                    verifyAadhaarOtp.observe(aadhaarVerificationActivity, new ObserverAdapter(aadhaarResultHandler, 2));
                }
                catch (final Exception ex5) {
                    ex5.printStackTrace();
                    final String tag = AppConstants.TAG;
                    if (aadhaarVerificationActivity.context == null) {
                        NullChecks.throwUninitialized("context");
                        throw null;
                    }
                    // The error toast needs the activity's stored context field, and that field is
                    // checked for null before use.
                    ToastUtils.show(aadhaarVerificationActivity.context, StringResources.get("Oops,something went wrong. Please try again."));
                    if (aadhaarVerificationActivity.binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // The submit button is enabled and made clickable again so that the user can
                    // resubmit after the failure. Each step first checks that binding is set.
                    aadhaarVerificationActivity.binding.submitButton.setEnabled(true);
                    if (aadhaarVerificationActivity.binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    aadhaarVerificationActivity.binding.submitButton.setClickable(true);
                    // The loading state is cleared only after the button is restored. It is
                    // switched off here and nowhere else in this branch.
                    aadhaarVerificationActivity.setLoading(false);
                    break;
                }
                break;
            }
            case 1: {
                final AadhaarOtpFragment aadhaarOtpFragment = (AadhaarOtpFragment)receiver;
                final String url = (String)arg1;
                final String uid = (String)arg2;
                final String otp = (String)arg3;
                try {
                    final String unusedJwtToken = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    final String jwtToken = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    final String deviceId = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("DEVICE_ID", "");
                    final String encUsername = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_USERNAME", "");
                    final String encPassword = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_PASSWORD", "");
                    final HashMap headers = new HashMap();
                    headers.put("content-type", "application/x-www-form-urlencoded");
                    headers.put("jtoken", jwtToken);
                    headers.put("device-security-id", deviceId);
                    headers.put("Authorization", "Bearer ".concat(jwtToken));
                    headers.put("Accept", "*/*");
                    final String language = ((CallOncePreferenceManager)CallOncePreferenceManager.creator.getValue()).getString("CURRENT_LANGUAGE", "en");
                    if (aadhaarOtpFragment.viewModel == null) {
                        NullChecks.throwUninitialized("viewModel");
                        throw null;
                    }
                    final LiveData verifyAadhaarOtp2 = aadhaarOtpFragment.viewModel.verifyAadhaarOtp(url, uid, otp, language, headers);
                    final AadhaarOtpResultHandler aadhaarOtpResultHandler = new AadhaarOtpResultHandler(aadhaarOtpFragment, 0);
                    // The observer is bound to whatever requireHostContext returns, which is used
                    // as the LifecycleOwner. Delivery therefore follows the host's lifecycle, not
                    // the fragment's own.
                    verifyAadhaarOtp2.observe(aadhaarOtpFragment.requireHostContext(), new ObserverAdapter(aadhaarOtpResultHandler, 1));
                }
                catch (final Exception ex6) {
                    ex6.printStackTrace();
                    // A long toast reports the failure straight away, tied to the host context
                    // rather than to the fragment.
                    Toast.makeText(aadhaarOtpFragment.requireHostContext(), StringResources.get("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show();
                    if (aadhaarOtpFragment.binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // primaryButton is enabled and made clickable again so the OTP can be
                    // submitted again.
                    aadhaarOtpFragment.binding.primaryButton.setEnabled(true);
                    if (aadhaarOtpFragment.binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    aadhaarOtpFragment.binding.primaryButton.setClickable(true);
                    // The Handler is bound to the main looper, so ProgressRunnable runs on the UI
                    // thread 1000 ms later, whichever thread called run.
                    new Handler(Looper.getMainLooper()).postDelayed(new ProgressRunnable(aadhaarOtpFragment, 7), 1000L);
                    break;
                }
                break;
            }
            case 0: {
                // This branch matches kind 2 except that it does not touch any loading state. Its
                // delayed AadhaarRunnable is posted to the main looper after the button is
                // restored.
                final AadhaarActivity aadhaarActivity = (AadhaarActivity)receiver;
                final String url = (String)arg1;
                final String uid = (String)arg2;
                final String otp = (String)arg3;
                final int mode = AadhaarActivity.DEFAULT_MODE;
                try {
                    final String unusedJwtToken = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    final String jwtToken = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    final String deviceId = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("DEVICE_ID", "");
                    final String encUsername = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_USERNAME", "");
                    final String encPassword = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_PASSWORD", "");
                    final HashMap headers = new HashMap();
                    headers.put("content-type", "application/x-www-form-urlencoded");
                    headers.put("jtoken", jwtToken);
                    headers.put("device-security-id", deviceId);
                    headers.put("Authorization", "Bearer ".concat(jwtToken));
                    headers.put("Accept", "*/*");
                    final String language = ((CallOncePreferenceManager)CallOncePreferenceManager.creator.getValue()).getString("CURRENT_LANGUAGE", "en");
                    if (aadhaarActivity.viewModel == null) {
                        NullChecks.throwUninitialized("viewModel");
                        throw null;
                    }
                    final LiveData verifyAadhaarOtp3 = aadhaarActivity.viewModel.verifyAadhaarOtp(url, uid, otp, language, headers);
                    final AadhaarActivityResultHandler resultHandler = new AadhaarActivityResultHandler(aadhaarActivity, 0);
                    // The activity is both the receiver of the result handler and the lifecycle
                    // owner of the observation.
                    verifyAadhaarOtp3.observe(aadhaarActivity, new ObserverAdapter(resultHandler, 0));
                }
                catch (final Exception ex7) {
                    ex7.printStackTrace();
                    // The toast is tied to the activity as its context.
                    Toast.makeText(aadhaarActivity, StringResources.get("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show();
                    if (aadhaarActivity.binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // submitButton is enabled and made clickable again, with binding checked
                    // before each call.
                    aadhaarActivity.binding.submitButton.setEnabled(true);
                    if (aadhaarActivity.binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    aadhaarActivity.binding.submitButton.setClickable(true);
                    // The follow-up runs 1000 ms later on the main thread. It is queued after the
                    // toast and the button updates, so those happen first.
                    new Handler(Looper.getMainLooper()).postDelayed(new AadhaarRunnable(aadhaarActivity, 0), 1000L);
                    break;
                }
                break;
            }
        }
    }
    
    /**
     * Stores the kind and the three arguments exactly as given, without checking them. The caller
     * must supply the types and the argument order that run expects for that kind.
     */
    public TaskRunnable4(final Object receiver, final Object arg1, final Object arg2, final Object arg3, final int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
    
    
    
    /**
     * Fixes kind to 7 and places each argument in the slot that case 7 reads: url in arg1, the
     * activity in arg2 and the body in arg3. Note that this is not the order of the parameters.
     */
    public TaskRunnable4(final JSONObject dataModel, final PullDocumentActivity pullDocumentActivity, final String url, final JSONObject body) {
        this.kind = 7;
        this.receiver = dataModel;
        this.arg2 = pullDocumentActivity;
        this.arg1 = url;
        this.arg3 = body;
    }
}
