/*
 * Screen for confirming a health ID. It has ID/number input, an OTP section hidden at first, a
 * consent checkbox, and a success section that replaces the scroll view once the server returns a
 * healthId. Clicks are delegated to listener classes that get the activity and its public fields.
 * linkHealthId and confirmOtp each build a JSON POST to a UriUtils health URL, post a
 * ShowProgressRunnable 300 ms ahead on progressHandler, and send the request. hideProgressDialog
 * removes any pending runnable from that handler, so a reply that arrives before 300 ms never
 * shows a dialog. Back and Up return to RegisterHealthIDActivity.
 */
package in.gov.lordatro.ui.activity;

import app.support.LoggerFactory;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.utils.UriUtils;
import com.google.android.material.button.MaterialButton;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ApiRequest;
import unnamed.ApiRequestParams;
import unnamed.ApiResponseListener;
import unnamed.SessionConfig;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.ByteUtils;
import unnamed.IssuedDocClickListener;
import unnamed.MainButtonClickListener;
import unnamed.ResendOtpClickListener;
import unnamed.IssuedDocumentManager;
import unnamed.ShowProgressRunnable;
import unnamed.SignUpClickListener;
import unnamed.HealthIdLinkListener;

public class GetYourHealthIDActivity extends AppCompatActivity {

    /**
     * Used as the logger tag when an error response cannot be parsed.
     */
    public static final String logTag = GetYourHealthIDActivity.class.getSimpleName();

    public EditText idAndNumberEditText;
    public TextView signUpTextView;
    public TextView resendOtpTextView;
    public LinearLayout otpContainer;
    public EditText otpEditText;
    public CheckBox consentCheckBox;
    public String healthIdText;
    public String txnIdText;
    public MaterialButton mainButton;
    public ScrollView scrollView;
    public LinearLayout successContainer;
    public String consentText;
    public TextView issuedDocCallTextView;
    /**
     * Reset to null by hideProgressDialog, and checked for null before each dismiss.
     */
    public ProgressDialog progressDialog = null;
    /**
     * Created while the activity is constructed, so it posts to that thread's looper; it is shared
     * by both request methods and by hideProgressDialog.
     */
    public final Handler progressHandler = new Handler();
    /**
     * Created in onCreate; linkHealthId and confirmOtp read it to build their URLs, so they must
     * run after onCreate.
     */
    public UriUtils uriUtils;

