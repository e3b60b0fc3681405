/*
 * Takes the user through getting a health ID with one-time passwords. onCreate binds the views,
 * hides the success, OTP and create-ID sections, and attaches click listeners, each of which
 * receives this activity. The resend and main buttons each get their own AttemptCounter. Three
 * static methods each send an authenticated JSON POST: an OTP request for an Aadhaar number, an
 * OTP request for a mobile number, or creation of the ID from an OTP and txnId. Each schedules a
 * progress dialog 300 ms later and passes the reply to a matching callback class. The views, utils
 * and progressDialog are public fields, open to the listeners and callbacks that are handed this
 * activity.
 */
package in.gov.lorbenix.ui.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.android.volley.Request;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;
import com.torvolin.android.ui.activity.FileDisplayActivity;
import com.torvolin.android.utils.UriUtils;

import java.net.URL;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.AadhaarOtpCallback;
import unnamed.AppConstants;
import unnamed.AttemptCounter;
import unnamed.BytesHelper;
import unnamed.CreateIdCallback;
import unnamed.CreateIdClickListener;
import unnamed.GetHealthIdClickListener;
import unnamed.HttpRequest;
import unnamed.MainButtonClickListener;
import unnamed.MobileOtpCallback;
import unnamed.RequestParams;
import unnamed.ResendOtpClickListener;
import unnamed.ShowProgressRunnable;
import unnamed.Logs;

public class RegisterHealthIDActivity extends BaseActivity {

    /**
     * Log tag taken from the simple class name, "RegisterHealthIDActivity".
     */
    public final String tag = RegisterHealthIDActivity.class.getSimpleName();

    /**
     * Null whenever no dialog is tracked; dismissProgress resets it, and the request methods check
     * it before dismissing.
     */
    public ProgressDialog progressDialog = null;
    public LinearLayout contentContainer;
    public LinearLayout successContainer;
    public LinearLayout otpContainer;
    public LinearLayout createIdContainer;
    public CheckBox consentCheckBox;
    public TextView aadhaarNumberText;
    public TextView otpText;
    public TextView resendOtpButton;
    public TextView signupMobileButton;
    public TextView getHealthIdButton;
    public TextView alreadyHaveHealthIdText;
    public EditText aadhaarEditText;
    public EditText otpEditText;
    public EditText createIdEditText;
    public TextView issuedDocCallText;
    public Button mainButton;
    /**
     * Created in onCreate. The static request methods read it through the activity they are given,
     * so they must not run before onCreate.
     */
    public UriUtils utils;
    /**
     * Static, so a single value is shared by every instance and outlives any one activity.
     */
    public static String healthIdNumber;

    /**
     * Dismisses and cancels the dialog only if it is showing, but clears the reference in every
     * case, so a dialog that exists but is not yet showing is dropped as well.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
        progressDialog = null;
    }

    /**
     * The runnable runs after the delay on this thread's looper; each request method passes the
     * activity as both arguments with 300 ms.
     */
    public void showProgressDelayed(final Context context, int milliSeconds) {
        new Handler().postDelayed(new ShowProgressRunnable(RegisterHealthIDActivity.this, context), milliSeconds);
    }

