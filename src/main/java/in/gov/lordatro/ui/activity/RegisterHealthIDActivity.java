/*
 * Drives the screen for creating a health ID. onCreate finds the views, hides the success, OTP and
 * create-ID sections, and attaches click listeners that hold this activity. Four static helpers
 * each build a JSON POST body: sending a mobile OTP, checking it, sending an Aadhaar OTP, and
 * creating the ID with that OTP. Each one schedules the progress dialog through makeDelay, then
 * sends the request with ApiRequest to its own response listener. progressDialog and
 * progressHandler are the state shared between makeDelay, hideProgressDialog and the helpers'
 * finally blocks.
 */
package in.gov.lordatro.ui.activity;

import app.support.LoggerFactory;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;
import com.torvolin.android.utils.UriUtils;
import com.google.android.material.button.MaterialButton;

import java.net.URL;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.AadhaarOtpResponseListener;
import unnamed.ApiRequest;
import unnamed.ApiRequestParams;
import unnamed.SessionConfig;
import unnamed.ByteUtils;
import unnamed.CreateHealthIdResponseListener;
import unnamed.GetHealthIdClickListener;
import unnamed.MainButtonClickListener;
import unnamed.MakeDelayRunnable;
import unnamed.MobileOtpResponseListener;
import unnamed.RegistrationFormData;
import unnamed.ResendOtpClickListener;
import unnamed.SignupWithMobileClickListener;
import unnamed.VerifyMobileOtpResponseListener;

public class RegisterHealthIDActivity extends BaseActivity {

    public final String logTag = RegisterHealthIDActivity.class.getSimpleName();
    /**
     * Null while no dialog is up; hideProgressDialog sets it back to null after dismissing.
     */
    public ProgressDialog progressDialog = null;
    /**
     * A no-argument Handler binds to the looper of the thread that creates the activity, so
     * delayed posts run on that thread.
     */
    public final Handler progressHandler = new Handler();
    public UriUtils uriUtils;
    public LinearLayout contentContainer;
    public LinearLayout successContainer;
    public LinearLayout otpContainer;
    public LinearLayout createIdContainer;
    public EditText aadhaarNumberInput;
    public EditText otpInput;
    public EditText createIdInput;
    public CheckBox consentCheckBox;
    public TextView aadhaarNumberText, otpText;
    public TextView resendOtpButton, signupWithMobileButton, alreadyHaveHealthIdText, getHealthIdButton, issuedDocCallText;
    public MaterialButton mainButton;
    /**
     * Static, so one value is shared by every instance of this screen and outlives any single one.
     */
    public static String cachedHealthId;

    /**
     * The up arrow goes through onBackPressed so it closes the screen the same way the back key
     * does. Other items return false without calling super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }

        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super, so the screen closes even if the base class's back handling does not
        // finish it.
        finish();
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending post, including a dialog makeDelay
     * scheduled that has not shown yet. The field is cleared even when no dialog was showing, so
     * later checks see none.
     */
    public void hideProgressDialog() {
        progressHandler.removeCallbacksAndMessages(null);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
        progressDialog = null;
    }

