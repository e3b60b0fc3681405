/*
 * Screen where the user enters an OTP to link an Aadhaar number to the signed-in user. The
 * constructor works out an authdocs folder for the first account of the app's type. onCreate reads
 * the intent extras and wires the register button and the resend-OTP link. resendOtp and submitOtp
 * each post through HttpPostTask on the thread pool and show a shared progress dialog when they
 * start. Both retry empty responses using the shared retryCount field and log the user out on an
 * UNAUTHORIZED reply. A successful submit stores the seeding and profile details, removes
 * temporary Aadhaar files and opens FileDisplayActivity.
 */
package com.torvolin.android.ui.activity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.webtemplate.common.TemplateLookUp;
import com.torvolin.android.utils.UriUtils;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountFolderUtils;
import unnamed.CancelListener;
import unnamed.DirectoryHelper;
import unnamed.ErrorReporter;
import unnamed.HttpPostTask;
import unnamed.OtpSettings;
import unnamed.PreferenceKey;
import unnamed.RegisterClickListener;
import unnamed.ResponseCallback;
import unnamed.SendReportListener;
import unnamed.SeedingStore;
import unnamed.SessionManager;
import unnamed.ShareHelper;
import unnamed.StringUtil;

public class AadhaarOTPRegistrationActivity extends BaseActivity {
    /**
     * EditText field to enter the OTP.
     */
    public EditText otpEditText;
    /**
     * Layout with the Aadhaar details, hidden when an Aadhaar number is passed in.
     */
    public LinearLayout aadhaarDetailLayout;

    /**
     * Save status about the Aadhar response
     */
    public String status;

    /**
     * Account passed in with the intent
     */
    public String account;

    /**
     * "Y" if the user is logging in for the first time
     */
    public String firstTimeLogin;

    /**
     * Progress dialog, to be displayed while a request is running.
     */
    public ProgressDialog progressDialog = null;
    /**
     * Button that submits the OTP
     */
    public Button registerButton;

    /**
     * Uri passed in with the intent
     */
    public String uri;
    public String orgName;

    /**
     * Masked mobile number and mail passed in with the intent.
     */
    public String maskedMobile, mail;

    /**
     * A variable of type String to store aadhaar number
     */
    public String aadhaarNumber;
    /**
     * Counts consecutive failed responses and is shared by resendOtp and submitOtp. It is reset to
     * 0 on any usable response and after the third failure.
     */
    public int retryCount = 0;
    /**
     * Shows the aadhaar_no extra as passed in.
     */
    public TextView aadhaarIdView;

    /**
     * Tapping it requests a new OTP for aadhaarNumber.
     */
    public TextView resendOtpView;

    /**
     * Shows the OTP send status message
     */
    public TextView otpMessageOneView;

    /**
     * First row success fail message value
     */
    public String msg;
    /**
     * Submit OTP response to show use success message
     */
    public String message;

    /**
     * Varialbe with user name
     */
    public String username;

    /**
     * Built in the constructor as the account's directory path plus "/authdocs". After a
     * successful submit, files there whose names contain "ADHAR" are deleted.
     */
    public String authDocsPath;

