/*
 * Shows the signed-in user's profile and runs its edit flow. onCreate starts the form read-only.
 * fetchProfile then loads name, gender, date of birth and mobile number from the server, caches
 * them through CryptoPrefrenceManager and fills the form. enterEditMode unlocks the editable
 * fields and shows the update-mobile and save rows; it runs from the edit menu item, or on its own
 * after loading when the stored verify-mobile flag is "N". verifyMobileOtp posts the form and, on
 * success, switches the screen to OTP entry, while updateProfile posts the final update and hands
 * off to ProfileUpdatedRunnable after a delay. All three requests share one progressDialog field,
 * created by showProgressDialog and cleared by dismissProgressDialog.
 */
package com.torvolin.android.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.R;
import com.torvolin.android.utils.UriUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.ProfileUpdatedRunnable;
import unnamed.SaveClickListener;
import unnamed.SessionManager;
import unnamed.DobClickListener;
import unnamed.HttpPostTask;
import unnamed.ResponseCallback;
import unnamed.PreferenceKey;
import unnamed.ShareHelper;

public class ProfileActivity extends BaseActivity {
    /*Access specifier :
     * public    : Accessible to all classes
     * protected : Accessible to the classes of same package, and run time subclasses present in other packages
     * private   : Accessible within the class only
     * default   : Accessible to the classes of same package */

    /*Variables Declaration with Access specifiers*/
    public static final String TAG = ProfileActivity.class.getSimpleName();
    /**
     * onCreate reads verifyMobileAction from preferences, and only the value "N" makes
     * fetchProfile open edit mode by itself. fullName, gender, dob and mobileNo hold the snapshot
     * enterEditMode takes of the displayed fields. isAadhaarSeeded must be set, as onCreate does,
     * before enterEditMode runs, since that method dereferences it.
     */
    public String verifyMobileAction, fullName, dob, mobileNo, pendingValue, gender, isAadhaarSeeded;
    public long startTime = 0;
    public int pendingIntValue, pendingIntValue2, pendingIntValue3;
    public LinearLayout mobileNoLayout, updateMobileNoLayout, otpLayout, saveBtnLayout;
    public TextView updateMobileNoText;
    public EditText fullNameField, genderField, dobField, mobileNoField, updateMobileNoField, otpField;
    public AppCompatSpinner genderSpinner;
    /**
     * These flags decide which of the edit and cancel menu items onCreateOptionsMenu shows; after
     * changing them the code calls invalidateOptionsMenu so the menu is rebuilt.
     */
    public boolean editMenuVisible = true, cancelMenuVisible = false;
    /**
     * The order matters: enterEditMode selects index 0 for a gender starting with M, 1 for F and 2
     * for anything else, so these labels must keep this order.
     */
    public String[] genderOptions = {"Male", "Female", "Others"};
    public FirebaseAnalytics firebaseAnalytics;
    public Button saveButton;

    /**
     * Null means no dialog exists; showProgressDialog builds one only while this is null, and
     * dismissProgressDialog and onDestroy set it back to null.
     */
    public ProgressDialog progressDialog = null;

    // Method to create progress dialog till the network request is being processed
    public static void showProgressDialog(ProfileActivity profileActivity, Context context, boolean retrying) {
        int theme = R.style.ProgressDialogTheme;
        // A dialog is built only when none exists, so a later onStart call, such as one with
        // retrying set, reuses the dialog already on screen and only changes its message.
        if (profileActivity.progressDialog == null) {
            profileActivity.progressDialog = new ProgressDialog(context, theme);
            profileActivity.progressDialog.setCanceledOnTouchOutside(false);
            profileActivity.progressDialog.setCancelable(false);
            profileActivity.progressDialog.show();
        }
        // The message is set only while the dialog is visible; retrying picks the retry text,
        // otherwise the plain wait text is used.
        if (profileActivity.progressDialog.isShowing()) {
            if (retrying) {
                profileActivity.progressDialog.setMessage(profileActivity.getResources().getString(R.string.service_retrying_msg));
            } else {
                profileActivity.progressDialog.setMessage(profileActivity.getResources().getString(R.string.dialog_wait));
            }
        }
    }

