/*
 * Screen where the user enters the one-time password sent for an Aadhaar number that arrives in
 * the launching intent, and can ask for it to be sent again. Both buttons post a form to the same
 * linking endpoint with the stored device id and bearer JWT: Continue sends uid, otp and consent,
 * and Resend sends uid and consent. A verified response stores profile flags and fields, refreshes
 * issued documents, deletes cached files and opens FileDisplayActivity. On HTTP 401 either request
 * gets a new JWT with Basic credentials and calls itself again, limited by the shared retry
 * counter. The progress_dialog field is the one dialog that both requests show and dismiss.
 */
package com.torvolin.android.ui.activity;

import app.support.AppLogger;
import app.support.LoggerFactory;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.dashboard.datamapper.PartnerDataMapper;
import com.torvolin.android.ui.activity.webview.webclient.RequestJsonTask;
import com.torvolin.android.ui.webtemplate.common.TemplateLookUp;
import com.torvolin.android.utils.UriUtils;
import com.torvolin.task.TaskListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.gov.lordatro.model.RefreshTokenModel;
import in.gov.lordatro.model.RequestDataModel;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

import unnamed.CommonUtils;
import unnamed.SessionFlags;
import unnamed.JsonMapper;
import unnamed.DirectoryHelper;
import unnamed.IssuedDocumentManager;
import unnamed.SessionManager;
import unnamed.PreferenceKey;
import unnamed.ApiRequest;
import unnamed.ByteUtils;
import unnamed.ApiResponseListener;
import unnamed.ApiRequestParams;

/**
 * Holds the intent extras as public fields so that the click listeners and the asynchronous
 * response callbacks can read them after onCreate returns.
 */
public class VerifyAadhaarOTPActivity extends BaseActivity {
    /**
     * Tag used for the logger calls in the catch blocks of both network methods.
     */
    public String TAG = VerifyAadhaarOTPActivity.class.getSimpleName();
    /**
     * Read in onCreate from the encrypted preference stored under ENC_USERNAME, with null when
     * that key is absent.
     */
    public String username;
    public String mUri;
    public MaterialButton button_Aaadhaar_Register;
    public TextInputEditText edittextview_enter_otp;
    /**
     * Account name from the "ACCOUNT" extra, passed on to FileDisplayActivity when back is pressed
     * during a first-time login.
     */
    public String account;
    /**
     * Compared with "Y" in onBackPressed to decide whether leaving this screen opens
     * FileDisplayActivity.
     */
    public String first_time_login;
    /**
     * Text from the "msg" extra, shown as the OTP message only when no masked mobile number was
     * supplied.
     */
    public String msg;
    public MaterialTextView textview_OTP_message1;
    /**
     * Holds the error_description of the latest verification response, which is shown as a toast
     * on both success and failure.
     */
    public String aadhaar_message;
    public String mOrgName;
    /**
     * Sent as the "uid" form parameter by both requests; when it is null or empty the parameter is
     * left out of the request.
     */
    public String person_adhar_no;
    /**
     * Masked mobile number from the "masked" extra; when present it takes precedence over msg in
     * the OTP message.
     */
    public String masked_mobile;
    /**
     * Read from the "mail" extra.
     */
    public String masked_email;
    public MaterialTextView resendOTP;
    /**
     * Shared by verify and resend. Each successful token refresh after a 401 raises it by one and
     * repeats the request while it is below 2. Trace: first 401 goes 0 to 1 and retries, second
     * goes 1 to 2 and retries, third finds 2 and ends in auth failure. This class never resets it,
     * so the limit of two applies across both buttons for the life of the activity.
     */
    public int retry = 0;
    /**
     * Null means no dialog is owned. showProgressDialog creates one only while this is null, and
     * dismissProgressDialog always sets it back to null.
     */
    public ProgressDialog progress_dialog = null;
    /**
     * This is evaluated at construction, before onCreate. That is why getAccountName works through
     * MainApp.appContext rather than this activity.
     */
    private String authDocParentDirectory = DirectoryHelper.getDirectoryPath(getAccountName()) + "/authdocs";