    /**
     * Static and given the activity explicitly, so code holding only an activity reference can
     * start the linking request; the response goes to HealthIdLinkListener.
     */
    public static void linkHealthId(final GetYourHealthIDActivity activity, String healthIdText, String consentText) {
        try {
            JSONObject body = new JSONObject();
            // Produces a body such as {"healthid":"<id>","consent":"<text>"}.
            body.put("healthid", healthIdText);
            body.put("consent", consentText);

            MainApp appInstance = MainApp.instance;

            String clientId = "";
            if (appInstance.getUsername() != null && !"".equals(appInstance.getUsername())) {
                clientId = appInstance.getUsername();
            }

            String clientSecret = "";
            if (appInstance.getPassword() != null && !"".equals(appInstance.getPassword())) {
                clientSecret = appInstance.getPassword();
            }

            ByteUtils.bytesToString(Base64.decode(clientId, Base64.NO_PADDING));

            ByteUtils.bytesToString(Base64.decode(clientSecret, Base64.NO_PADDING));

            ApiRequestParams apiRequestParams = new ApiRequestParams();

            // A malformed URL throws here and is caught below, which prints the stack trace and
            // shows a long toast.
            apiRequestParams.url = String.valueOf(new URL(activity.uriUtils.buildHealthApiUrl(activity.uriUtils.initiateHealthIdLinking())));

            Map<String, String> headerParams = new HashMap<String, String>();

            headerParams.put("content-type", "application/json");
            headerParams.put("user_agent", SessionConfig.userAgent);
            headerParams.put("app_version", SessionConfig.appVersion);
            headerParams.put("device-security-id", null);
            headerParams.put("Jtoken", null);

            apiRequestParams.headers = headerParams;
            apiRequestParams.body = body;
            apiRequestParams.method = Request.Method.POST;

            // Shows the progress UI only if the request has not completed within 300 ms.
            activity.progressHandler.postDelayed(new ShowProgressRunnable(activity, activity), 300);

            ApiRequest apiRequest = new ApiRequest(activity, apiRequestParams, 60000);

            apiRequest.sendJsonRequest(new HealthIdLinkListener(activity));

        } catch (Exception exception) {
            exception.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
        } finally {
            // Runs as soon as the request is handed off, while the progress runnable is usually
            // still pending. It therefore closes only a dialog that was already showing and leaves
            // the pending runnable in place.
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.hideProgressDialog();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling first, then opens the registration screen.
        super.onBackPressed();
        Intent registerYourHealthIdIntent = new Intent(this, RegisterHealthIDActivity.class);
        // With CLEAR_TOP, if RegisterHealthIDActivity is already in the back stack, every activity
        // above it is removed.
        registerYourHealthIdIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(registerYourHealthIdIntent);
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_your_health_id);
        // getSupportActionBar() is not null-checked, so the activity's theme must provide an
        // action bar.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.uriUtils = new UriUtils();

        this.idAndNumberEditText = (EditText) this.findViewById(R.id.get_health_doc_id_and_number_edittext);
        this.otpEditText = (EditText) this.findViewById(R.id.get_health_doc_otp_edittext);
        this.resendOtpTextView = (TextView) this.findViewById(R.id.get_health_doc_resend_otp_textview_btn);
        this.signUpTextView = (TextView) this.findViewById(R.id.get_health_doc_dont_have_health_id_signup_now_textview_btn);
        this.otpContainer = (LinearLayout) this.findViewById(R.id.get_health_doc_otp_container_linear_layout);
        // Hidden at start; the OTP section is revealed outside this class.
        this.otpContainer.setVisibility(View.GONE);
        this.consentCheckBox = (CheckBox) this.findViewById(R.id.get_health_doc_consent_checkbox);
        this.mainButton = (MaterialButton) this.findViewById(R.id.get_health_doc_main_button);
        this.scrollView = (ScrollView) this.findViewById(R.id.get_health_doc_custom_scrollview);
        // The scroll view and the success container start in opposite states and swap when a
        // healthId is confirmed.
        this.scrollView.setVisibility(View.VISIBLE);
        this.successContainer = (LinearLayout) this.findViewById(R.id.get_health_doc_success_container);
        this.successContainer.setVisibility(View.GONE);
        this.issuedDocCallTextView = (TextView) this.findViewById(R.id.get_health_doc_issued_doc_call_text_view);


        this.signUpTextView.setOnClickListener(new SignUpClickListener(this));

        this.resendOtpTextView.setOnClickListener(new ResendOtpClickListener(this));

        this.mainButton.setOnClickListener(new MainButtonClickListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        // Returns false for every other item instead of deferring to super.
        return false;
    }

    /**
     * Passing null removes every pending callback and message on the handler, including a
     * ShowProgressRunnable that has not fired yet.
     */
    public void hideProgressDialog() {
        this.progressHandler.removeCallbacksAndMessages(null);
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            // Called only while the dialog is showing; the field is cleared afterwards either way.
            this.progressDialog.cancel();
        }
        this.progressDialog = null;
    }

