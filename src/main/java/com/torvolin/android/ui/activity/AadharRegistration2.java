/*
 * Collects a 12-digit Aadhaar number, checks its check digit locally, then posts it to an OTP
 * endpoint and, when the reply's status is "success", opens AadhaarOTPRegistrationActivity with
 * the number and the masked mobile and email. The register button's listener validates the input
 * and calls requestAadhaarOtp, which builds the URL and form body and hands them to sendRequest.
 * sendRequest runs an HttpPostTask whose callback shows the shared progress dialog on start and
 * parses the reply. Empty replies trigger resends counted in retryCount, which is shared across
 * calls. Back and home navigation reopen FileDisplayActivity with the ACCOUNT extra read in
 * onCreate.
 */
package com.torvolin.android.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torvolin.android.R;
import com.torvolin.android.utils.UriUtils;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SessionManager;
import unnamed.HttpPostTask;
import unnamed.ResponseCallback;
import unnamed.VerhoeffTables;
import unnamed.ShareHelper;

public class AadharRegistration2 extends BaseActivity {
    public static final Logger logger = Logger.getLogger(Logger.class.getName());
    /**
     * Trimmed input captured when the OTP is requested; later sent to the next screen as the
     * "aadhaar_no" extra.
     */
    public String aadhaarNumber;
    public EditText aadhaarInput;
    /**
     * Filled from the JSON reply in the success branch of sendRequest.
     */
    public String status, maskedMobile, maskedEmail;
    public Button registerButton;
    /**
     * Read from the "ACCOUNT" extra in onCreate (null if absent) and handed back to
     * FileDisplayActivity in onBackPressed.
     */
    public String account;
    /**
     * Counts consecutive null or empty responses. A non-empty response or the third empty one,
     * which gives up, resets it to 0.
     */
    public int retryCount;
    /**
     * on-screen waiting dialog
     */
    public ProgressDialog progressDialog = null;
    /**
     * Forced checked and non-clickable in onCreate, so taps cannot uncheck it and the consent
     * branch of the click listener is not reached that way.
     */
    public CheckBox chkbox;

    public AadharRegistration2() {
        retryCount = 0;
    }