    // Checks that the whole value is a 10-digit mobile number starting with 6-9
    public static boolean isValidMobile(String val) {
        // find() locates the first matching run of ten digits anywhere in the input, and comparing
        // it with the whole input rejects extra characters. "9876543210" passes. For
        // "19876543210", find() matches "9876543210" from index 1, which differs from the input,
        // so the result is false.
        Pattern pattern = Pattern.compile("[6-9][0-9]{9}");
        Matcher matcher = pattern.matcher(val);
        return matcher.find() && matcher.group().equals(val);
    }

    // Method used to dismiss the progress dialog
    public final void dismissProgressDialog() {
        // The reference is cleared even when no dialog was showing, so the next showProgressDialog
        // always builds a fresh one.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
        progressDialog = null;
    }

    // Method to invoke to fetch the user profile data from server
    public void fetchProfile(final Activity activity, URL url, String post_Data, boolean retrying) {
        HttpPostTask httpPostTask;
        try {
            // The profile fetch sends no request body; HttpPostTask gets null in its place.
            httpPostTask = new HttpPostTask(activity, url, null);
            httpPostTask.callback = new ResponseCallback() {

                @Override
                public void onStart() {
                    // A failure while showing the dialog is swallowed, so the request still goes
                    // ahead.
                    try {
                        ProfileActivity.showProgressDialog(ProfileActivity.this, activity, retrying);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @SuppressLint("SimpleDateFormat")
                @Override
                public void onResult(Object response) {
                    JSONObject resultJson = null;
                    String name = "";
                    String mobileNo = "";
                    String dob = "";
                    String gender = "";
                    String responseStr = (String) response;
                    // The dialog is dismissed before the response is examined, so every branch
                    // below runs without it.
                    dismissProgressDialog();
                    try {
                        // A response that contains the text UNAUTHORIZED anywhere is handed to
                        // SessionManager, and the screen closes instead of parsing it as JSON.
                        if (null != responseStr && responseStr.contains("UNAUTHORIZED")) {
                            SessionManager.getInstance().handleUnauthorized(activity);
                            ProfileActivity.this.finish();
                        } else if (null != responseStr && !"".equals(responseStr)) {
                            resultJson = new JSONObject(responseStr);
                            // Each value is taken only when its key is present and non-empty, and
                            // the literal text "null" counts as empty. In either case the field on
                            // screen is cleared rather than left with old text.
                            if (resultJson.has("residentName") && !resultJson.getString("residentName").isEmpty()) {
                                name = resultJson.getString("residentName");
                            }
                            if (!"".equals(name) && !"null".equalsIgnoreCase(name)) {
                                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.DISPLAY_NAME.name(), name);
                                fullNameField.setText(name);
                            } else {
                                fullNameField.setText("");
                            }
                            if (resultJson.has("gender") && !resultJson.getString("gender").isEmpty()) {
                                gender = resultJson.getString("gender");
                            }
                            if (!"".equals(gender) && !"null".equalsIgnoreCase(gender)) {
                                // The raw server code is cached before it becomes a label: "M"
                                // shows as Male, "F" as Female and "T" as Others. Any other code
                                // is shown unchanged.
                                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.GENDER.name(), gender);
                                if (gender.equalsIgnoreCase("M")) {
                                    gender = "Male";
                                } else if (gender.equalsIgnoreCase("F")) {
                                    gender = "Female";
                                } else if (gender.equalsIgnoreCase("T")) {
                                    gender = "Others";
                                }
                                genderField.setText(gender);
                            } else {
                                genderField.setText("");
                            }
                            // Date handling has its own try block, so a date that fails to parse
                            // skips only the date field. The mobile step below still runs, and the
                            // date has already been cached as received.
                            try {
                                if (resultJson.has("date_of_birth") && !resultJson.getString("date_of_birth").isEmpty()) {
                                    dob = resultJson.getString("date_of_birth");
                                }
                                if (!"".equals(dob) && !"null".equalsIgnoreCase(dob)) {
                                    CryptoPrefrenceManager.getInstance().putString(PreferenceKey.DOB.name(), dob);
                                    // The server date arrives as yyyy-MM-dd and is shown as
                                    // dd-MM-yyyy, so "1990-07-15" is displayed as "15-07-1990".
                                    Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dob);
                                    String formattedDob = new SimpleDateFormat("dd-MM-yyyy").format(date);
                                    dobField.setText(formattedDob);
                                } else {
                                    dobField.setText("");
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                            String ascMobile = "";
                            // A mobile number already cached under USER_MOBILE_NO takes priority
                            // over the one in the response. The response value is used, and then
                            // cached, only when the cache is empty or holds "null".
                            ascMobile = CryptoPrefrenceManager.getInstance().getDecryptedString("USER_MOBILE_NO", ascMobile);
                            if (null != ascMobile && !"".equalsIgnoreCase(ascMobile) && !"null".equalsIgnoreCase(ascMobile)) {
                                mobileNoField.setText(ascMobile);
                            } else {
                                if (resultJson.has("mobile") && !resultJson.getString("mobile").isEmpty()) {
                                    mobileNo = resultJson.getString("mobile");
                                }
                                if (!"".equalsIgnoreCase(mobileNo) && !"null".equalsIgnoreCase(mobileNo)) {
                                    mobileNoField.setText(mobileNo);
                                    CryptoPrefrenceManager.getInstance().putString("USER_MOBILE_NO", mobileNo);
                                } else {
                                    mobileNoField.setText("");
                                }
                            }
                        } else {
                            // A null or empty response only shows a toast; the screen stays open
                            // with its fields unchanged.
                            Toast.makeText(activity, "" + ProfileActivity.this.getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // Any other failure, such as text that is not valid JSON, shows a toast
                        // and closes the screen.
                        e.printStackTrace();
                        Toast.makeText(activity, (new StringBuilder()).append("").append(getString(R.string.oops_something_went_wrong)).toString(), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    // This check runs after every branch above. When the flag is "N", the form
                    // opens straight into edit mode and the menu swaps edit for cancel.
                    // enterEditMode stores "Y", so a later launch of the screen loads read-only.
                    if ("N".equalsIgnoreCase(verifyMobileAction)) {
                        ProfileActivity.this.editMenuVisible = false;
                        ProfileActivity.this.cancelMenuVisible = true;
                        enterEditMode();
                        invalidateOptionsMenu();
                    }
                }
            };
            // The request runs on the shared thread pool rather than AsyncTask's default serial
            // executor, so it does not queue behind other AsyncTasks.
            httpPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            // Reached only if building or starting the task throws; the screen closes because no
            // profile can be shown.
            dismissProgressDialog();
            Toast.makeText(activity, "" + getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            finish();
            e.getMessage();
        }
    }

    // Enabling the profile details fields for editing
    public final void enterEditMode() {
        // Storing "Y" makes the next onCreate read "Y", so a later fetch no longer opens edit mode
        // by itself.
        CryptoPrefrenceManager.getInstance().putString(PreferenceKey.VERIFY_MOBILE_ACTION.name(), "Y");
        // The displayed values are copied before any view changes, and the branches below use
        // these copies.
        fullName = fullNameField.getText().toString();
        gender = genderField.getText().toString();
        dob = dobField.getText().toString();
        mobileNo = mobileNoField.getText().toString();

        // For an Aadhaar-seeded user, name, gender and date of birth stay locked and only the
        // mobile rows change; otherwise those fields are unlocked as well.
        if (isAadhaarSeeded.equalsIgnoreCase("Y")) {

            // With no current number, the current-number row is hidden and the update row alone
            // remains, under the plain mobile label.
            if ("".equals(mobileNo)) {
                mobileNoLayout.setVisibility(View.GONE);
                updateMobileNoText.setText(getString(R.string.mobile_no));

            } else {
                mobileNoLayout.setVisibility(View.VISIBLE);
            }

            updateMobileNoLayout.setVisibility(View.VISIBLE);

        } else {
            fullNameField.setEnabled(true);

            // The gender text field is replaced by the spinner, whose adapter onCreate filled from
            // genderOptions.
            genderField.setVisibility(View.GONE);
            genderSpinner.setVisibility(View.VISIBLE);

            genderSpinner.setPadding(0, 5, 5, 5);

            if (gender != null && !"".equals(gender)) {

                // Only the first letter is compared, so both labels and raw codes work: "Male" or
                // "M" selects 0, "Female" or "F" selects 1, and anything else, such as "Others",
                // selects 2. The non-empty check above keeps substring(0, 1) in range.
                if (gender.substring(0, 1).equalsIgnoreCase("M")) {
                    genderSpinner.setSelection(0);
                } else if (gender.substring(0, 1).equalsIgnoreCase("F")) {
                    genderSpinner.setSelection(1);
                } else {
                    genderSpinner.setSelection(2);
                }

            } else {
                genderField.setText("");
            }

            // The update-mobile row is shown whether or not a number exists; the current-number
            // row appears only when there is one.
            dobField.setEnabled(true);
            if (mobileNo != null && !"".equals(mobileNo)) {
                mobileNoLayout.setVisibility(View.VISIBLE);
                updateMobileNoLayout.setVisibility(View.VISIBLE);
            } else {
                mobileNoLayout.setVisibility(View.GONE);
                updateMobileNoText.setText(getString(R.string.mobile_no));

                updateMobileNoLayout.setVisibility(View.VISIBLE);
            }
        }
        // The save row is shown in both branches, and its clicks go to the SaveClickListener
        // attached in onCreate.
        saveBtnLayout.setVisibility(View.VISIBLE);
    }

    // Method to invoke to submit the profile data; on success the OTP entry is shown
    public void verifyMobileOtp(final Activity activity, URL url, String post_Data, boolean retrying) {
        HttpPostTask httpPostTask;
        try {
            // Unlike fetchProfile, this request carries the form data passed in as post_Data.
            httpPostTask = new HttpPostTask(activity, url, post_Data);
            httpPostTask.callback = new ResponseCallback() {

                @Override
                public void onStart() {
                    try {
                        ProfileActivity.showProgressDialog(ProfileActivity.this, activity, retrying);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void onResult(Object response) {
                    JSONObject resultJson = null;
                    String status = "";
                    String msg = "";
                    String errorDescription = "";
                    String responseStr = (String) response;
                    // The spinner choice is copied into gender when the response arrives, whatever
                    // its status.
                    gender = genderSpinner.getSelectedItem().toString();
                    dismissProgressDialog();
                    try {
                        // Missing keys leave status, msg and errorDescription as empty strings, so
                        // a null or empty response falls through to the failure toast with empty
                        // text.
                        if (null != responseStr && !"".equals(responseStr)) {
                            resultJson = new JSONObject(responseStr);
                        }
                        if (resultJson != null && resultJson.has("status")) {
                            status = resultJson.getString("status");
                        }
                        if (resultJson != null && resultJson.has("msg")) {
                            msg = resultJson.getString("msg");
                        }
                        if (resultJson != null && resultJson.has("error_description")) {
                            errorDescription = resultJson.getString("error_description");
                        }
                        // Status is compared case-insensitively. On success, the profile fields
                        // and the new-number field are locked, and the current-number row is
                        // hidden and cleared. The OTP row then opens for input and the save button
                        // takes the update label.
                        if (status.equalsIgnoreCase("success")) {
                            fullNameField.setEnabled(false);
                            genderField.setEnabled(false);
                            dobField.setEnabled(false);
                            mobileNoLayout.setVisibility(View.GONE);
                            mobileNoField.setText("");
                            updateMobileNoField.setEnabled(false);
                            otpLayout.setVisibility(View.VISIBLE);
                            otpField.setEnabled(true);
                            genderSpinner.setVisibility(View.GONE);
                            saveButton.setText(getString(R.string.update_btn_text));

                            Toast.makeText(activity, (new StringBuilder()).append("").append(msg).toString(), Toast.LENGTH_LONG).show();
                        } else {
                            // A status other than success shows the server's error_description and
                            // leaves the form as it was.
                            Toast.makeText(activity, (new StringBuilder()).append("").append(errorDescription).toString(), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        // A parsing error keeps the screen open and only shows a generic toast.
                        Toast.makeText(activity, R.string.oops_something_went_wrong, Toast.LENGTH_LONG).show();
                    }
                }
            };
            httpPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            dismissProgressDialog();
            Toast.makeText(activity, R.string.oops_something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    // Method to invoke to update the user profile data to server
    public void updateProfile(final Activity activity, URL url, String post_Data, boolean retrying) {

        HttpPostTask httpPostTask;
        try {
            httpPostTask = new HttpPostTask(activity, url, post_Data);
            httpPostTask.callback = new ResponseCallback() {

                @Override
                public void onStart() {
                    try {
                        ProfileActivity.showProgressDialog(ProfileActivity.this, activity, retrying);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onResult(Object response) {
                    JSONObject resultJson = null;
                    String status = "";
                    String msg = "";
                    String errorDescription = "";
                    String responseStr = (String) response;
                    // On success the progress dialog is left showing. Only the failure branch
                    // and the error path dismiss it here.
                    try {
                        if (null != responseStr && !"".equals(responseStr)) {
                            resultJson = new JSONObject(responseStr);
                        }
                        if (resultJson != null && resultJson.has("status")) {
                            status = resultJson.getString("status");
                        }
                        if (resultJson != null && resultJson.has("msg")) {
                            msg = resultJson.getString("msg");
                        }
                        if (resultJson != null && resultJson.has("error_description")) {
                            errorDescription = resultJson.getString("error_description");
                        }
                        if (status.equalsIgnoreCase("success")) {
                            // This fallback text is used only when the server sends no msg or an
                            // empty one.
                            String profileMessage = "Your profile details are updated successfully.";
                            if (!"".equals(msg)) {
                                profileMessage = msg;
                            }
                            Toast.makeText(activity, (new StringBuilder()).append("").append(profileMessage).toString(), Toast.LENGTH_LONG).show();
                            // After 4000 ms, ProfileUpdatedRunnable runs with this activity. If
                            // the dialog is still showing when the activity is destroyed,
                            // onDestroy dismisses it.
                            new Handler().postDelayed(new ProfileUpdatedRunnable(ProfileActivity.this), 4000);

                        } else {
                            dismissProgressDialog();
                            Toast.makeText(activity, (new StringBuilder()).append("").append(errorDescription).toString(), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        dismissProgressDialog();
                        Toast.makeText(activity, R.string.oops_something_went_wrong, Toast.LENGTH_LONG).show();
                    }
                }
            };
            httpPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            dismissProgressDialog();
            Toast.makeText(activity, R.string.oops_something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the shared ShareHelper.backToFileDisplay flag is set to
        // "N". FileDisplayActivity is then brought up with FLAG_ACTIVITY_CLEAR_TOP, which removes
        // activities above an existing instance of it in the task.
        super.onBackPressed();
        ShareHelper.backToFileDisplay = "N";
        Intent fileDisplayIntent = new Intent(ProfileActivity.this, FileDisplayActivity.class);
        fileDisplayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(fileDisplayIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity);
        setTitle("TorvoLin Profile");

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Preference defaults: a missing verify flag counts as "Y", meaning no automatic edit
        // mode, and a missing Aadhaar-seeded flag counts as "N", meaning full edit mode.
        verifyMobileAction = CryptoPrefrenceManager.getInstance().getDecryptedString(PreferenceKey.VERIFY_MOBILE_ACTION.name(), "Y");
        String aadhaar_seeded = "";
        aadhaar_seeded = CryptoPrefrenceManager.getInstance().getDecryptedString(PreferenceKey.IS_AADHAAR_SEEDED.name(), "N");
        isAadhaarSeeded = aadhaar_seeded;

        // Records this screen with Firebase Analytics and logs a select_content event with item id
        // 1.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setCurrentScreen(this, "Profile Screen", null);

        Bundle bundle = new Bundle();
        bundle.putInt("item_id", 1);
        bundle.putString("item_name", "Aadhaar Screen");
        firebaseAnalytics.logEvent("select_content", bundle);


        LinearLayout fullNameLayout = ((LinearLayout) findViewById(R.id.pa_full_name_layout));
        LinearLayout genderLayout = ((LinearLayout) findViewById(R.id.pa_gender_layout));
        LinearLayout dobLayout = ((LinearLayout) findViewById(R.id.pa_dob_layout));
        mobileNoLayout = findViewById(R.id.pa_mobile_no_layout);
        updateMobileNoLayout = findViewById(R.id.pa_update_mobile_no_layout);
        otpLayout = findViewById(R.id.pa_otp_layout);
        saveBtnLayout = findViewById(R.id.pa_save_btn_layout);

        TextView mobileNoText = ((TextView) findViewById(R.id.pa_mobile_no_tv));
        updateMobileNoText = ((TextView) findViewById(R.id.pa_update_mobile_no_tv));

        fullNameField = ((EditText) findViewById(R.id.pa_full_name_value));
        genderField = ((EditText) findViewById(R.id.pa_gender_value));
        dobField = ((EditText) findViewById(R.id.pa_dob_value));
        mobileNoField = ((EditText) findViewById(R.id.pa_mobile_no_value));
        updateMobileNoField = ((EditText) findViewById(R.id.pa_update_mobile_no_value));
        otpField = ((EditText) findViewById(R.id.pa_otp_value));

        View fullNameDivider = findViewById(R.id.pa_full_name_divider);
        View genderDivider = findViewById(R.id.pa_gender_divider);
        View dobDivider = findViewById(R.id.pa_dob_divider);
        View mobileNoDivider = findViewById(R.id.pa_mobile_no_divider);
        View updateMobileNoDivider = findViewById(R.id.pa_update_mobile_no_divider);
        View otpDivider = findViewById(R.id.pa_otp_divider);

        genderSpinner = findViewById(R.id.pa_gender_spinner);

        saveButton = findViewById(R.id.pa_save_btn);

        // The spinner lists genderOptions in order, which the index mapping in enterEditMode
        // relies on.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ProfileActivity.this, android.R.layout.simple_list_item_1, genderOptions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(adapter);

        // The screen starts read-only: the update, OTP and save rows are hidden, and the spinner
        // stays hidden behind the gender text field. The value fields stay disabled until
        // enterEditMode runs.
        updateMobileNoLayout.setVisibility(View.GONE);
        otpLayout.setVisibility(View.GONE);
        saveBtnLayout.setVisibility(View.GONE);

        fullNameField.setEnabled(false);
        genderField.setEnabled(false);
        genderSpinner.setVisibility(View.GONE);
        dobField.setEnabled(false);
        mobileNoField.setEnabled(false);

        // Only a connected device starts the fetch; when offline, the screen shows a toast and
        // closes. A malformed gateway URL is only logged, which leaves the form empty with no
        // request made.
        if (UriUtils.isNetworkConnected) {
            URL apiProfileUrl = null;
            try {
                UriUtils uriUtils = new UriUtils();
                apiProfileUrl = new URL(uriUtils.getGatewayUrl(uriUtils.apiUserProfileWithoutApiAccountGateway()));
                fetchProfile(this, apiProfileUrl, null, false);

            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, (new StringBuilder()).append("").append(getResources().getString(R.string.oops_no_internet)).toString(), Toast.LENGTH_SHORT).show();
            finish();
        }

        // Taps on the date field go to DobClickListener; dobField stays disabled, and so takes no
        // clicks, until enterEditMode enables it.
        dobField.setOnClickListener(new DobClickListener(this));

        saveButton.setOnClickListener(new SaveClickListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.profile_menu, menu);
        // Visibility comes from the two flags, so the edit and cancel items swap whenever the
        // flags change and invalidateOptionsMenu is called.
        menu.findItem(R.id.edit_profile_data).setVisible(editMenuVisible);
        menu.findItem(R.id.cancel_profile_data).setVisible(cancelMenuVisible);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still on screen, such as the one a successful updateProfile leaves up, is
        // dismissed here, because a dialog that outlives its activity leaks its window.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        if (item.getItemId() == R.id.edit_profile_data) {
            // Entering edit mode swaps the menu so that only cancel is shown.
            enterEditMode();
            editMenuVisible = false;
            cancelMenuVisible = true;
            invalidateOptionsMenu();
        } else if (item.getItemId() == R.id.cancel_profile_data) {
            // Cancel discards the edits by finishing and relaunching this same intent with
            // FLAG_ACTIVITY_CLEAR_TOP. The new instance re-reads the stored flag, which
            // enterEditMode set to "Y", so it loads the profile read-only.
            verifyMobileAction = "";
            finish();
            getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(getIntent());
        } else if (item.getItemId() == android.R.id.home) {
            // The action bar home button takes the same path as the back key.
            onBackPressed();
        } else {
            // Items not handled here return false so that other handlers can process them.
            return false;
        }
        return true;
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