    /**
     * Sends the OTP and transaction id as JSON and, when the reply contains a healthId, switches
     * the screen to its success state.
     */
    public final void confirmOtp(String otpText, String txnIdText) {

        try {

                JSONObject postData = new JSONObject();
                // Produces a body such as {"otp":"123456","txnId":"<id>"}.
                postData.put("otp", otpText);
                postData.put("txnId", txnIdText);

                MainApp appInstance = MainApp.instance;

                String clientId = "";
                if (appInstance.getUsername() != null && !"".equals(appInstance.getUsername())) {
                    clientId = appInstance.getUsername();
                }

                String clientSecret = "";
                if (appInstance.getPassword() != null && !"".equals(appInstance.getPassword())) {
                    clientSecret = appInstance.getPassword();
                }

                ByteUtils.bytesToString(Base64.decode(clientId, Base64.NO_PADDING));

                ByteUtils.bytesToString(Base64.decode(clientSecret, Base64.NO_PADDING));


                ApiRequestParams apiRequestParams = new ApiRequestParams();
                apiRequestParams.url = String.valueOf(new URL(this.uriUtils.buildHealthApiUrl(this.uriUtils.confirmHealthIdWithOtp())));

                Map<String, String> headerParams = new HashMap<String, String>();
                headerParams.put("content-type", "application/json");
                headerParams.put("user_agent", SessionConfig.userAgent);
                headerParams.put("app_version", SessionConfig.appVersion);
                headerParams.put("device-security-id", null);
                headerParams.put("Jtoken", null);
                apiRequestParams.headers = headerParams;
                apiRequestParams.body = postData;
                apiRequestParams.method = Request.Method.POST;

                // Same 300 ms delayed progress display as in linkHealthId.
                this.progressHandler.postDelayed(new ShowProgressRunnable(this, this), 300);

                ApiRequest apiRequest = new ApiRequest(GetYourHealthIDActivity.this, apiRequestParams, 15000);

                apiRequest.sendJsonRequest(new ApiResponseListener() {
                    @Override
                    public void onSuccessResponse(String response) {

                    }

                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        try {
                            // Despite its name, this holds the healthId; a missing key or a JSON
                            // null both become "", and only this value decides success.
                            String status = response != null && response.has("healthId") && !response.isNull("healthId") ? response.getString("healthId") : "";
                            String torvoLinId = response != null && response.has("digilockerid") && !response.isNull("digilockerid") ? response.getString("digilockerid") : "";
                            String healthIdNumber = response != null && response.has("healthIdNumber") && !response.isNull("healthIdNumber") ? response.getString("healthIdNumber") : "";

                            // For example, {"healthId":"abc"} leads to the success view, while {}
                            // or {"healthId":null} shows the generic toast.
                            if (!"".equalsIgnoreCase(status)) {

                                GetYourHealthIDActivity.this.scrollView.setVisibility(View.GONE);
                                GetYourHealthIDActivity.this.successContainer.setVisibility(View.VISIBLE);
                                // Refreshes the issued documents before the health records are
                                // reset on the next line.
                                new IssuedDocumentManager(GetYourHealthIDActivity.this).refreshDocuments();

                                // Runs after the issued-documents refresh, once the health ID is confirmed.
                                UriUtils.resetHealthRecords(GetYourHealthIDActivity.this);

                                try {
                                    // The issued-documents link gets its click listener only after
                                    // a successful confirmation, so it does nothing before then.
                                    GetYourHealthIDActivity.this.issuedDocCallTextView.setOnClickListener(new IssuedDocClickListener(GetYourHealthIDActivity.this));
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }

                            } else {
                                Toast.makeText(GetYourHealthIDActivity.this, getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                            }

                        } catch (Exception exception) {
                            exception.printStackTrace();
                            Toast.makeText(GetYourHealthIDActivity.this, getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                        } finally {
                            // Always runs, cancelling a pending progress runnable and closing any
                            // open dialog, whichever branch ran.
                            GetYourHealthIDActivity.this.hideProgressDialog();
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        try {
                            // Volley leaves networkResponse null when no HTTP response arrived,
                            // for example on a timeout; the resulting NullPointerException is
                            // handled by the catch below.
                            String errorResponse = new String(error.networkResponse.data);
                            // An empty body gives a null object and the generic toast; a body that
                            // is not JSON throws and reaches the catch.
                            JSONObject errorObject = !"".equals(errorResponse) ? (new JSONObject(errorResponse)) : null;

                            if (errorObject != null) {
                                String errorMessage = errorObject.has("error") && !errorObject.isNull("error") ? errorObject.getString("error") : "";

                                String errorDescription = errorObject.has("error_description") && !errorObject.isNull("error_description") ? errorObject.getString("error_description") : "";

                                // For example, {"error":"invalid_otp","error_description":"OTP
                                // expired"} gives the toast "OTP expired(invalid_otp)"; if either
                                // field is missing, the generic message is shown.
                                if (!"".equals(errorMessage) && !"".equals(errorDescription)) {
                                    Toast.makeText(GetYourHealthIDActivity.this, errorDescription + "(" + errorMessage + ")", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(GetYourHealthIDActivity.this, GetYourHealthIDActivity.this.getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(GetYourHealthIDActivity.this, GetYourHealthIDActivity.this.getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                            }

                        } catch (Exception exception) {
                            // Logs Volley's own message when there is one, and the generic text
                            // otherwise, before the user sees the generic toast.
                            if (error.getMessage() != null && !"".equalsIgnoreCase(error.getMessage())) {
                                LoggerFactory.tag(logTag).log("%s", error.getMessage());
                            } else {
                                LoggerFactory.tag(logTag).log("%s", GetYourHealthIDActivity.this.getString(R.string.oops_something_went_wrong));
                            }
                            Toast.makeText(GetYourHealthIDActivity.this, GetYourHealthIDActivity.this.getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                        } finally {
                            // Always closes the progress UI after an error, in every branch above.
                            GetYourHealthIDActivity.this.hideProgressDialog();
                        }
                    }
                });

        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            // As in linkHealthId, this runs straight after the request is queued and only closes a
            // dialog that is already showing; the response handlers do the full cleanup.
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.hideProgressDialog();
            }
        }
    }

}
