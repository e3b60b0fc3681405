/*
 * Collects an Aadhaar number, checks it locally with a twelve-digit pattern and a Verhoeff
 * checksum, and asks the server to send an OTP for linking it. A tap on the register button
 * validates the field; resumeAadhaarLinkingProcess then builds the endpoint URL and hands off to
 * getOTPForLinkAadhaar, which posts the number with the stored device id and JWT. A 401 refreshes
 * the JWT with a Basic-auth request and resends, bounded by the shared retry counter, while a 400
 * shows the server's error_description. Success opens VerifyAadhaarOTPActivity with the masked
 * contact details, and back or home returns to FileDisplayActivity. One progress_dialog field is
 * shared by the delayed show and every delayed dismissal.
 */
package com.torvolin.android.ui.activity;

import app.support.LoggerFactory;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.webview.webclient.RequestJsonTask;
import com.torvolin.android.utils.UriUtils;
import com.torvolin.task.TaskListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import in.gov.lordatro.model.RefreshTokenModel;
import in.gov.lordatro.model.RequestDataModel;

import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SessionFlags;
import unnamed.JsonMapper;
import unnamed.SessionManager;
import unnamed.ApiRequest;
import unnamed.ByteUtils;
import unnamed.ApiResponseListener;
import unnamed.VerhoeffTables;
import unnamed.ApiRequestParams;

public class LinkAadhaarActivity extends BaseActivity {

    public static final Logger logger =
            Logger.getLogger(Logger.class.getName());
    /**
     * Account name read from the launching intent's ACCOUNT extra in onCreate and passed back to
     * FileDisplayActivity on back navigation.
     */
    public String account;
    public TextInputEditText edit_aadhaar_id;
    public CheckBox mAadhaar;
    public MaterialTextView mAadhaarcheck;
    public MaterialButton button_Register;
    /**
     * Null means no dialog exists; showProgressDialog creates one only while this is null, and
     * dismissDialog sets it back to null so the next request can show a fresh one.
     */
    public ProgressDialog progress_dialog = null;
    /**
     * mAadhaarNo holds the trimmed number last sent by resumeAadhaarLinkingProcess; status_msg
     * holds the status field of the last successful response, or an empty string when it is absent
     * or blank.
     */
    public String mAadhaarNo, status_msg;
    public String masked_mobile, masked_email;
    /**
     * Counts token refresh-and-resend rounds after 401 responses. It lives on the activity, so it
     * keeps counting across every call to getOTPForLinkAadhaar made by this instance.
     */
    public int retry = 0;

    /**
     * Dismisses and cancels the dialog only when it is showing, then clears the field. Any
     * exception from the dialog is swallowed so callers, including posted Handler callbacks and
     * onDestroy, never fail here.
     */
    public final void dismissDialog() {
        try {
            if (progress_dialog != null && progress_dialog.isShowing()) {
                progress_dialog.dismiss();
                progress_dialog.cancel();
                progress_dialog = null;
            }
        } catch (Exception ex) {
            // do nothing
        }
    }