    /**
     * The dialog is posted on the screen's handler, which hideProgressDialog clears, so an answer
     * that comes before the delay keeps it from showing.
     */
    public void makeDelay(Context mContext, int time) {
        // time is in milliseconds; every helper below passes 300.
        progressHandler.postDelayed(new MakeDelayRunnable(this, mContext), time);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which find nothing until the layout is set.
        setContentView(R.layout.activity_register_health_id);

        uriUtils = new UriUtils();

        //init views
        contentContainer = (LinearLayout) findViewById(R.id.health_doc_content_container_linear_layout);

        successContainer = (LinearLayout) findViewById(R.id.health_doc_success_val_container_linear_layout);
        // Only the content section starts visible; the success, OTP and create-ID sections begin
        // hidden.
        successContainer.setVisibility(View.GONE);

        otpContainer = (LinearLayout) findViewById(R.id.health_doc_otp_container_linear_layout);
        otpContainer.setVisibility(View.GONE);

        createIdContainer = (LinearLayout) findViewById(R.id.health_doc_create_id_container_linear_layout);
        createIdContainer.setVisibility(View.GONE);

        consentCheckBox = (CheckBox) findViewById(R.id.health_doc_consent_checkbox);
        // The box cannot be toggled by tapping it directly.
        consentCheckBox.setClickable(false);

        aadhaarNumberText = (TextView) findViewById(R.id.health_doc_aadhaar_number_textview);
        otpText = (TextView) findViewById(R.id.health_doc_otp_textview);
        resendOtpButton = (TextView) findViewById(R.id.health_doc_resend_otp_textview_btn);
        signupWithMobileButton = (TextView) findViewById(R.id.health_doc_signup_with_mobile_textview_btn);

        alreadyHaveHealthIdText = (TextView) findViewById(R.id.health_doc_already_have_health_id_textview);
        getHealthIdButton = (TextView) findViewById(R.id.health_doc_signup_get_your_health_id_textview_btn);

        aadhaarNumberInput = (EditText) findViewById(R.id.health_doc_aadhaar_number_edittext);
        otpInput = (EditText) findViewById(R.id.health_doc_otp_edittext);
        createIdInput = (EditText) findViewById(R.id.health_doc_create_id_edittext);

        issuedDocCallText = (TextView) findViewById(R.id.health_doc_issued_doc_call_text_view);

        mainButton = findViewById(R.id.health_doc_main_button);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //Get ur Health ID click
        try {
            // The try covers building the listener as well as attaching it, so a failure is logged
            // and the screen still opens.
            getHealthIdButton.setOnClickListener(new GetHealthIdClickListener(this));
        } catch (Exception e) {
            LoggerFactory.forTag(logTag).log("Exception in 'Get your Health ID' Button click :::: %s", e.getMessage());
            e.printStackTrace();
        }

        //Resend Otp Button click
        final RegistrationFormData resendModel = new RegistrationFormData();
        try {
            resendOtpButton.setOnClickListener(new ResendOtpClickListener(this, resendModel));
        } catch (Exception e) {
            LoggerFactory.forTag(logTag).log("Exception in Resend Otp Button click :::: %s", e.getMessage());
            e.printStackTrace();
        }

        //Signup With Mobile Button click
        try {
            signupWithMobileButton.setOnClickListener(new SignupWithMobileClickListener(this));
        } catch (Exception e) {
            LoggerFactory.forTag(logTag).log("Exception in Signup Button click :::: %s", e.getMessage());
            e.printStackTrace();
        }

        //Main HealthID Button click
        try {
            final RegistrationFormData model = new RegistrationFormData();
            mainButton.setOnClickListener(new MainButtonClickListener(this, model));
        } catch (Exception e) {
            LoggerFactory.forTag(logTag).log("Exception in Main Button click :::: %s", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Posts {"mobile": mobile, "consent": consent} to the mobile OTP endpoint. For example,
     * "9876543210" and "true" give {"mobile":"9876543210","consent":"true"}.
     */
    public static void sendMobileOtp(RegisterHealthIDActivity activity, String mobile, String consent) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile", mobile);
            jsonObject.put("consent", consent);

            // load the stored credentials (user name and password); decoded bytes are cleared right away
            String clientId = "";
            String clientSecret = "";
            MainApp appClass = MainApp.instance;
            // A null or empty stored key leaves clientId as "", and the same holds for clientSecret below.
            if (appClass.getUsername() != null && !"".equals(appClass.getUsername())) {
                clientId = appClass.getUsername();
            }
            if (appClass.getPassword() != null && !"".equals(appClass.getPassword())) {
                clientSecret = appClass.getPassword();
            }
            // On input that isn't valid Base64, decode throws IllegalArgumentException. The catch
            // below then shows the error message, and no request is sent.
            byte[] clientIdBytes = Base64.decode(clientId, Base64.NO_PADDING);
            ByteUtils.clearBytes(clientIdBytes);
            byte[] clientSecretBytes = Base64.decode(clientSecret, Base64.NO_PADDING);
            ByteUtils.clearBytes(clientSecretBytes);

            ApiRequestParams requestParams = new ApiRequestParams();
            // resolveFullUrl builds the address here, while the token refresh uses resolveBaseUrl.
            // new URL throws MalformedURLException on a bad result, which lands in the catch.
            requestParams.url = new URL(activity.uriUtils.resolveFullUrl(activity.uriUtils.generateOtpWithMobile())).toString();
            HashMap<String, String> headers = new HashMap<>();
            headers.put("content-type", "application/json");
            headers.put("user_agent", SessionConfig.userAgent);
            headers.put("app_version", SessionConfig.appVersion);
            // HashMap accepts null values, so these two keys are present but empty of data; these
            // calls carry no device id or token.
            headers.put("device-security-id", null);
            headers.put("Jtoken", null);
            requestParams.headers = headers;
            requestParams.body = jsonObject;
            requestParams.method = Request.Method.POST;
            // The dialog is scheduled before the send, so the delay runs while the request is in
            // flight.
            activity.makeDelay(activity, 300);
            // MobileOtpResponseListener gets the activity, and with it the dialog and views, to
            // handle the reply. The same 60000 argument is passed in all four helpers.
            new ApiRequest(activity, requestParams, 60000).send(new MobileOtpResponseListener(activity));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
        } finally {
            // This runs right after the request is queued, before the 300 ms post fires. It
            // therefore acts only when a dialog from an earlier call is still showing. In that
            // case hideProgressDialog also drops the runnable just posted, so no new dialog
            // appears for this call.
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.hideProgressDialog();
            }
        }
    }