    /**
     * Reads the extras, binds the views, chooses the message text and attaches the two click
     * listeners. No request is sent until a button is pressed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aadhaar_otp);

        username = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.ENC_USERNAME.name(), null);
        mUri = getIntent().getStringExtra("uri");
        mOrgName = getIntent().getStringExtra("orgname");
        // Uses the organisation name from the intent as the title, and falls back to "Verify
        // Aadhaar OTP" when that extra is missing or empty.
        setTitle((mOrgName != null && !"".equalsIgnoreCase(mOrgName)) ? mOrgName : "Verify Aadhaar OTP");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // getStringExtra returns null for any missing key, and the later checks treat that null
        // the same as an empty value.
        try {
            account = getIntent().getStringExtra("ACCOUNT");
            first_time_login = getIntent().getStringExtra(PartnerDataMapper.FIRST_TIME_LOGIN);
            msg = getIntent().getStringExtra("msg");
            person_adhar_no = getIntent().getStringExtra("aadhaar_no");
            masked_mobile = getIntent().getStringExtra("masked");
            masked_email = getIntent().getStringExtra("mail");
        } catch (Exception e) {

        }


        textview_OTP_message1 = findViewById(R.id.otp_message1);
        resendOTP = findViewById(R.id.resendOTP);
        edittextview_enter_otp = findViewById(R.id.edit_enter_otp);

        button_Aaadhaar_Register = findViewById(R.id.button_Aaadhaar_Register);
        button_Aaadhaar_Register.setText(getString(R.string.aadhaar_continue));
        button_Aaadhaar_Register.setBackgroundColor(getResources().getColor(R.color.owncloud_blue_accent));
        // The masked mobile wins over msg. When neither is present, the message view keeps
        // whatever text the layout gives it.
        if (masked_mobile != null && !"".equalsIgnoreCase(masked_mobile)) {
            // The resulting text is the resource string, two spaces, then the masked number, for
            // example "<resource>  XXXXXX1234".
            textview_OTP_message1.setText(getString(R.string.uidai_masked_mobile_msg).concat("  ").concat(masked_mobile));
        } else {
            if (msg != null && !"".equalsIgnoreCase(msg)) {
                textview_OTP_message1.setText(String.format("%s",msg));
            }
        }

        // Continue sends the entered OTP for the Aadhaar number to the linking endpoint, which verifies it.
        button_Aaadhaar_Register.setOnClickListener(v -> {
            try {
                UriUtils uriUtils = new UriUtils();
                // The OTP is trimmed, so spaces typed around the code are not sent. An empty field
                // still sends an empty otp parameter.
                verifyLinkAndEKYCAadhaar(this, new URL(uriUtils.buildUrl(uriUtils.aadhaarOTPForLinkingEndPoint())),
                        person_adhar_no, edittextview_enter_otp.getText().toString().trim());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        });


        // Resend uses the same linking endpoint as verification, and its form differs only in
        // carrying no otp parameter.
        resendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    UriUtils uriUtils = new UriUtils();
                    URL url = new URL(uriUtils.buildUrl(uriUtils.aadhaarOTPForLinkingEndPoint()));
                    resendOtpUsingUid(VerifyAadhaarOTPActivity.this, url, person_adhar_no);

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * The toolbar home arrow goes through onBackPressed, so it follows the same first-login
     * navigation. Other items return false after the superclass has handled them.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return false;
    }


    /**
     * Deletes every file directly under authDocParentDirectory whose name contains "ADHAR", with
     * case-sensitive matching. A missing directory makes listFiles return null, so nothing
     * happens. Results of the individual deletes are ignored.
     */
    private void deleteCashedDocumentOnSucess() {
        try {
            File file = new File(authDocParentDirectory);
            File[] listofFiles = file.listFiles();
            if (listofFiles != null && listofFiles.length > 0) {
                for (int i = 0; i < listofFiles.length; i++) {
                    if (listofFiles[i].getName().contains("ADHAR")) {
                        listofFiles[i].delete();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts the OTP for verification and handles the reply asynchronously. Success updates
     * preferences and moves to FileDisplayActivity. A 400 shows the server's error_description. A
     * 401 refreshes the JWT and re-enters this method with the same url, uid and otp, so the
     * context passed in must stay usable for that repeat call.
     */
    public void verifyLinkAndEKYCAadhaar(Activity context, URL url, String uid, String otp) {
        try {
            MainApp mainApp = (MainApp) MainApp.appContext;
            String clientId = "";
            String clientSecret = "";
            // Client id and secret come from MainApp and stay empty strings when either is null or
            // empty.
            if (mainApp.getUsername() != null && !"".equals(mainApp.getUsername())) {
                clientId = mainApp.getUsername();
            }
            if (mainApp.getPassword() != null && !"".equals(mainApp.getPassword())) {
                clientSecret = mainApp.getPassword();
            }
            String client = clientId + ":" + clientSecret;
            byte[] clientBase64 = Base64.decode(clientId, Base64.NO_PADDING);
            byte[] secretBase64 = Base64.decode(clientSecret, Base64.NO_PADDING);
            ByteUtils.bytesToString(clientBase64);
            ByteUtils.bytesToString(secretBase64);


            // Device id and JWT are read fresh on every call, so a retry after a refresh picks up
            // the token that the 401 branch has just stored.
            String device_id = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.DEVICE_ID.name(), "");
            String d_jwt_token = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.JWT_TOKEN.name(), "");

            HashMap<String, String> params = new HashMap<>();
            // uid is optional but otp is always put, even when empty. Consent is always sent as
            // "Y".
            if (uid != null && !"".equalsIgnoreCase(uid)) {
                params.put("uid", uid);
            }
            params.put("otp", otp);
            params.put("consent", "Y");

            ApiRequestParams requestParams = new ApiRequestParams();
            requestParams.url = url.toString();
            requestParams.method = Request.Method.POST;

            HashMap<String, String> headers = new HashMap<>();
            // The form parameters are sent as a URL-encoded body, with the device id and bearer
            // token sent as headers.
            headers.put("content-type", "application/x-www-form-urlencoded; charset=utf-8");
            headers.put("device-security-id", device_id);
            headers.put("Authorization", "Bearer " + d_jwt_token);
            requestParams.headers = headers;
            requestParams.params = params;

            ApiRequest request = new ApiRequest(context, requestParams, 30000);

            // The dialog is posted 100 ms ahead on this thread's Handler. Both callbacks remove
            // that post first, so a reply arriving within 100 ms never shows the dialog.
            final Handler progressHandler = new Handler();
            final Runnable showProgress = () -> showProgressDialog(context);
            progressHandler.postDelayed(showProgress, 100);

            request.send(new ApiResponseListener() {
                // Only the String overload below acts on this request's result.
                @Override
                public void onSuccessResponse(JSONObject response) {
                }

                @Override
                public void onSuccessResponse(String response) {
                    progressHandler.removeCallbacks(showProgress);
                    // A reply must be non-null, non-empty and contain "{" before it is parsed.
                    // Anything else gets a short generic toast and the screen stays open.
                    if (null != response && !response.equals("") && response.contains("{")) {
                        dismissProgressDialog();
                        try {

                            JSONObject jO = new JSONObject(response);
                            // A missing status becomes "", which takes the failure branch. Only
                            // the exact lowercase "success" counts as verified.
                            String status = jO.has("status") ? jO.getString("status") : "";
                            if (status.equals("success")) {
                                // Sets the flags for the issued-document pull and the
                                // Aadhaar-seeded state before any later step that might throw.
                                CryptoPrefrenceManager.getInstance().putBoolean(PreferenceKey.ISSUED_DOC_CALL_FROM_PULL_DOC.name(), true);

                                // On success the toast shows error_description when present, which
                                // may be an empty message.
                                aadhaar_message = jO.has("error_description") && jO.getString("error_description") != null ? jO.getString("error_description") : "";
                                Toast.makeText(VerifyAadhaarOTPActivity.this, aadhaar_message, Toast.LENGTH_LONG).show();
                                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.IS_AADHAAR_SEEDED.name(), "Y");

                                // This local shadows the context parameter, so only the document refresh
                                // below receives the application context. The toasts above and
                                // below use the activity.
                                Context context = getApplicationContext();
                                // Asks the issued-document manager to refresh its documents, now
                                // that the Aadhaar is marked as seeded.
                                IssuedDocumentManager seedingUpdater = new IssuedDocumentManager(context);
                                seedingUpdater.refreshDocuments();

                                CryptoPrefrenceManager.getInstance().putBoolean(PreferenceKey.CALL_FROM_AADHAAR.name(), true);


                                // Cached files whose names contain "ADHAR" are removed after a
                                // successful verification.
                                deleteCashedDocumentOnSucess();

                                // Deletes the local profile data script, looked up for the PROFILE
                                // template and GET_PROFILE API, if that file exists.
                                String mProfiletemplateDataJSPath = new TemplateLookUp(MainApp.appContext).getMTemplateDataJSPath
                                        (TemplateLookUp.TemplateType.PROFILE,
                                                TemplateLookUp.TemplateApiType.GET_PROFILE);
                                File mProfileJSLocalFile = new File(mProfiletemplateDataJSPath);
                                if (mProfileJSLocalFile.exists()) {
                                    mProfileJSLocalFile.delete();
                                }


                                JSONObject datajObject = null;
                                // The data object is optional. Each profile field is stored only
                                // when present, non-null and not the literal text "null". For
                                // example, {"full_name":"null","gender":"M"} stores GENDER and
                                // leaves DISPLAY_NAME unchanged.
                                if (jO.has("data") && !jO.isNull("data")) {
                                    datajObject = jO.getJSONObject("data");
                                }
                                if (datajObject != null) {
                                    String display_name = "";
                                    String gender = "";
                                    String dob = "";
                                    if (datajObject.has("full_name") && !datajObject.isNull("full_name"))
                                        display_name = datajObject.getString("full_name");
                                    if (!"".equals(display_name) && !"null".equalsIgnoreCase(display_name)) {
                                        CryptoPrefrenceManager.getInstance().putString(PreferenceKey.DISPLAY_NAME.name(), display_name);
                                    }
                                    if (datajObject.has("gender") && !datajObject.isNull("gender")) {
                                        gender = datajObject.getString("gender");
                                    }
                                    if (!"".equals(gender) && !"null".equalsIgnoreCase(gender)) {
                                        CryptoPrefrenceManager.getInstance().putString(PreferenceKey.GENDER.name(), gender);
                                    }

                                    if (datajObject.has("date_of_birth") && !datajObject.isNull("date_of_birth")) {
                                        dob = datajObject.getString("date_of_birth");
                                    }
                                    if (!"".equals(dob) && !"null".equalsIgnoreCase(dob)) {
                                        CryptoPrefrenceManager.getInstance().putString(PreferenceKey.DOB.name(), dob);
                                    }
                                }
                                // finish follows the navigation, so pressing back on the next
                                // screen does not return to OTP entry.
                                startActivity(new Intent(VerifyAadhaarOTPActivity.this, FileDisplayActivity.class));
                                finish();
                            } else {
                                // On failure the server text is shown unless it is empty or the
                                // literal "null", in which case the generic message is shown. The
                                // screen stays open so the user can try again.
                                aadhaar_message = jO.has("error_description") ? jO.getString("error_description") : "";
                                if ("".equalsIgnoreCase(aadhaar_message) || "null".equalsIgnoreCase(aadhaar_message)) {
                                    Toast.makeText(VerifyAadhaarOTPActivity.this, getResources().getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(VerifyAadhaarOTPActivity.this, aadhaar_message, Toast.LENGTH_LONG).show();
                                }
                            }

                        } catch (Exception e) {
                            // Any parse or preference error during success handling shows the
                            // generic toast and closes this screen, unlike a plain failure status,
                            // which keeps it open.
                            Toast.makeText(VerifyAadhaarOTPActivity.this, getResources().getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                            finish();
                        }

                    } else {
                        dismissProgressDialog();
                        // This branch uses the method's context parameter, not the activity
                        // reference used in the parsed branches.
                        Toast.makeText(context, context.getResources().getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    // statusCode stays 0 when Volley supplies no network response, and that falls
                    // to the default branch, which only dismisses the dialog.
                    progressHandler.removeCallbacks(showProgress);
                    NetworkResponse response = error.networkResponse;
                    int statusCode = 0;
                    if (response != null) {
                        statusCode = response.statusCode;
                    }

                    switch (statusCode) {
                        // The 400 body is shown only if it contains "{". Its error_description
                        // becomes the toast text, and the generic message is shown when that field
                        // is present but empty. Parse errors are printed and show nothing.
                        case 400:
                            dismissProgressDialog();
                            try {
                                String responseStr = new String(response.data);
                                if (!"".equalsIgnoreCase(responseStr) && responseStr.contains("{")) {
                                    JsonElement jsonError = new JsonMapper().fromJson(responseStr, JsonElement.class);
                                    JsonObject jN = jsonError.getAsJsonObject();
                                    String msg = "";
                                    if (jN.get("error_description") != null && !"".equalsIgnoreCase(jN.get("error_description").getAsString())) {
                                        msg = jN.get("error_description").getAsString();
                                    }
                                    if (msg != null && !"".equalsIgnoreCase(msg)) {
                                        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(context, getResources().getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 401:
                            // Token expired: refresh the JWT, then retry the request
                            try {
                                // Builds a Basic credential from "clientId:clientSecret" encoded
                                // without line wrapping. For example, "u:p" becomes "Basic dTpw".
                                // The expiring JWT and device id go along with it to the refresh
                                // endpoint.
                                UriUtils uriUtils = new UriUtils();
                                MainApp mainApp = (MainApp) MainApp.appContext;
                                String clientId = "";
                                String clientSecret = "";
                                if (mainApp.getUsername() != null && !"".equals(mainApp.getUsername())) {
                                    clientId = mainApp.getUsername();
                                }
                                if (mainApp.getPassword() != null && !"".equals(mainApp.getPassword())) {
                                    clientSecret = mainApp.getPassword();
                                }
                                String client = clientId + ":" + clientSecret;
                                byte[] clientBase64 = Base64.decode(clientId, Base64.NO_PADDING);
                                byte[] secretBase64 = Base64.decode(clientSecret, Base64.NO_PADDING);
                                ByteUtils.bytesToString(clientBase64);
                                ByteUtils.bytesToString(secretBase64);


                                URL refreshUrl = new URL(uriUtils.buildUrl(uriUtils.getRefreshJTokenEndPoint()));
                                String urlFinal = refreshUrl.toString();
                                String device_id = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.DEVICE_ID.name(), "");
                                String d_jwt_token = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.JWT_TOKEN.name(), "");


                                byte[] bytes = Base64.encode(client.getBytes(), Base64.NO_WRAP);
                                String base64Str = new String(bytes);
                                String basic_auth = "Basic " + base64Str;
                                RequestDataModel requestData = new RequestDataModel();
                                requestData.setRequestUrl(urlFinal);
                                requestData.setMethod("POST");
                                requestData.setIsEncrypted("1");
                                requestData.setBasicAuth(basic_auth);
                                requestData.setDeviceId(device_id);
                                requestData.setJtoken(d_jwt_token);

                                // The refresh goes through RequestJsonTask on the thread-pool
                                // executor, and its listener decides whether to retry.
                                RequestJsonTask task = new RequestJsonTask(context, requestData);
                                task.setListener(new TaskListener<String>() {
                                    @Override
                                    public void onStarted() {

                                    }

                                    @Override
                                    public void onFinished(String response) {
                                        // An empty refresh reply is treated as failed
                                        // authentication: the dialog is dismissed, a toast is
                                        // shown and the session is cleared.
                                        if (response == null || "".equals(response)) {
                                            dismissProgressDialog();
                                            Toast.makeText(context, context.getString(R.string.auth_failed_error), Toast.LENGTH_LONG).show();
                                            SessionManager.getInstance().clear(context);
                                            return;
                                        } else {
                                            RefreshTokenModel refreshTokenModel = new JsonMapper().fromJson(response, RefreshTokenModel.class);
                                            // The new token is saved before the repeat call
                                            // because verifyLinkAndEKYCAadhaar reads JWT_TOKEN
                                            // from preferences and takes no token argument.
                                            if (refreshTokenModel != null && refreshTokenModel.getToken() != null && !"".equals(refreshTokenModel.getToken())) {
                                                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.JWT_TOKEN.name(), refreshTokenModel.getToken());
                                                // Repeats the verification only while retry is below
                                                // 2. Once the limit is reached, the session is
                                                // cleared in the same way as a failed refresh.
                                                if (retry < 2) {
                                                    retry = retry + 1;
                                                    verifyLinkAndEKYCAadhaar(context, url, uid, otp);
                                                } else {
                                                    dismissProgressDialog();
                                                    Toast.makeText(context, context.getString(R.string.auth_failed_error), Toast.LENGTH_LONG).show();
                                                    SessionManager.getInstance().clear(context);
                                                    return;
                                                }

                                            } else {
                                                dismissProgressDialog();
                                                Toast.makeText(context, context.getString(R.string.auth_failed_error), Toast.LENGTH_LONG).show();
                                                SessionManager.getInstance().clear(context);
                                                return;
                                            }
                                        }
                                    }
                                });
                                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } catch (Exception e) {
                                // Any exception while building or starting the refresh also clears
                                // the session after showing the auth failure toast.
                                e.printStackTrace();
                                dismissProgressDialog();
                                Toast.makeText(context, context.getString(R.string.auth_failed_error), Toast.LENGTH_LONG).show();
                                SessionManager.getInstance().clear(context);
                            }
                            break;
                        default:
                            // Every other status, including 0 for no response, dismisses the
                            // dialog without a message.
                            dismissProgressDialog();
                            break;
                    }
                }
            });
        } catch (Exception e) {
            // Logs the exception message through each sink in LoggerFactory.sinks.
            AppLogger logger = LoggerFactory.forTag(TAG);
            Objects.requireNonNull((app.support.Logger2) logger);
            for (AppLogger tree : LoggerFactory.sinks) {
                tree.error("Error %s`", e.getMessage());
            }
        } finally {
            dismissProgressDialog();
        }
    }

    /**
     * Requests that the OTP be sent again. It follows the same request and 401 refresh pattern as
     * verifyLinkAndEKYCAadhaar but sends no otp. The failure text is read from "message", not from
     * error_description. A failed refresh here shows a toast without clearing the session, except
     * in the exception path.
     */
    public void resendOtpUsingUid(Context context, URL url, String uid) {
        try {
            MainApp mainApp = (MainApp) MainApp.appContext;
            String clientId = "";
            String clientSecret = "";
            if (mainApp.getUsername() != null && !"".equals(mainApp.getUsername())) {
                clientId = mainApp.getUsername();
            }
            if (mainApp.getPassword() != null && !"".equals(mainApp.getPassword())) {
                clientSecret = mainApp.getPassword();
            }
            String client = clientId + ":" + clientSecret;
            byte[] clientBase64 = Base64.decode(clientId, Base64.NO_PADDING);
            byte[] secretBase64 = Base64.decode(clientSecret, Base64.NO_PADDING);
            ByteUtils.bytesToString(clientBase64);
            ByteUtils.bytesToString(secretBase64);


            String device_id = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.DEVICE_ID.name(), "");
            String d_jwt_token = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.JWT_TOKEN.name(), "");

            HashMap<String, String> params = new HashMap<>();
            if (uid != null && !"".equalsIgnoreCase(uid)) {
                params.put("uid", uid);
            }
            params.put("consent", "Y");

            ApiRequestParams requestParams = new ApiRequestParams();
            requestParams.url = url.toString();
            requestParams.method = Request.Method.POST;

            HashMap<String, String> headers = new HashMap<>();
            headers.put("content-type", "application/x-www-form-urlencoded; charset=utf-8");
            headers.put("device-security-id", device_id);
            headers.put("Authorization", "Bearer " + d_jwt_token);
            requestParams.headers = headers;
            requestParams.params = params;

            // The request and the delayed dialog use this activity, while toasts in the callbacks
            // use the context parameter.
            ApiRequest request = new ApiRequest(this, requestParams, 30000);

            final Handler progressHandler = new Handler();
            final Runnable showProgress = () -> showProgressDialog(this);
            progressHandler.postDelayed(showProgress, 100);

            request.send(new ApiResponseListener() {
                @Override
                public void onSuccessResponse(JSONObject response) {

                }

                @Override
                public void onSuccessResponse(String response) {
                    progressHandler.removeCallbacks(showProgress);

                    // Logs the raw reply at debug level before any checks, including a null reply
                    // joined through CommonUtils.concat.
                    LoggerFactory.forTag(TAG).debug("Response:::::: %s", CommonUtils.concat("", response));

                    // There is no "{" check here, so a non-JSON body throws inside the try and
                    // ends in the generic toast.
                    if (null != response && !"".equalsIgnoreCase(response)) {
                        try {
                        JsonElement jsonResponse = new JsonMapper().fromJson(response, JsonElement.class);
                        JsonObject jN = jsonResponse.getAsJsonObject();
                        String respStatus = "";
                        // status is read only when it is present and not JSON null. Anything other
                        // than "success" is treated as a failure.
                        if (jN.has("status") && jN.get("status") != null && !jN.get("status").isJsonNull()) {
                            respStatus = jN.get("status").getAsString();
                        }
                        if (respStatus.equals("success")) {
                            Toast.makeText(VerifyAadhaarOTPActivity.this, "OTP Resent", Toast.LENGTH_SHORT).show();
                        } else {
                            String msgTxt = "";
                            // The failure text comes from "message". When that is absent or empty,
                            // the generic string is shown.
                            if (jN.has("message") && jN.get("message") != null && !jN.get("message").isJsonNull()) {
                                msgTxt = jN.get("message").getAsString();
                            }

                            Toast.makeText(context,
                                    ("".equalsIgnoreCase(msgTxt) ? getString(R.string.oops_something_went_wrong) : msgTxt), Toast.LENGTH_LONG).show();
                        }
                        } catch (Exception e) {
                            Toast.makeText(context, getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(context, getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                    }
                    // Runs after every branch of the success callback, so the dialog is dismissed
                    // even when parsing failed.
                    dismissProgressDialog();
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    progressHandler.removeCallbacks(showProgress);
                    NetworkResponse response = error.networkResponse;
                    int statusCode = 0;
                    if (response != null) {
                        statusCode = response.statusCode;
                    }

                    switch (statusCode) {
                        case 400:
                            try {
                                // Like the verify path, the 400 body is used only when it contains
                                // "{". The finally block dismisses the dialog whether or not
                                // parsing succeeds.
                                String responseStr = new String(response.data);
                                if (!"".equalsIgnoreCase(responseStr) && responseStr.contains("{")) {
                                    JsonElement jsonError = new JsonMapper().fromJson(responseStr, JsonElement.class);
                                    JsonObject jN = jsonError.getAsJsonObject();
                                    String msg = "";
                                    if (jN.get("error_description") != null && !"".equalsIgnoreCase(jN.get("error_description").getAsString())) {
                                        msg = jN.get("error_description").getAsString();
                                    }
                                    if (msg != null && !"".equalsIgnoreCase(msg)) {
                                        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(context, context.getResources().getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                dismissProgressDialog();
                            }
                            break;
                        case 401:
                            // Token expired: refresh the JWT, then retry the request
                            try {
                                // This log line is tagged with LinkAadhaarActivity's simple name,
                                // not this class's TAG.
                                LoggerFactory.forTag(LinkAadhaarActivity.class.getSimpleName()).debug("Unauthorized access : 401 ");
                                UriUtils uriUtils = new UriUtils();
                                MainApp mainApp = (MainApp) MainApp.appContext;
                                String clientId = "";
                                String clientSecret = "";
                                if (mainApp.getUsername() != null && !"".equals(mainApp.getUsername())) {
                                    clientId = mainApp.getUsername();
                                }
                                if (mainApp.getPassword() != null && !"".equals(mainApp.getPassword())) {
                                    clientSecret = mainApp.getPassword();
                                }
                                String client = clientId + ":" + clientSecret;
                                byte[] clientBase64 = Base64.decode(clientId, Base64.NO_PADDING);
                                byte[] secretBase64 = Base64.decode(clientSecret, Base64.NO_PADDING);
                                ByteUtils.bytesToString(clientBase64);
                                ByteUtils.bytesToString(secretBase64);


                                URL refreshUrl = new URL(uriUtils.buildUrl(uriUtils.getRefreshJTokenEndPoint()));
                                String urlFinal = refreshUrl.toString();
                                String device_id = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.DEVICE_ID.name(), "");
                                String d_jwt_token = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.JWT_TOKEN.name(), "");

                                byte[] bytes = Base64.encode(client.getBytes(), Base64.NO_WRAP);
                                String base64Str = new String(bytes);
                                String basic_auth = "Basic " + base64Str;
                                RequestDataModel requestData = new RequestDataModel();
                                requestData.setRequestUrl(urlFinal);
                                requestData.setMethod("POST");
                                requestData.setIsEncrypted("1");
                                requestData.setBasicAuth(basic_auth);
                                requestData.setDeviceId(device_id);
                                requestData.setJtoken(d_jwt_token);

                                RequestJsonTask task = new RequestJsonTask(context, requestData);
                                task.setListener(new TaskListener<String>() {
                                    @Override
                                    public void onStarted() {

                                    }

                                    @Override
                                    public void onFinished(String response) {
                                        // An empty refresh reply here shows the auth failure toast
                                        // through CommonUtils.makeToast and leaves the session in
                                        // place.
                                        if (response == null || "".equals(response)) {
                                            dismissProgressDialog();
                                            CommonUtils.makeToast(context, context.getString(R.string.auth_failed_error), 1).show(context);
                                        } else {
                                            RefreshTokenModel refreshTokenModel = new JsonMapper().fromJson(response, RefreshTokenModel.class);
                                            if (refreshTokenModel != null && refreshTokenModel.getToken() != null && !"".equals(refreshTokenModel.getToken())) {
                                                // The token is stored first so that the recursive
                                                // resend reads it from preferences when it builds
                                                // its Authorization header.
                                                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.JWT_TOKEN.name(), refreshTokenModel.getToken());
                                                // Shares the retry counter with verification, so
                                                // earlier verify retries reduce how many resends can
                                                // still be repeated.
                                                if (retry < 2) {
                                                    retry = retry + 1;
                                                    resendOtpUsingUid(context, url, uid);
                                                } else {
                                                    dismissProgressDialog();
                                                    CommonUtils.makeToast(context, context.getString(R.string.auth_failed_error), 1).show(context);
                                                }

                                            } else {
                                                dismissProgressDialog();
                                                CommonUtils.makeToast(context, context.getString(R.string.auth_failed_error), 1).show(context);
                                            }
                                        }
                                    }
                                });
                                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } catch (Exception e) {
                                // Only a thrown exception in this branch clears the session,
                                // matching the verify path's behaviour.
                                e.printStackTrace();
                                dismissProgressDialog();
                                Toast.makeText(context, context.getString(R.string.auth_failed_error), Toast.LENGTH_LONG).show();
                                SessionManager.getInstance().clear(context);
                            } finally {
                                dismissProgressDialog();
                            }
                            break;
                        default:
                            // Unhandled statuses, and a missing response reported as 0, only
                            // dismiss the dialog.
                            dismissProgressDialog();
                            break;
                    }

                }
            });
        } catch (Exception e) {
            // Failures while building the request are reported with their message, and no toast is
            // shown.
            LoggerFactory.forTag(TAG).report("%s", e.getMessage());
        } finally {
            dismissProgressDialog();
        }
    }


    /**
     * Creates and shows a dialog only when none is owned, so overlapping calls leave one dialog on
     * screen. The user can cancel it with back or by touching outside it.
     */
    private void showProgressDialog(Context context) {
        if (progress_dialog == null) {
            progress_dialog = new ProgressDialog(context, R.style.ProgressDialogTheme);
            progress_dialog.setCanceledOnTouchOutside(true);
            progress_dialog.setCancelable(true);
            progress_dialog.show();
        }
    }

    /**
     * Can be called any number of times. It dismisses only a showing dialog but always drops the
     * reference, so the next showProgressDialog builds a fresh one.
     */
    private void dismissProgressDialog() {
        if (progress_dialog != null && progress_dialog.isShowing()) {
            progress_dialog.dismiss();
            progress_dialog.cancel();
        }
        progress_dialog = null;
    }

    /**
     * Returns the name of the first account of the app's account type, or "" when there are none.
     * With no account the field above becomes DirectoryHelper.getDirectoryPath("") followed by
     * "/authdocs".
     */
    private String getAccountName() {
        AccountManager accountManager = (AccountManager) MainApp.appContext.getSystemService(Context.ACCOUNT_SERVICE);
        Account[] accounts = accountManager.getAccountsByType(MainApp.getAccountType());
        return accounts.length != 0 ? accounts[0].name : "";
    }

    /**
     * Clears the session through SessionManager with the given context and closes this activity.
     */
    private void logout(Context mContext) {
        SessionManager.getInstance().clear(mContext);
        finish();
    }

    /**
     * The superclass runs first. On a first-time login ("Y") FileDisplayActivity is opened with
     * the account extra. Otherwise SessionFlags.loginState is set to "N" if it is not already. The
     * activity finishes in both cases.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if ("Y".equals(first_time_login)) {
            Intent file_display = new Intent(this, FileDisplayActivity.class);
            file_display.putExtra("ACCOUNT", account);
            startActivity(file_display);
        } else if (!"N".equals(SessionFlags.loginState)) {
            SessionFlags.loginState = "N";
        }
        finish();
    }
}