    /**
     * Builds the OTP endpoint URL, captures the trimmed input into mAadhaarNo and starts the
     * request. A malformed URL or any other exception is printed and no request is made.
     */
    private void resumeAadhaarLinkingProcess() {
        try {
            UriUtils mUtils = new UriUtils();
            String mAdharLinkUrl = mUtils.aadhaarOTPForLinkingEndPoint();
            URL mUrl = new URL(mUtils.buildUrl(mAdharLinkUrl));
            mAadhaarNo = edit_aadhaar_id.getText().toString().trim();
            getOTPForLinkAadhaar(LinkAadhaarActivity.this, mUrl, mAadhaarNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows an indeterminate, cancellable dialog unless one already exists, so repeated posts of
     * the show callback never stack dialogs.
     */
    private void showProgressDialog(Context context) {
        if (progress_dialog == null) {
            progress_dialog = new ProgressDialog(context,
                    R.style.ProgressDialogTheme);
            progress_dialog.setCanceledOnTouchOutside(true);
            progress_dialog.setIndeterminate(true);
            progress_dialog.setCancelable(true);
            progress_dialog.show();
        }
    }

    /**
     * Returns true only for exactly twelve decimal digits whose Verhoeff check over all twelve
     * digits comes out to zero. Input like "12345" or "1234 5678 9012" fails the first pattern
     * match and returns false without reaching the checksum.
     */
    public static boolean validateAadharNumber(String aadharNumber) {
        Pattern aadharPattern = Pattern.compile("\\d{12}");
        boolean isValidAadhaar = aadharPattern.matcher(aadharNumber).matches();
        if (isValidAadhaar) {
            // For a string that already matched twelve digits, this search finds no special
            // character, and the length, digit and emptiness tests below all hold, so control goes
            // on to the checksum.
            Pattern special = Pattern.compile("[^A-Za-z0-9]");
            boolean isHavingSpecialChar = special.matcher(aadharNumber).find();

            if (aadharNumber != null && !aadharNumber.equals("") && aadharNumber.length() != 0 && aadharNumber.matches("[0-9]+") && aadharNumber.length() > 2 && (!isHavingSpecialChar)) {
                if (aadharNumber.length() > 12 || aadharNumber.length() < 12) {
                    return false;
                }

                // c is the running checksum state, starting at zero as the Verhoeff method
                // requires.
                int c = 0;
                int[] myArray = new int[aadharNumber.length()];

                for (int i = 0; i < aadharNumber.length(); i++) {
                    // Converts each character to its digit value; the earlier pattern match
                    // guarantees parseInt sees only 0 to 9.
                    myArray[i] = Integer.parseInt(aadharNumber.substring(i, i + 1));
                }

                // Verhoeff checksum over the digits, read from the right
                for (int i = myArray.length - 1; i >= 0; i--) {
                    // The permutation row depends on position from the right, modulo 8: for twelve
                    // digits the rightmost digit (i = 11) uses row 0 and the leftmost (i = 0) uses
                    // row 11 % 8 = 3.
                    c = VerhoeffTables.multiplicationTable[c][VerhoeffTables.permutationTable[(myArray.length - i - 1) % 8][myArray[i]]];
                }

                return (c == 0);
            }

            return false;
        } else return false;
    }

    /**
     * Sends the Aadhaar number with consent Y as form parameters and handles the reply through the
     * listener callbacks below. The device id and JWT come from CryptoPrefrenceManager with empty
     * defaults, so a missing value is sent as an empty header or as "Bearer " with nothing after
     * it.
     */
    public void getOTPForLinkAadhaar(final Context context, URL mUrl, String uid) {

        try {
            final String client_id, client_secret;
            String Credentials = "";

            MainApp _AppDelegate = (MainApp) MainApp.appContext;

            // get client id and secret from MainApp
            if (_AppDelegate.getUsername() != null && !"".equals(_AppDelegate.getUsername())) {
                client_id = _AppDelegate.getUsername();
            } else {
                client_id = "";
            }

            if (_AppDelegate.getPassword() != null && !"".equals(_AppDelegate.getPassword())) {
                client_secret = _AppDelegate.getPassword();
            } else {
                client_secret = "";
            }

            Credentials = client_id + ":" + client_secret;

            // If client_id is not valid Base64, decode throws IllegalArgumentException; the outer
            // catch logs it and no request is sent. The same holds for client_secret below.
            byte[] Credentialsdecoded1 = Base64.decode(
                    client_id,
                    Base64.NO_PADDING);

            ByteUtils.bytesToString(Credentialsdecoded1);

            byte[] Credentialsdecoded2 = Base64.decode(
                    client_secret,
                    Base64.NO_PADDING);

            ByteUtils.bytesToString(Credentialsdecoded2);

            CryptoPrefrenceManager cryptoPrefrenceManager = CryptoPrefrenceManager.getInstance();
            String deviceid = cryptoPrefrenceManager.getString("DEVICE_ID", "");
            cryptoPrefrenceManager = CryptoPrefrenceManager.getInstance();
            final String jwt_token = cryptoPrefrenceManager.getString("JWT_TOKEN", "");

            HashMap<String, String> mJsonParams = new HashMap<>();
            mJsonParams.put("uid", uid);
            mJsonParams.put("consent", "Y");

            ApiRequestParams mApiRequest = new ApiRequestParams();
            mApiRequest.url = mUrl.toString();
            mApiRequest.method = 1;
            HashMap<String, String> mHeaders = new HashMap<>();
            mHeaders.put("content-type", "application/x-www-form-urlencoded; charset=utf-8");
            mHeaders.put("device-security-id", deviceid);
            mHeaders.put("Authorization", "Bearer " + jwt_token);


            mApiRequest.headers = mHeaders;
            mApiRequest.params = mJsonParams;

            // The listener callbacks run later, after send returns and this method's finally block
            // has already run.
            ApiRequest request = new ApiRequest(LinkAadhaarActivity.this, mApiRequest, 30000);
            // The dialog appears only if no response arrives within 300 ms; each response path
            // removes this callback first, so fast replies never flash a dialog.
            final Handler progressHandler = new Handler();
            final Runnable showProgress = () -> showProgressDialog(context);
            progressHandler.postDelayed(showProgress, 300);

            request.send(new ApiResponseListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Cancels the pending dialog show. A status of 0 means Volley had no network
                    // response, such as on a timeout, and falls to the default branch.
                    progressHandler.removeCallbacks(showProgress);
                    NetworkResponse response = error.networkResponse;
                    int status = (response != null) ? response.statusCode : 0;
                    switch (status) {
                        case 401:
                            // Fetches a new JWT through a Basic-auth request built from
                            // client_id:client_secret, stores it, then resends the same request.
                            // With retry at 0, the first 401 makes it 1 and resends; a second 401
                            // makes it 2 and resends; a third 401 still refreshes the token, but
                            // retry < 2 is false, so the user sees the auth failure message and is
                            // logged out.
                            try {
                                // Token has expired, refresh it
                                LoggerFactory.tag(LinkAadhaarActivity.class.getSimpleName()).log("Unauthorized access : 401 ");

                                UriUtils mUtils = new UriUtils();
                                final String client_id, client_secret;
                                String Credentials = "";

                                MainApp _AppDelegate = (MainApp) MainApp.appContext;

                                // get client id and secret from MainApp
                                if (_AppDelegate.getUsername() != null && !"".equals(_AppDelegate.getUsername())) {
                                    client_id = _AppDelegate.getUsername();
                                } else {
                                    client_id = "";
                                }

                                if (_AppDelegate.getPassword() != null && !"".equals(_AppDelegate.getPassword())) {
                                    client_secret = _AppDelegate.getPassword();
                                } else {
                                    client_secret = "";
                                }

                                // get client credential to pass as Basic authorization
                                Credentials = client_id + ":" + client_secret;

                                byte[] Credentialsdecoded1 = Base64.decode(
                                        client_id,
                                        Base64.NO_PADDING);
                                ByteUtils.bytesToString(Credentialsdecoded1);

                                byte[] Credentialsdecoded2 = Base64.decode(
                                        client_secret,
                                        Base64.NO_PADDING);
                                ByteUtils.bytesToString(Credentialsdecoded2);

                                URL mJTokenUrl = new URL(mUtils.buildUrl(mUtils.getRefreshJTokenEndPoint()));
                                final String jtokenurl = mJTokenUrl.toString();

                                CryptoPrefrenceManager cryptoPrefrenceManager = CryptoPrefrenceManager.getInstance();
                                String deviceid = cryptoPrefrenceManager.getString("DEVICE_ID", "");
                                cryptoPrefrenceManager = CryptoPrefrenceManager.getInstance();
                                final String jwt_token = cryptoPrefrenceManager.getString("JWT_TOKEN", "");
                                String httpUrlMethod = "POST";

                                String credentials = Credentials;
                                // NO_WRAP keeps the encoded credentials on one line, as a header
                                // value must be.
                                byte[] credentialsDecoded = Base64.encode(credentials.getBytes(), Base64.NO_WRAP);
                                final String pureBase64EncodedString = "Basic " + new String(credentialsDecoded);

                                RequestDataModel dataModel = new RequestDataModel();
                                dataModel.setRequestUrl(jtokenurl);
                                dataModel.setMethod(httpUrlMethod);
                                dataModel.setIsEncrypted("1");
                                dataModel.setBasicAuth(pureBase64EncodedString);
                                dataModel.setDeviceId(deviceid);
                                dataModel.setJtoken(jwt_token);
                                // The refresh runs on the shared thread pool rather than the
                                // serial AsyncTask executor, so it does not wait behind other
                                // queued tasks.
                                RequestJsonTask requestJsonTask = new RequestJsonTask(LinkAadhaarActivity.this, dataModel);
                                requestJsonTask.setListener(new TaskListener<String>() {
                                    @Override
                                    public void onStarted() {
                                    }

                                    @Override
                                    public void onFinished(String jtoken_response) {
                                        // An empty or null refresh reply, or one without a token,
                                        // ends here with no message, no resend and no logout.
                                        if (jtoken_response != null && !"".equals(jtoken_response)) {
                                            RefreshTokenModel rf_token = new JsonMapper().fromJson(jtoken_response, RefreshTokenModel.class);

                                            if (rf_token != null
                                                    && rf_token.getToken() != null
                                                    && !"".equals(rf_token.getToken())) {
                                                // Cache the new jtoken
                                                CryptoPrefrenceManager cryptoPrefrenceManager = CryptoPrefrenceManager.getInstance();
                                                // Stored under JWT_TOKEN because
                                                // getOTPForLinkAadhaar reads the bearer token from
                                                // that key when it builds the resent request.
                                                cryptoPrefrenceManager.putString("JWT_TOKEN", rf_token.getToken());

                                                // Repeat the same request with new jtoken as Http header
                                                if (retry < 2) {
                                                    retry++;
                                                    // Resends with the URL and number captured from the
                                                    // first call, so the retry targets the same endpoint
                                                    // and Aadhaar number.
                                                    getOTPForLinkAadhaar(LinkAadhaarActivity.this, mUrl, uid);
                                                } else {
                                                    String message = getString(R.string.auth_failed_error);
                                                    Toast.makeText(LinkAadhaarActivity.this, message, Toast.LENGTH_LONG).show();
                                                    SessionManager sessionManager = SessionManager.getInstance();
                                                    sessionManager.logout(LinkAadhaarActivity.this);
                                                }
                                            }
                                        }
                                    }
                                });
                                requestJsonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } catch (Exception e) {
                                e.printStackTrace();
                                String message = getString(R.string.auth_failed_error);
                                Toast.makeText(LinkAadhaarActivity.this, message, Toast.LENGTH_LONG).show();
                                SessionManager sessionManager = SessionManager.getInstance();
                                sessionManager.logout(LinkAadhaarActivity.this);
                            }
                            break;

                        case 400:
                            try {
                                // Dismissal is posted 600 ms later, as in the other branches,
                                // rather than done at once.
                                if (progress_dialog != null && progress_dialog.isShowing()) {
                                    new Handler().postDelayed(() -> dismissDialog(), 600);
                                }

                                // response is non-null here because a 400 status could only come
                                // from it.
                                String errorBody = new String(response.data);
                                LoggerFactory.tag("Aa").log("ErrorRes %s", "" + errorBody);
                                // Bodies with no opening brace are only logged, and the user sees
                                // no message.
                                if (!"".equalsIgnoreCase(errorBody) && errorBody.contains("{")) {


                                    String errMsg = "";

                                    StringReader reader = new StringReader(errorBody);
                                    JsonElement mJsonResponse;
                                    // Parses strictly: a document with trailing content after the
                                    // first JSON value raises JsonSyntaxException, and reader
                                    // errors are wrapped in the matching Gson exception. Either
                                    // one reaches the outer catch, which only prints it.
                                    try {
                                        JsonReader jsonReader = new JsonReader(reader);
                                        mJsonResponse = JsonParser.parseReader(jsonReader);
                                        if (!(mJsonResponse instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                                            throw new JsonSyntaxException("Did not consume the entire document.");
                                        }
                                    } catch (MalformedJsonException e) {
                                        throw new JsonSyntaxException(e);
                                    } catch (IOException e) {
                                        throw new JsonIOException(e);
                                    } catch (NumberFormatException e) {
                                        throw new JsonSyntaxException(e);
                                    }

                                    // getAsJsonObject throws IllegalStateException when the body
                                    // is a JSON array or primitive; the outer catch prints it and
                                    // no message appears.
                                    JsonObject rootObj = mJsonResponse.getAsJsonObject();

                                    // error_description is shown when present and non-empty;
                                    // otherwise the generic message is used.
                                    if (rootObj.get("error_description") != null && (!"".equalsIgnoreCase(rootObj.get("error_description").getAsString()))) {

                                        errMsg = rootObj.get("error_description").getAsString();

                                    } else {
                                        errMsg = "";
                                    }

                                    if (errMsg != null && !"".equalsIgnoreCase(errMsg)) {

                                        Toast.makeText(LinkAadhaarActivity.this, errMsg, Toast.LENGTH_LONG).show();
                                    } else {

                                        Toast.makeText(LinkAadhaarActivity.this, getResources().getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                                    }
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            if (progress_dialog != null && progress_dialog.isShowing()) {
                                new Handler().postDelayed(() -> dismissDialog(), 600);
                            }
                            break;
                    }
                }

                @Override
                public void onSuccessResponse(JSONObject result) {

                }

                @Override
                public void onSuccessResponse(String result) {
                    // Cancels the pending dialog show so a reply within 300 ms never displays it.
                    progressHandler.removeCallbacks(showProgress);

                    if (progress_dialog != null && progress_dialog.isShowing()) {
                        new Handler().postDelayed(() -> dismissDialog(), 600);
                    }
                    if (result != null && (!"".equals(result))) {
                        try {
                            JSONObject json_obj = new JSONObject(result);

                            // A missing or empty status becomes an empty string, so it takes the
                            // non-success branch.
                            status_msg = (json_obj.has("status") && !"".equals(json_obj.getString("status"))) ? json_obj.getString("status") : "";
                            if (status_msg.equals("success")) {
                                try {
                                    // If masked_mobile or masked_email is missing, getString
                                    // throws JSONException. It is rethrown to the outer catch,
                                    // which logs it and shows the generic message.
                                    masked_mobile = json_obj.getString("masked_mobile");
                                    masked_email = json_obj.getString("masked_email");
                                    // The verification screen receives the number under
                                    // aadhaar_no, the masked mobile under masked and the masked
                                    // email under mail, and this activity finishes so back does
                                    // not return here.
                                    Intent intent = new Intent(LinkAadhaarActivity.this, VerifyAadhaarOTPActivity.class);
                                    intent.putExtra("aadhaar_no", uid);
                                    intent.putExtra("masked", masked_mobile);
                                    intent.putExtra("mail", masked_email);
                                    startActivity(intent);
                                    finish();
                                } catch (Exception e) {
                                    logger.log(Level.WARNING, "error", e);
                                    throw e;
                                }
                            } else {
                                // The server's message is shown unless it is missing, empty or the
                                // literal text "null", in which case the generic message appears.
                                String response_msg = (json_obj.has("message") && (!"".equals(json_obj.getString("message")))) ? json_obj.getString("message") : "";

                                if ((!"null".equalsIgnoreCase(response_msg)) && (!response_msg.equals(""))) {
                                    Toast.makeText(LinkAadhaarActivity.this, response_msg, Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(LinkAadhaarActivity.this, getResources().getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            // Only JSON errors show the short generic toast; other exceptions,
                            // such as one from startActivity, are logged without a message.
                            if (e instanceof JSONException) {
                                Toast.makeText(context, context.getResources().getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show();
                            }
                            logger.log(Level.WARNING, "error", e);
                        } finally {
                            if (progress_dialog != null && progress_dialog.isShowing()) {
                                new Handler().postDelayed(() -> dismissDialog(), 600);
                            }
                        }
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            logger.log(Level.WARNING, "error", e);
        } finally {
            // Runs as soon as send returns, before any reply, so it only dismisses a dialog
            // already showing at that moment, such as one left from an earlier attempt.
            if (progress_dialog != null && progress_dialog.isShowing()) {
                new Handler().postDelayed(() -> dismissDialog(), 600);
            }

        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        Intent intent = new Intent(this, FileDisplayActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ACCOUNT", account);
        startActivity(intent);
        if (!SessionFlags.isExternal.equals("N"))
        {
            SessionFlags.isExternal = "N";
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aadhar_ragistration2);
        setTitle("Link Aadhaar");
        this.account = getIntent().getStringExtra("ACCOUNT");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        edit_aadhaar_id = findViewById(R.id.edit_aadhaar_id);
        mAadhaar = findViewById(R.id.checkBox1);
        mAadhaarcheck = findViewById(R.id.aadhaar_undertake);
        button_Register = findViewById(R.id.button_Register);
        // The consent box is ticked and made unclickable, so the consent message appears only if
        // other code unticks the box.
        mAadhaar.setChecked(true);
        mAadhaar.setClickable(false);
        button_Register.setText(getResources().getString(R.string.aadhaar_continue));
        button_Register.setBackgroundColor(getResources().getColor(R.color.owncloud_blue_accent));
        button_Register.setOnClickListener(view -> {
            if (edit_aadhaar_id.getText().toString().trim().equals("")) {
                Toast.makeText(LinkAadhaarActivity.this, "Please enter your Aadhaar number.", Toast.LENGTH_LONG).show();
            } else if (validateAadharNumber(edit_aadhaar_id.getText().toString().trim())) {
                if (mAadhaar.isChecked()) {
                    try {
                        resumeAadhaarLinkingProcess();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "Please provide your consent to proceed.", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, "You have entered an invalid Aadhaar number", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing so it is not left attached to a window that is being
        // destroyed.
        dismissDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

}