    /**
     * Posts {"otp": otp, "txnId": txnId} to the mobile OTP check endpoint. txnId is also given to
     * VerifyMobileOtpResponseListener along with the activity.
     */
    public static void verifyMobileOtp(RegisterHealthIDActivity activity, String otp, String txnId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("otp", otp);
            jsonObject.put("txnId", txnId);

            // load the stored credentials (user name and password); decoded bytes are cleared right away
            String clientId = "";
            String clientSecret = "";
            MainApp appClass = MainApp.instance;
            if (appClass.getUsername() != null && !"".equals(appClass.getUsername())) {
                clientId = appClass.getUsername();
            }
            if (appClass.getPassword() != null && !"".equals(appClass.getPassword())) {
                clientSecret = appClass.getPassword();
            }
            byte[] clientIdBytes = Base64.decode(clientId, Base64.NO_PADDING);
            ByteUtils.clearBytes(clientIdBytes);
            byte[] clientSecretBytes = Base64.decode(clientSecret, Base64.NO_PADDING);
            ByteUtils.clearBytes(clientSecretBytes);

            ApiRequestParams requestParams = new ApiRequestParams();
            // Same build-and-check of the address as in sendMobileOtp, but with the
            // verifyOtpWithMobile path.
            requestParams.url = new URL(activity.uriUtils.resolveFullUrl(activity.uriUtils.verifyOtpWithMobile())).toString();
            HashMap<String, String> headers = new HashMap<>();
            headers.put("content-type", "application/json");
            headers.put("user_agent", SessionConfig.userAgent);
            headers.put("app_version", SessionConfig.appVersion);
            headers.put("device-security-id", null);
            headers.put("Jtoken", null);
            requestParams.headers = headers;
            requestParams.body = jsonObject;
            requestParams.method = Request.Method.POST;
            // Scheduled before the send, with the same 300 ms as the other helpers.
            activity.makeDelay(activity, 300);
            new ApiRequest(activity, requestParams, 60000).send(new VerifyMobileOtpResponseListener(activity, txnId));
        } catch (Exception e) {
            // As in sendMobileOtp and sendAadhaarOtp, a failure here prints the stack trace and
            // shows a message.
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
        } finally {
            // Acts only on a dialog from an earlier call that is still showing, as in
            // sendMobileOtp.
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.hideProgressDialog();
            }
        }
    }

    /**
     * Posts {"aadhaar": aadhaar, "consent": consent} to the Aadhaar OTP endpoint; apart from the
     * body key and the path, it matches sendMobileOtp.
     */
    public static void sendAadhaarOtp(RegisterHealthIDActivity activity, String aadhaar, String consent) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("aadhaar", aadhaar);
            jsonObject.put("consent", consent);

            // load the stored credentials (user name and password); decoded bytes are cleared right away
            String clientId = "";
            String clientSecret = "";
            MainApp appClass = MainApp.instance;
            if (appClass.getUsername() != null && !"".equals(appClass.getUsername())) {
                clientId = appClass.getUsername();
            }
            if (appClass.getPassword() != null && !"".equals(appClass.getPassword())) {
                clientSecret = appClass.getPassword();
            }
            byte[] clientIdBytes = Base64.decode(clientId, Base64.NO_PADDING);
            ByteUtils.clearBytes(clientIdBytes);
            byte[] clientSecretBytes = Base64.decode(clientSecret, Base64.NO_PADDING);
            ByteUtils.clearBytes(clientSecretBytes);

            ApiRequestParams requestParams = new ApiRequestParams();
            // The path comes from generateOtpWithAadhaar; a bad address ends in the catch with the
            // error message.
            requestParams.url = new URL(activity.uriUtils.resolveFullUrl(activity.uriUtils.generateOtpWithAadhaar())).toString();
            HashMap<String, String> headers = new HashMap<>();
            headers.put("content-type", "application/json");
            headers.put("user_agent", SessionConfig.userAgent);
            headers.put("app_version", SessionConfig.appVersion);
            headers.put("device-security-id", null);
            headers.put("Jtoken", null);
            requestParams.headers = headers;
            requestParams.body = jsonObject;
            requestParams.method = Request.Method.POST;
            activity.makeDelay(activity, 300);
            // AadhaarOtpResponseListener gets only the activity, unlike the check step, which also
            // gets txnId.
            new ApiRequest(activity, requestParams, 60000).send(new AadhaarOtpResponseListener(activity));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
        } finally {
            // Hides only a dialog already showing from an earlier call, clearing this call's
            // pending post along with it.
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.hideProgressDialog();
            }
        }
    }

    /**
     * Posts {"otp": otp, "txnId": txnId, "username": username} to the create-with-Aadhaar-OTP
     * endpoint; it is the only helper with a three-field body.
     */
    public static void createHealthIdWithAadhaarOtp(RegisterHealthIDActivity activity, String otp, String txnId, String username) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("otp", otp);
            jsonObject.put("txnId", txnId);
            jsonObject.put("username", username);

            // load the stored credentials (user name and password); decoded bytes are cleared right away
            String clientId = "";
            String clientSecret = "";
            MainApp appClass = MainApp.instance;
            if (appClass.getUsername() != null && !"".equals(appClass.getUsername())) {
                clientId = appClass.getUsername();
            }
            if (appClass.getPassword() != null && !"".equals(appClass.getPassword())) {
                clientSecret = appClass.getPassword();
            }
            byte[] clientIdBytes = Base64.decode(clientId, Base64.NO_PADDING);
            ByteUtils.clearBytes(clientIdBytes);
            byte[] clientSecretBytes = Base64.decode(clientSecret, Base64.NO_PADDING);
            ByteUtils.clearBytes(clientSecretBytes);

            ApiRequestParams requestParams = new ApiRequestParams();
            // The path comes from createHealthIdWithAadhaarOtp and is checked by new URL like the
            // others.
            requestParams.url = new URL(activity.uriUtils.resolveFullUrl(activity.uriUtils.createHealthIdWithAadhaarOtp())).toString();
            HashMap<String, String> headers = new HashMap<>();
            headers.put("content-type", "application/json");
            headers.put("user_agent", SessionConfig.userAgent);
            headers.put("app_version", SessionConfig.appVersion);
            headers.put("device-security-id", null);
            headers.put("Jtoken", null);
            requestParams.headers = headers;
            requestParams.body = jsonObject;
            requestParams.method = Request.Method.POST;
            activity.makeDelay(activity, 300);
            // CreateHealthIdResponseListener receives only the activity to handle the reply.
            new ApiRequest(activity, requestParams, 60000).send(new CreateHealthIdResponseListener(activity));
        } catch (Exception e) {
            // A failure here prints the stack trace and shows a message.
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
        } finally {
            // As in the other helpers, this hides only a dialog still showing from an earlier
            // call.
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.hideProgressDialog();
            }
        }
    }
}