    /**
     * Returns to FileDisplayActivity. CLEAR_TOP removes the activities above it if an instance is
     * already in the task, and finish() closes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent fileDisplayActivityIntent = new Intent(RegisterHealthIDActivity.this, FileDisplayActivity.class);
        fileDisplayActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(fileDisplayActivityIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_health_id);

        utils = new UriUtils();
        ImageView okImageView = findViewById(R.id.health_doc_ok_image_view);
        CardView okImageCardView = findViewById(R.id.health_doc_ok_image_card_view);

        contentContainer = findViewById(R.id.health_doc_content_container_linear_layout);
        successContainer = findViewById(R.id.health_doc_success_val_container_linear_layout);
        otpContainer = findViewById(R.id.health_doc_otp_container_linear_layout);
        createIdContainer = findViewById(R.id.health_doc_create_id_container_linear_layout);
        // Only the content section is visible at start; the other three stay hidden until a later
        // step shows them.
        successContainer.setVisibility(View.GONE);
        otpContainer.setVisibility(View.GONE);
        createIdContainer.setVisibility(View.GONE);
        consentCheckBox = findViewById(R.id.health_doc_consent_checkbox);
        // Tapping the box itself does not toggle it.
        consentCheckBox.setClickable(false);
        aadhaarNumberText = findViewById(R.id.health_doc_aadhaar_number_textview);
        otpText = findViewById(R.id.health_doc_otp_textview);
        resendOtpButton = findViewById(R.id.health_doc_resend_otp_textview_btn);
        signupMobileButton = findViewById(R.id.health_doc_signup_with_mobile_textview_btn);
        alreadyHaveHealthIdText = findViewById(R.id.health_doc_already_have_health_id_textview);
        getHealthIdButton = findViewById(R.id.health_doc_signup_get_your_health_id_textview_btn);

        aadhaarEditText = findViewById(R.id.health_doc_aadhaar_number_edittext);
        otpEditText = findViewById(R.id.health_doc_otp_edittext);
        createIdEditText = findViewById(R.id.health_doc_create_id_edittext);
        issuedDocCallText = findViewById(R.id.health_doc_issued_doc_call_text_view);

        mainButton = findViewById(R.id.health_doc_main_button);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Each listener is attached in its own try block, so if one fails to build, the failure is
        // logged and the rest are still attached.
        try {
            getHealthIdButton.setOnClickListener(new GetHealthIdClickListener(RegisterHealthIDActivity.this));
        } catch (Exception e) {
            Logs.forTag(tag).error("Exception in 'Get your Health ID' Button click :::: %s", e.getMessage());
            e.printStackTrace();
        }

        // Separate from the main button's counter, so resend attempts and main-button attempts are
        // counted apart. Both counters start fresh each time onCreate runs.
        final AttemptCounter resendOtpAttemptCounter = new AttemptCounter();
        try {
            resendOtpButton.setOnClickListener(new ResendOtpClickListener(RegisterHealthIDActivity.this, resendOtpAttemptCounter));
        } catch (Exception e) {
            Logs.forTag(tag).error("Exception in Resend Otp Button click :::: %s", e.getMessage());
            e.printStackTrace();
        }

        try {
            signupMobileButton.setOnClickListener(new CreateIdClickListener(RegisterHealthIDActivity.this));
        } catch (Exception e) {
            Logs.forTag(tag).error("Exception in Signup Button click :::: %s", e.getMessage());
            e.printStackTrace();
        }

        try {
            final AttemptCounter attemptCounter = new AttemptCounter();
            mainButton.setOnClickListener(new MainButtonClickListener(RegisterHealthIDActivity.this, attemptCounter));
        } catch (Exception e) {
            Logs.forTag(tag).error("Exception in Main Button click :::: %s", e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Returns true only for the home button; every other item returns false without reaching
        // the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                break;
        }
        return false;
    }


    /**
     * Sends {"aadhaar": number, "consent": status} as JSON to the Aadhaar OTP endpoint and passes
     * the reply to AadhaarOtpCallback. The activity given must have been through onCreate, because
     * utils is read from it.
     */
    public static void requestAadhaarOtp(RegisterHealthIDActivity registerHealthIDActivity, String aadhaarNumber, String consentStatus) {
        try {
            JSONObject postParamsJson = new JSONObject();
            postParamsJson.put("aadhaar", aadhaarNumber);
            postParamsJson.put("consent", consentStatus);
            MainApp mainApp = (MainApp) MainApp.appContext;
            String loginUsername = "";
            String loginPassword = "";

            // Each credential falls back to "" when null or empty. The Basic header encodes
            // "username:password", so "ab" and "cd" become "Basic YWI6Y2Q=".
            if (mainApp.getUsername() != null && !"".equals(mainApp.getUsername()))
                loginUsername = mainApp.getUsername();
            if (mainApp.getPassword() != null && !"".equals(mainApp.getPassword()))
                loginPassword = mainApp.getPassword();
            String loginData = loginUsername + ":" + loginPassword;
            // The decoded bytes go to BytesHelper.check. An exception from either call lands in
            // the catch below, and no request is sent.
            BytesHelper.check(Base64.decode(loginUsername, Base64.NO_PADDING));
            BytesHelper.check(Base64.decode(loginPassword, Base64.NO_PADDING));
            RequestParams params = new RequestParams();
            // Building a java.net.URL rejects a malformed address before any request is made; + ""
            // turns it back into a string.
            params.url = new URL(registerHealthIDActivity.utils.buildApiUrl(registerHealthIDActivity.utils.generateOtpWithAadhaar()))
                    + "";
            HashMap<String, String> headers = new HashMap<>();
            headers.put("content-type", "application/json");
            headers.put("is_encrypted", "1");
            headers.put("user_agent", AppConstants.userAgent);
            headers.put("app_version", AppConstants.appVersion);
            // NO_WRAP keeps the encoded credentials on one line, with no trailing newline.
            headers.put("Authorization", "Basic " + new String(Base64.encode(loginData.getBytes(), Base64.NO_WRAP)));
            params.headers = headers;
            // The JSON object is the request body, matching the application/json content type set
            // above.
            params.body = postParamsJson;
            params.method = Request.Method.POST;
            // Queued on this thread's looper, so it cannot run until this method returns.
            registerHealthIDActivity.showProgressDelayed(registerHealthIDActivity, 300);
            new HttpRequest(registerHealthIDActivity, params)
                    .executeJson(new AadhaarOtpCallback(registerHealthIDActivity));
        } catch (Exception e) {
            e.printStackTrace();
            // The failure is only shown as a toast; nothing is returned or rethrown to the caller.
            Toast.makeText(registerHealthIDActivity, registerHealthIDActivity.getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
        } finally {
            // This finally block runs before the queued progress runnable can, so it only closes a
            // dialog that was already showing when the method was called.
            if (registerHealthIDActivity.progressDialog != null && registerHealthIDActivity.progressDialog.isShowing())
                registerHealthIDActivity.dismissProgress();
        }
    }


    /**
     * Builds the same kind of request as requestAadhaarOtp, sends it to the mobile OTP endpoint
     * and passes the reply to MobileOtpCallback.
     */
    public static void requestMobileOtp(RegisterHealthIDActivity registerHealthIDActivity, String mobileNumber, String consentStatus) {
        try {
            JSONObject postParamsJson = new JSONObject();
            // The mobile number goes under the same "aadhaar" key that requestAadhaarOtp uses.
            postParamsJson.put("aadhaar", mobileNumber);
            postParamsJson.put("consent", consentStatus);
            MainApp mainApp = (MainApp) MainApp.appContext;
            String loginUsername = "";
            String loginPassword = "";
            if (mainApp.getUsername() != null && !"".equals(mainApp.getUsername()))
                loginUsername = mainApp.getUsername();
            if (mainApp.getPassword() != null && !"".equals(mainApp.getPassword()))
                loginPassword = mainApp.getPassword();
            // Same credential rules as the other requests: "" for a null or empty value, joined
            // with ":".
            String loginData = loginUsername + ":" + loginPassword;
            BytesHelper.check(Base64.decode(loginUsername, Base64.NO_PADDING));
            BytesHelper.check(Base64.decode(loginPassword, Base64.NO_PADDING));
            RequestParams params = new RequestParams();
            params.url = new URL(registerHealthIDActivity.utils.buildApiUrl(registerHealthIDActivity.utils.generateOtpWithMobile()))
                    + "";
            HashMap<String, String> headers = new HashMap<>();
            headers.put("content-type", "application/json");
            headers.put("is_encrypted", "1");
            headers.put("user_agent", AppConstants.userAgent);
            headers.put("app_version", AppConstants.appVersion);
            headers.put("Authorization", "Basic " + new String(Base64.encode(loginData.getBytes(), Base64.NO_WRAP)));
            params.headers = headers;
            params.body = postParamsJson;
            params.method = Request.Method.POST;
            // As in the other requests, the dialog is scheduled 300 ms later and cannot appear
            // before this method has returned.
            registerHealthIDActivity.showProgressDelayed(registerHealthIDActivity, 300);
            new HttpRequest(registerHealthIDActivity, params)
                    .executeJson(new MobileOtpCallback(registerHealthIDActivity));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(registerHealthIDActivity, registerHealthIDActivity.getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
        } finally {
            // Only a dialog that was already showing is closed here; the one scheduled above
            // appears later.
            if (registerHealthIDActivity.progressDialog != null && registerHealthIDActivity.progressDialog.isShowing())
                registerHealthIDActivity.dismissProgress();
        }
    }


    /**
     * Sends {"otp", "txnId", "username"} to the create-ID endpoint and passes the reply to
     * CreateIdCallback. The credential header, progress timing and error handling match the two
     * OTP requests.
     */
    public static void createHealthIdWithOtp(RegisterHealthIDActivity registerHealthIDActivity, String otpValue, String txnId, String requestedUsername) {
        try {
            JSONObject postParamsJson = new JSONObject();
            postParamsJson.put("otp", otpValue);
            postParamsJson.put("txnId", txnId);
            // The requested ID name goes under "username", next to the OTP and its transaction id.
            postParamsJson.put("username", requestedUsername);
            MainApp mainApp = (MainApp) MainApp.appContext;
            String loginUsername = "";
            String loginPassword = "";
            if (mainApp.getUsername() != null && !"".equals(mainApp.getUsername()))
                loginUsername = mainApp.getUsername();
            if (mainApp.getPassword() != null && !"".equals(mainApp.getPassword()))
                loginPassword = mainApp.getPassword();
            String loginData = loginUsername + ":" + loginPassword;
            BytesHelper.check(Base64.decode(loginUsername, Base64.NO_PADDING));
            BytesHelper.check(Base64.decode(loginPassword, Base64.NO_PADDING));
            RequestParams params = new RequestParams();
            params.url = new URL(registerHealthIDActivity.utils.buildApiUrl(registerHealthIDActivity.utils.createHealthIdWithAadhaarOtp()))
                    + "";
            HashMap<String, String> headers = new HashMap<>();
            headers.put("content-type", "application/json");
            headers.put("is_encrypted", "1");
            headers.put("user_agent", AppConstants.userAgent);
            headers.put("app_version", AppConstants.appVersion);
            headers.put("Authorization", "Basic " + new String(Base64.encode(loginData.getBytes(), Base64.NO_WRAP)));
            params.headers = headers;
            params.body = postParamsJson;
            params.method = Request.Method.POST;
            registerHealthIDActivity.showProgressDelayed(registerHealthIDActivity, 300);
            // executeJson sends the JSON body, and CreateIdCallback receives the activity so it
            // can update the screen's fields.
            new HttpRequest(registerHealthIDActivity, params)
                    .executeJson(new CreateIdCallback(registerHealthIDActivity));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(registerHealthIDActivity, registerHealthIDActivity.getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
        } finally {
            // Runs before the progress runnable scheduled above, so it closes only a dialog shown
            // earlier.
            if (registerHealthIDActivity.progressDialog != null && registerHealthIDActivity.progressDialog.isShowing())
                registerHealthIDActivity.dismissProgress();
        }
    }

}