    /**
     * The number is read from the field twice, once for the body and once for the aadhaarNumber
     * field. Any exception, such as a malformed URL, is printed and swallowed, so no dialog or
     * toast appears.
     */
    public static void requestAadhaarOtp(AadharRegistration2 registration) {
        try {
            UriUtils uriUtils = new UriUtils();
            URL url = new URL(uriUtils.buildUrl(uriUtils.aadhaarOTPForLinkingEndPoint()));
            // From the click listener the value has already passed validateVerhoeff and is exactly
            // 12 ASCII digits, so it goes into the form body without URL encoding.
            String parameters = "aadhaarNumber=" + registration.aadhaarInput.getText().toString().trim();

            registration.aadhaarNumber = registration.aadhaarInput.getText().toString().trim();
            // retry is false, so the first request shows the plain wait message.
            registration.sendRequest(registration, url, parameters, false);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Show the waiting dialog
     *
     * @param retry   true for retry request, false for normal request
     */
    public static void showProgress(AadharRegistration2 registration, Context context, boolean retry) {
        // The dialog is built only when none exists. A resend reuses it and only changes its
        // message: the first call with retry false shows dialog_wait, and after an empty reply the
        // resend with retry true switches the same dialog to service_retrying_msg.
        if (registration.progressDialog == null) {
            registration.progressDialog = new ProgressDialog(context, R.style.ProgressDialogTheme);
            registration.progressDialog.setCanceledOnTouchOutside(false);
            registration.progressDialog.setIndeterminate(true);
            registration.progressDialog.setCancelable(false);
            registration.progressDialog.show();
        }
        // The message is set only while the dialog is visible.
        if (registration.progressDialog.isShowing()) {
            if (retry) {
                registration.progressDialog.setMessage(registration.getResources().getString(R.string.service_retrying_msg));
            } else {
                registration.progressDialog.setMessage(registration.getResources().getString(R.string.dialog_wait));
            }
        }
    }

    /**
     * Hide the waiting dialog
     */
    public static void dismissProgress(AadharRegistration2 registration) {
        // A null dialog throws inside the try and is swallowed, so calling this twice in a row is
        // harmless.
        try {
            ProgressDialog progressDialog = registration.progressDialog;
            if (progressDialog == null) {
                throw new NullPointerException("result is null");
            }
            if (progressDialog.isShowing()) {
                registration.progressDialog.dismiss();
                registration.progressDialog.cancel();
            }
            // Clearing the field lets the next showProgress build a fresh dialog instead of
            // reusing a dismissed one.
            registration.progressDialog = null;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * create RESTful service request
     */
    public void sendRequest(final Activity activity, final URL url, final String parameters, final boolean retry) {
        // Each call creates a new HttpPostTask. The callback captures activity, url and
        // parameters, so each resend posts the same body.
        try {
            HttpPostTask task = new HttpPostTask(activity, url, parameters);
            task.callback = new ResponseCallback() {
                @Override
                public void onStart() {
                    try {
                        showProgress(AadharRegistration2.this, activity, retry);
                    } catch (Exception e) {
                        logger.log(Level.WARNING, "error", e);
                    }
                }

                @Override
                public void onResult(Object result) {
                    String response = (String) result;
                    // A non-empty reply closes the dialog and resets the retry counter before any
                    // parsing, so later parse failures only produce a toast.
                    if (response != null && !response.equals("")) {
                        dismissProgress(AadharRegistration2.this);
                        retryCount = 0;

                        // This is a substring test on the raw text before JSON parsing, so the
                        // word matches anywhere in the reply, including inside a message value.
                        if (response.contains("UNAUTHORIZED")) {
                            SessionManager.getInstance()
                                    .handleUnauthorized(activity);
                            finish();
                        } else {
                            try {

                                JSONObject userDetailsObject = null;
                                userDetailsObject = new JSONObject(response);
                                /*
                                 * success output carries "status":"success", "masked_mobile" and "masked_email";
                                 * otherwise "message" holds the error text
                                 */

                                status = userDetailsObject.has("status") && !"".equals(userDetailsObject.getString("status")) ? userDetailsObject.getString("status") : "";
                                // A missing or empty "status" becomes "", so any value other than
                                // the exact, case-sensitive "success" takes the error branch.
                                if (status.equals("success")) {
                                    /*success*/
                                    try {
                                        // getString throws JSONException when a key is missing. It
                                        // is logged here and rethrown as a plain Exception, which
                                        // the outer catch only logs, without a toast, because it
                                        // is no longer a JSONException.
                                        maskedMobile = userDetailsObject.getString("masked_mobile");
                                        maskedEmail = userDetailsObject.getString("masked_email");

                                        // The next screen receives the number and the masked
                                        // contact details under these three extra keys.
                                        Intent intent = new Intent(AadharRegistration2.this, AadhaarOTPRegistrationActivity.class);
                                        intent.putExtra("aadhaar_no", aadhaarNumber);
                                        intent.putExtra("masked", maskedMobile);
                                        intent.putExtra("mail", maskedEmail);
                                        startActivity(intent);
                                        finish();
                                    } catch (Exception ex) {
                                        logger.log(Level.WARNING, "error", ex);
                                        throw new Exception();
                                    }

                                } else {
                                    /*get error message and show to user*/
                                    String errorMsg = userDetailsObject.has("message") && !"".equals(userDetailsObject.getString("message")) ? userDetailsObject.getString("message") : "";
                                    // A JSON null message reads back as the text "null", which is
                                    // filtered here so the default message shows instead.
                                    if (errorMsg != null && !"null".equalsIgnoreCase(errorMsg) && !errorMsg.equals("")) {
                                        /**
                                         * shows the error message received from the server
                                         */
                                        Toast.makeText(AadharRegistration2.this, errorMsg, Toast.LENGTH_LONG).show();
                                    } else {
                                        /**
                                         * show default error message
                                         */
                                        Toast.makeText(AadharRegistration2.this, getResources().getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                                    }
                                }

                            } catch (Exception ex) {
                                // Only unparseable JSON gets a toast. Other exceptions are just
                                // logged.
                                if (ex instanceof JSONException) {
                                    /**
                                     *  shows error message for invalid json data
                                     */
                                    Toast.makeText(activity, activity.getResources().getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show();
                                }
                                logger.log(Level.WARNING, "error", ex);
                            }
                        }


                    } else {
                        /**
                         * retry request in case of null or empty response
                         */
                        retryCount += 1;
                        // Counting: the first empty reply sets 1 and resends, the second sets 2
                        // and resends, and the third sets 3 and gives up, so at most three
                        // requests are made per tap.
                        if (retryCount < 3) {
                            // The dialog is left open, and retry true switches its text to the
                            // retrying message.
                            sendRequest(activity, url, parameters, true);
                        } else {
                            /**
                             * shows error message after retrying twice
                             */
                            dismissProgress(AadharRegistration2.this);
                            // Reset so that a later tap gets the full set of attempts again.
                            retryCount = 0;
                            Toast.makeText(activity, activity.getResources().getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            };
            // Runs on the shared thread pool rather than AsyncTask's default serial executor, so
            // it is not queued behind other tasks.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        } catch (Exception ex) {
            logger.log(Level.WARNING, "error", ex);
        }

    }

    /**
     * super runs first, and then FileDisplayActivity is started with NEW_TASK and CLEAR_TOP,
     * carrying the account received in onCreate.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(AadharRegistration2.this, FileDisplayActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("ACCOUNT", account);

        startActivity(intent);

        // Both branches finish this screen. The second one also resets the shared flag to "N".
        if (ShareHelper.flag.equals("N")) {
            finish();
        } else {
            ShareHelper.flag = "N";
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aadhar_ragistration2);


        // The title is a fixed literal, not a string resource.
        this.setTitle("Get Aadhaar");

        final Intent intent_ = getIntent();

        account = intent_.getStringExtra("ACCOUNT");


        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        aadhaarInput = findViewById(R.id.edit_aadhaar_id);
        chkbox = findViewById(R.id.checkBox1);
        TextView aadhaarUtaketextView = findViewById(R.id.aadhaar_undertake);
        registerButton = findViewById(R.id.button_Register);

        // Consent is preset and locked before the listener is attached.
        chkbox.setChecked(true);
        chkbox.setClickable(false);
        registerButton.setText(getResources().getString(R.string.aadhaar_continue));
        registerButton.setBackgroundColor(getResources().getColor(R.color.owncloud_blue_accent));

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Checks run in order (empty, check digit, consent), and only the first failing
                // one shows its toast. Only when all pass is the OTP requested.
                if (aadhaarInput.getText().toString().trim().equals("")) {
                    Toast.makeText(AadharRegistration2.this, "Please enter your Aadhaar number.", Toast.LENGTH_LONG).show();
                } else if (!validateVerhoeff(aadhaarInput.getText().toString().trim())) {
                    Toast.makeText(AadharRegistration2.this, "You have entered an invalid Aadhaar number", Toast.LENGTH_LONG).show();
                } else if (!chkbox.isChecked()) {
                    Toast.makeText(AadharRegistration2.this, "Please provide your consent to proceed.", Toast.LENGTH_LONG).show();
                } else {
                    try {

                        requestAadhaarOtp(AadharRegistration2.this);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });




    }

    /**
     * Rejects anything that is not exactly 12 ASCII digits, for example "1234" or a 12-character
     * value with a space, and then applies the Verhoeff check-digit scheme using the tables in
     * VerhoeffTables. The result is true only when the running check value ends at 0.
     */
    private boolean validateVerhoeff(String aadharId) {

        Pattern twelveDigitsPattern = Pattern.compile("\\d{12}");
        Matcher twelveDigitsMatcher = twelveDigitsPattern.matcher(aadharId);
        if (!twelveDigitsMatcher.matches()){
            return false;
        }

        Pattern specialCharPattern = Pattern.compile("[^A-Za-z0-9]");
        boolean hasSpecialChar = specialCharPattern.matcher(aadharId).find();

        int c = 0;
        if (aadharId == null
                || aadharId.equals("")
                || aadharId.length() == 0
                || !aadharId.matches("[0-9]+")
                || aadharId.length() > 12
                || aadharId.length() < 12
                || hasSpecialChar) {
            return false;
        }
        int[] myArray = new int[aadharId.length()];
        for (int i = 0; i < aadharId.length(); i++) {
            // Turns each character into its digit value. This is safe because only digits reach
            // this point.
            myArray[i] = Integer.parseInt(aadharId.substring(i, i + 1));
        }
        int[] myArray2 = new int[myArray.length];
        for (int i = 0; i < myArray.length; i++) {
            // Reverses the digits so that index 0 is the last digit (the check digit), as the
            // scheme consumes digits right to left.
            myArray2[i] = myArray[myArray.length - (i + 1)];
        }
        for (int i = 0; i < myArray2.length; i++) {
            // The permutation row cycles every 8 positions, so the digit at reversed index 9 uses
            // row 1. The multiplication table folds each permuted digit into c.
            c = VerhoeffTables.multiplicationTable[c][VerhoeffTables.permutationTable[(i % 8)][myArray2[i]]];
        }
        return c == 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Home reuses the back behaviour, so it also reopens FileDisplayActivity.
            onBackPressed();
            return true;
        }
        return false;
    }
}