    public AadhaarOTPRegistrationActivity() {
        StringBuilder sb = new StringBuilder();
        AccountManager mAccountManager;
        // This runs in the constructor, before the activity has a usable context, so the
        // application context in MainApp.appContext is used instead.
        mAccountManager = (AccountManager) MainApp.appContext.getSystemService(
                Context.ACCOUNT_SERVICE
        );
        Account[] availableAccounts = mAccountManager.getAccountsByType(MainApp.getAccountType());
        // Only the first account of the app's type is used. With no account the empty string is
        // encoded, so the folder does not depend on a user.
        String encodedName = AccountFolderUtils.encodeName(
                availableAccounts.length != 0 ? availableAccounts[0].name : ""
        );
        // For example, if getDirectoryPath returns D, authDocsPath becomes D/authdocs.
        sb.append(DirectoryHelper.getDirectoryPath(encodedName)).append("/");
        sb.append("authdocs");
        authDocsPath = sb.toString();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // A first-time login ("Y") goes to FileDisplayActivity carrying the same ACCOUNT extra.
        // Otherwise a pending share flag is cleared back to "N". Either way the activity is
        // finished.
        if ("Y".equals(firstTimeLogin)) {
            Intent intent = new Intent(AadhaarOTPRegistrationActivity.this, FileDisplayActivity.class);
            intent.putExtra("ACCOUNT", account);
            startActivity(intent);
        } else if (!"N".equals(ShareHelper.pendingShare)) {
            ShareHelper.pendingShare = "N";
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aadhaar_otp);

        // Decrypted stored username, or null if none is saved. It keys the seeding details and
        // forms part of the error report's auth header.
        username = CryptoPrefrenceManager.getInstance().getDecryptedString(PreferenceKey.ENC_USERNAME.name(), null);
        uri = getIntent().getStringExtra("uri");
        orgName = getIntent().getStringExtra("orgname");
        setTitle("Link Aadhaar");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Any failure while reading extras is swallowed, and the fields not yet read stay null.
        try {

            account = getIntent().getStringExtra("ACCOUNT");
            firstTimeLogin = getIntent().getStringExtra("first_time_login");

            msg = getIntent().getStringExtra("msg");
            aadhaarNumber = getIntent().getStringExtra("aadhaar_no");

            maskedMobile = getIntent().getStringExtra("masked");
            mail = getIntent().getStringExtra("mail");
        } catch (Exception e) {
        }
        otpMessageOneView = findViewById(R.id.otp_message1);
        TextView otpMessageTwoView = findViewById(R.id.otp_message2);
        aadhaarIdView = findViewById(R.id.textview_adhar_id);
        aadhaarIdView.setText(aadhaarNumber);
        aadhaarDetailLayout = findViewById(R.id.layout_aadhaar_detail);
        resendOtpView = findViewById(R.id.resendOTP);

        if (mail != null) {
            mail.length();
        }
        if (maskedMobile != null) {
            maskedMobile.length();
        }
        otpEditText = findViewById(R.id.edit_enter_otp);

        // Passing an Aadhaar number hides the detail layout.
        if (aadhaarNumber != null && !aadhaarNumber.equals("")) {
            aadhaarDetailLayout.setVisibility(View.GONE);
        }
        registerButton = findViewById(R.id.button_Aaadhaar_Register);
        registerButton.setText(getString(R.string.aadhaar_continue));
        registerButton.setBackgroundColor(getResources().getColor(R.color.owncloud_blue_accent));
        // A non-empty masked mobile number takes precedence. The msg extra is shown only when the
        // masked number is null or empty. The null case is safe here because
        // "".equalsIgnoreCase(null) returns false.
        if (!"".equalsIgnoreCase(maskedMobile) && null != maskedMobile) {
            otpMessageOneView.setText(getString(R.string.uidai_masked_mobile_msg) + maskedMobile);

        } else {
            if (msg != null && !"".equalsIgnoreCase(msg)) {
                // Formatting with %s yields msg unchanged.
                otpMessageOneView.setText(String.format("%s", msg));
            }
        }

        registerButton.setOnClickListener(new RegisterClickListener(this));
        resendOtpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    UriUtils uriUtils = new UriUtils();
                    // Resending uses the OTP-for-linking endpoint with a form body such as
                    // aadhaarNumber=123, and marks the first attempt as not a retry.
                    String url = uriUtils.resolve(uriUtils.aadhaarOTPForLinkingEndPoint());
                    URL uri = new URL(url);
                    String body = "aadhaarNumber=" + aadhaarNumber;
                    resendOtp(AadhaarOTPRegistrationActivity.this, uri, body, false);

                } catch (MalformedURLException mail) {
                    mail.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up/home item is handled, by reusing the back navigation. Other items report
        // false.
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }


    /**
     * Static helper that stores the dialog on the given activity but builds it with the given
     * context. A dialog is created and shown only when none exists. Retries therefore reuse the
     * same dialog, only switching its message between the retrying and wait texts.
     */
    public static void showProgressDialog(AadhaarOTPRegistrationActivity activity, Context context, boolean retry) {
        if (activity.progressDialog == null) {
            activity.progressDialog = new ProgressDialog(context, R.style.ProgressDialogTheme);
            // The dialog cannot be dismissed by the user. It closes only through
            // dismissProgressDialog.
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
        }
        if (activity.progressDialog.isShowing()) {
            if (retry) {
                activity.progressDialog.setMessage(activity.getResources().getString(R.string.service_retrying_msg));
            } else {
                activity.progressDialog.setMessage(activity.getResources().getString(R.string.dialog_wait));
            }

        }
    }

    /**
     * Closes the dialog if it is showing and always clears the field, so the next
     * showProgressDialog call builds a fresh one.
     */
    public final void dismissProgressDialog() {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
        progressDialog = null;
    }

    /**
     * Posts body to uri to request a new OTP. The callback keeps activity, uri and body so a retry
     * sends the identical request, with retry set to true so the dialog shows the retrying
     * message.
     */
    public void resendOtp(Activity activity, URL uri, String body, boolean retry) {
        try {
            HttpPostTask httpPostTask = new HttpPostTask(activity, uri, body);
            httpPostTask.callback = new ResponseCallback() {
                @Override
                public void onStart() {
                    try {
                        AadhaarOTPRegistrationActivity.showProgressDialog(AadhaarOTPRegistrationActivity.this, activity, retry);
                    } catch (Exception e) {
                        LOGGER.log(Level.WARNING, "error", e);
                    }
                }

                @Override
                public void onResult(Object result) {
                    String response = (String) result;
                    // Only a null response counts as a failure here; an empty string is parsed as
                    // JSON. Trace: the first null sets retryCount to 1 and retries, and the second
                    // sets it to 2 and retries. The third sets it to 3, which closes the dialog,
                    // resets the counter and shows the timed-out toast, so at most three requests
                    // are sent.
                    if (response == null) {
                        // retry up to three times before giving up
                        retryCount++;
                        if (retryCount < 3) {
                            resendOtp(activity, uri, body, true);
                        } else {
                            dismissProgressDialog();
                            retryCount = 0;
                            Toast.makeText(activity, activity.getResources().getString(R.string.error_timed_out), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        retryCount = 0;
                        try {
                            dismissProgressDialog();
                            // The UNAUTHORIZED check is a substring test done before JSON parsing,
                            // so even a non-JSON body with that text logs the user out and closes
                            // the screen.
                            if (response.contains("UNAUTHORIZED")) {
                                SessionManager.getInstance().logout(activity);
                                finish();
                            } else {
                                JSONObject jsonObject = new JSONObject(response);
                                // A missing status or message key throws JSONException, which
                                // lands in the catch below and opens the error report dialog.
                                String status = jsonObject.getString("status");
                                if (status.equals("success")) {
                                    try {
                                        Toast.makeText(AadhaarOTPRegistrationActivity.this, "OTP Resent", Toast.LENGTH_SHORT).show();
                                        int resendCount = OtpSettings.resendCount;
                                    } catch (Exception e) {
                                        LOGGER.log(Level.WARNING, "error", e);
                                    }
                                } else {
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            // Builds a Basic auth header from username:password, Base64 encoded
                            // without line wraps. If either the username or the stored password is
                            // missing, the empty string is encoded instead.
                            String destString = "";
                            if (username != null) {
                                String password = CryptoPrefrenceManager.getInstance().getDecryptedString(PreferenceKey.ENC_PASSWORD.name(), null);
                                if (password != null) {
                                    destString = StringUtil.appendAll(
                                            new StringBuilder(), username, ":", password
                                    );
                                }
                            }
                            String auth = StringUtil.builderOf("Basic ")
                                    .append(new String(Base64.encode(destString.getBytes(), Base64.NO_WRAP)))
                                    .toString();
                            // The same reporter is handed to both dialog buttons.
                            ErrorReporter reporter = new ErrorReporter();
                            AlertDialog.Builder builder = new AlertDialog.Builder(AadhaarOTPRegistrationActivity.this);
                            LayoutInflater inflater = getLayoutInflater();
                            // Need to pass null as ViewGroup argument, to inflate it properly
                            View dialogLayout = inflater.inflate(R.layout.aadhaar_error_dialog, null);
                            builder.setView(dialogLayout);
                            builder.setTitle("Unexpected Error Trial");
                            // The report carries the exception, the request body, the Aadhaar
                            // number, the auth header and the raw response.
                            SendReportListener sendReportListener = new SendReportListener(
                                    reporter, e, body, aadhaarNumber, auth, response, AadhaarOTPRegistrationActivity.this
                            );
                            builder.setPositiveButton("SEND", sendReportListener);
                            builder.setNegativeButton(
                                    R.string.common_cancel,
                                    new CancelListener(reporter)
                            );
                            // The dialog can't be cancelled with back or an outside tap, so the
                            // user must pick SEND or cancel. The dismiss listener then finishes
                            // the activity.
                            builder.setCancelable(false);
                            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    finish();
                                }
                            });
                            builder.create();
                            builder.show();
                            // Parse failures also show a short exception toast alongside the
                            // dialog.
                            if (e instanceof JSONException) {
                                Toast.makeText(activity, activity.getResources().getString(R.string.exception_msg), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            };

            // The thread pool lets this request run in parallel with other AsyncTasks.
            httpPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            // If the task can't be created or started, the failure is only logged, and no dialog
            // or toast appears.
            LOGGER.log(Level.WARNING, "error", e);
        }
    }

    /**
     * Logger.
     */
    public static final Logger LOGGER = Logger.getLogger(Logger.class.getName());

    /**
     * Posts the OTP body to url. On success it records parsedId when that is non-empty, otherwise
     * aadhaarId. Retries reuse all arguments with retry set to true.
     */
    public void submitOtp(Activity activity, URL url, String body, boolean retry, String parsedId, String aadhaarId) {
        try {
            HttpPostTask httpPostTask = new HttpPostTask(
                    activity, url, body
            );
            httpPostTask.callback = new ResponseCallback() {

                @Override
                public void onStart() {
                    try {
                        AadhaarOTPRegistrationActivity.showProgressDialog(AadhaarOTPRegistrationActivity.this, activity, retry);
                    } catch (Exception e) {
                        LOGGER.log(Level.WARNING, "error", e);
                    }
                }

                @Override
                public void onResult(Object result) {
                    String response = (String) result;
                    // Unlike resendOtp, both null and empty responses count as failures. After the
                    // third consecutive failure the dialog closes, the counter resets and a
                    // generic error toast is shown.
                    if (response == null || response.equals("")) {
                        // retry up to three times before giving up
                        retryCount++;
                        if (retryCount < 3) {
                            submitOtp(activity, url, body, true, parsedId, aadhaarId);
                        } else {
                            dismissProgressDialog();
                            retryCount = 0;
                            Toast.makeText(activity, activity.getResources().getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        retryCount = 0;
                        try {
                            dismissProgressDialog();
                            // An UNAUTHORIZED reply logs the user out and closes the screen before
                            // any parsing.
                            if (response.contains("UNAUTHORIZED")) {
                                SessionManager.getInstance().logout(activity);
                                finish();
                            } else {
                                JSONObject jsonObject = new JSONObject(response);
                                // A missing status becomes "", which falls into the failure branch
                                // instead of throwing.
                                status = jsonObject.has("status") ? jsonObject.getString("status") : "";
                                if (status.equals("success")) {

                                    // On success, the issued-document flag is set and
                                    // IS_AADHAAR_SEEDED is stored as "Y" before the seeding
                                    // details are saved.
                                    CryptoPrefrenceManager.getInstance().putBoolean(
                                            PreferenceKey.ISSUED_DOC_CALL_FROM_PULL_DOC.name(), true
                                    );
                                    message = jsonObject.has("msg") ? jsonObject.getString("msg") : "";
                                    Toast.makeText(AadhaarOTPRegistrationActivity.this, message, Toast.LENGTH_LONG).show();
                                    CryptoPrefrenceManager.getInstance().putString(PreferenceKey.IS_AADHAAR_SEEDED.name(), "Y");
                                    // A non-empty parsedId is saved as seed details for the
                                    // username; otherwise the raw aadhaarId is saved.
                                    if (parsedId != null && !"".equalsIgnoreCase(parsedId)) {
                                        SeedingStore incomingStore = new SeedingStore(getApplicationContext());
                                        incomingStore.saveSeedDetails(username, parsedId);
                                    } else {
                                        SeedingStore incomingStore = new SeedingStore(getApplicationContext());
                                        incomingStore.saveAadhaar(username, aadhaarId);
                                    }
                                    SeedingStore incomingStore = new SeedingStore(getApplicationContext());
                                    incomingStore.commit();

                                    // delete temporary Aadhaar documents
                                    try {
                                        // listFiles returns null when the folder is missing, which
                                        // skips the loop. Only names containing "ADHAR" are
                                        // deleted. A failure here is printed and does not stop the
                                        // success path.
                                        File authDocs = new File(authDocsPath);
                                        File[] allFiles = authDocs.listFiles();
                                        if (allFiles != null && allFiles.length > 0) {
                                            for (int i = 0; i < allFiles.length; i++) {
                                                File deleteFile = allFiles[i];
                                                if (deleteFile.getName().contains("ADHAR")) {
                                                    deleteFile.delete();
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // delete Saved aadhaar template files
                                    TemplateLookUp templateManager = new TemplateLookUp(MainApp.appContext);
                                    // Removes the cached GET_PROFILE template data file, if
                                    // present.
                                    File profileAadhaar = new File(templateManager.getMTemplateDataJSPath(TemplateLookUp.TemplateType.PROFILE, TemplateLookUp.TemplateApiType.GET_PROFILE));
                                    if (profileAadhaar.exists()) {
                                        profileAadhaar.delete();
                                    }
                                    JSONObject dataJsonObj = null;
                                    String fullName = "";
                                    String gender = "";
                                    String dob = "";
                                    // The data object is optional. Each of full_name, gender and
                                    // date_of_birth is stored only when present, non-null,
                                    // non-empty and not the literal text "null" in any case, so
                                    // "NULL" is skipped too.
                                    if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                                        dataJsonObj = jsonObject.getJSONObject("data");
                                    }
                                    if (dataJsonObj != null) {
                                        if (dataJsonObj.has("full_name") && !dataJsonObj.isNull("full_name")) {
                                            fullName = dataJsonObj.getString("full_name");
                                        }
                                        if (!"".equals(fullName) && !"null".equalsIgnoreCase(fullName)) {
                                            CryptoPrefrenceManager.getInstance().putString(PreferenceKey.DISPLAY_NAME.name(), fullName);
                                        }
                                        if (dataJsonObj.has("gender") && !dataJsonObj.isNull("gender")) {
                                            gender = dataJsonObj.getString("gender");
                                        }
                                        if (!"".equals(gender) && !"null".equalsIgnoreCase(gender)) {
                                            CryptoPrefrenceManager.getInstance().putString(PreferenceKey.GENDER.name(), gender);
                                        }
                                        if (dataJsonObj.has("date_of_birth") && !dataJsonObj.isNull("date_of_birth")) {
                                            dob = dataJsonObj.getString("date_of_birth");
                                        }
                                        if (!"".equals(dob) && !"null".equalsIgnoreCase(dob)) {
                                            CryptoPrefrenceManager.getInstance().putString(PreferenceKey.DOB.name(), dob);
                                        }

                                    }
                                    // After a successful link the user goes to FileDisplayActivity
                                    // and this screen closes.
                                    Intent intent = new Intent(AadhaarOTPRegistrationActivity.this, FileDisplayActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    message = jsonObject.has("msg") ? jsonObject.getString("msg") : "";
                                    // A missing, empty or "null" msg falls back to the generic
                                    // error text.
                                    if ("".equalsIgnoreCase(message) || "null".equalsIgnoreCase(message)) {
                                        Toast.makeText(AadhaarOTPRegistrationActivity.this, getResources().getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(AadhaarOTPRegistrationActivity.this, message, Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any parsing or storage exception in the result handling shows the
                            // generic error and closes the screen.
                            Toast.makeText(AadhaarOTPRegistrationActivity.this, getResources().getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                            finish();
                        }
                    }
                }
            };
            // aadhaarNumber is passed as the task's execute parameter, and the request runs on the
            // shared thread pool.
            httpPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, aadhaarNumber);
        } catch (Exception e) {
            // If the task cannot be started, any dialog already shown is closed before the failure
            // is logged.
            dismissProgressDialog();
            LOGGER.log(Level.WARNING, "error", e);
        }
    }
}
