/*
 * Drives a form screen where a mobile user enters names, gender, date of birth, state, district
 * and a photo for health-ID registration. onCreate binds the views and installs their listeners,
 * then copies the bundled state_district JSON to storage, reads it back and parses it with
 * loadStates into one state list and one flat district list. Choosing a state rebuilds the
 * district spinner from that flat list. The profile photo comes from encrypted preferences or is
 * fetched by loadDisplayPicture, and submitRegistration posts the registration JSON. Both requests
 * schedule a progress dialog on progressHandler after 300 ms, and hideProgressDialog cancels or
 * dismisses it.
 */
package in.gov.lordatro.ui.activity;

import app.support.AppLogger;
import app.support.LoggerFactory;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;
import com.torvolin.android.ui.activity.FileDisplayActivity;
import com.torvolin.android.utils.UriUtils;
import com.google.android.material.button.MaterialButton;
import com.bumptech.glide.Glide;
import androidx.core.content.ContextCompat;

import in.gov.lordatro.model.District;
import in.gov.lordatro.model.State;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DirectoryHelper;
import unnamed.RegistrationFormData;
import unnamed.DobContainerClickListener;
import unnamed.UploadPhotoClickListener;
import unnamed.PreferenceKey;
import unnamed.SessionConfig;
import unnamed.DateSetListener;
import unnamed.DobDateClickListener;
import unnamed.SubmitClickListener;
import unnamed.ShowProgressRunnable;
import unnamed.RegistrationResponseListener;
import unnamed.MaleClickListener;
import unnamed.DobMonthClickListener;
import unnamed.FemaleClickListener;
import unnamed.OtherGenderClickListener;
import unnamed.DobYearClickListener;
import unnamed.NotToDiscloseClickListener;
import unnamed.ApiRequest;
import unnamed.ByteUtils;
import unnamed.ApiResponseListener;
import unnamed.ApiRequestParams;

public class RegisterHealthIDForMobileUserActivity extends BaseActivity {

    public static final String TAG = RegisterHealthIDForMobileUserActivity.class.getSimpleName();
    /**
     * Directory given to UriUtils.writeFile and readFile in onCreate, where the copied
     * state_district JSON is stored under the name state_district.
     */
    public String filepath_state = DirectoryHelper.getDirectoryPath("static") + "/state";
    // long
    public long lastClickTime = 0;
    /**
     * Code of the state chosen in stateSpinner; it holds "0" while the "Select State" placeholder
     * is selected.
     */
    public String selectedStateCode;
    // String
    public String date;
    public String month;
    public String year;
    /**
     * Taken from the launching intent's "token" extra and set to an empty string when that extra
     * is absent.
     */
    public String token;
    public String txnId;
    public String firstName;
    public String middleName;
    public String lastName;
    public String gender;
    public String selectedDistrictCode;
    public String dateOfBirth;

    // ArrayAdapter
    public ArrayAdapter<State> stateAdapter;
    /**
     * Replaced by stateSelectedListener on every state choice, so it ends up backing only the
     * districts of the current state plus a placeholder.
     */
    public ArrayAdapter<District> districtAdapter;

    // ArrayList
    public ArrayList<State> states;
    /**
     * Every district of every state in one list, each linked to its parsed State object;
     * stateSelectedListener filters it by state code.
     */
    public ArrayList<District> districts;

    // EditText
    public EditText firstNameEditText;
    public EditText middleNameEditText;
    public EditText lastNameEditText;
    public EditText createIdEditText;

    // Button
    public MaterialButton submitButton;

    // ImageView
    public ImageView profilePhotoImageView;
    public ImageView uploadPhotoButton;

    // LinearLayout
    public LinearLayout successContainer;
    public LinearLayout dobContainer;
    public LinearLayout mainLayout;

    // ProgressDialog
    public ProgressDialog progressDialog;
    /**
     * Created while the activity is constructed, so it uses that thread's looper, and its delayed
     * ShowProgressRunnable runs on the UI thread; hideProgressDialog clears every pending message
     * on it.
     */
    public final Handler progressHandler = new Handler();

    // RadioButton
    public RadioButton maleRadioButton;
    public RadioButton femaleRadioButton;
    public RadioButton otherGenderRadioButton;
    public RadioButton notToDiscloseRadioButton;

    // Spinner
    public Spinner stateSpinner;
    public Spinner districtSpinner;

    // TextView
    public TextView issuedDocCallTextView;
    public TextView dobDateTextView;
    public TextView dobMonthTextView;
    public TextView dobYearTextView;

    // UriUtils
    public UriUtils uriUtils;

    /**
     * Static and given the activity explicitly, so callers outside the instance can use it; it
     * reads the URL builder and the progress state from that activity. The JSON body is sent as
     * is, with a 60-second timeout, four times the photo request's.
     */
    public static void submitRegistration(RegisterHealthIDForMobileUserActivity activity, JSONObject registration) {
        try {
            MainApp mainApp = (MainApp) MainApp.appContext;
            // Null and empty usernames both become an empty string, and the password is handled
            // the same way below.
            String clientId = (mainApp.getUsername() == null || "".equals(mainApp.getUsername())) ? "" : mainApp.getUsername();
            String clientSecret = "";
            if (mainApp.getPassword() != null && !"".equals(mainApp.getPassword())) {
                clientSecret = mainApp.getPassword();
            }
            ByteUtils.bytesToString(Base64.decode(clientId, Base64.NO_PADDING));
            ByteUtils.bytesToString(Base64.decode(clientSecret, Base64.NO_PADDING));
            ApiRequestParams apiRequestParams = new ApiRequestParams();
            // Wrapping the built string in URL checks its form: a malformed address throws
            // MalformedURLException, which the Exception branch prints, and no request is sent.
            apiRequestParams.url = String.valueOf(new URL(activity.uriUtils.getHealthUrl(activity.uriUtils.registerHealthIdWithMobile())));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("content-type", "application/json");
            headers.put("user_agent", SessionConfig.userAgent);
            headers.put("app_version", SessionConfig.appVersion);
            headers.put("device-security-id", null);
            headers.put("Jtoken", null);
            apiRequestParams.headers = headers;
            apiRequestParams.body = registration;
            apiRequestParams.method = Request.Method.POST;
            // Showing the dialog only after 300 ms means a request that is answered and cleared
            // first never flashes a dialog on screen.
            activity.progressHandler.postDelayed(new ShowProgressRunnable(activity, activity), 300);
            new ApiRequest(activity, apiRequestParams, 60000).sendJsonRequest(new RegistrationResponseListener(activity));
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable throwable) {
            // Only throwables that are not Exceptions, such as Errors, reach this branch; it takes
            // the dialog down before rethrowing so the dialog is not left on screen.
            ProgressDialog dialog = activity.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                activity.hideProgressDialog();
            }
            throw throwable;
        }
        // Runs once sending has begun or failed with an Exception, and hides the dialog only if it
        // is already showing.
        ProgressDialog dialog = activity.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.hideProgressDialog();
        }
    }

    /**
     * Both loadDisplayPicture's response handlers and submitRegistration call this once the dialog
     * is no longer needed.
     */
    public void hideProgressDialog() {
        // Removes the pending ShowProgressRunnable as well, so a dialog that was scheduled but not
        // yet shown never appears.
        this.progressHandler.removeCallbacksAndMessages(null);
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
            this.progressDialog.cancel();
        }
        // Cleared even when no dialog was showing, so every later null check treats the dialog as
        // gone.
        this.progressDialog = null;
    }

    public final void showDatePicker() {
        // ignore taps that come within a second of the previous one
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= 1000) {
            // With taps at 5000 ms and 5600 ms of uptime, the second is ignored because 600 is
            // under 1000; a tap at 6100 ms would open the picker again.
            this.lastClickTime = SystemClock.elapsedRealtime();
            // MONTH is zero-based (January is 0), and the picker opens on today.
            Calendar instance = Calendar.getInstance();
            int currentYear = instance.get(Calendar.YEAR);
            int currentMonth = instance.get(Calendar.MONTH);
            int currentDay = instance.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DateSetListener(this), currentYear, currentMonth, currentDay);
            // Capping the picker at the current moment keeps future birth dates from being chosen.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        }
    }

    /**
     * Any parse failure is swallowed by the empty catch, so states and districts read before the
     * bad entry stay in the lists and parsing stops there. Null or empty input leaves only the
     * placeholder state.
     */
    public final void loadStates(String statesJson) {
        try {
            State state = new State();
            state.setStateCode("0");
            state.setStateName("Select State");
            // The placeholder with code "0" always sits at index 0, ahead of the parsed states, so
            // the spinner opens on "Select State".
            this.states.add(0, state);
            JSONArray statesArray = null;
            if (statesJson != null && !"".equals(statesJson)) {
                statesArray = new JSONArray(statesJson);
            }
            int length = statesArray != null ? statesArray.length() : 0;
            for (int i = 0; i < length; i++) {
                State parsedState = new State();
                JSONObject stateObject = statesArray.getJSONObject(i);
                // A missing "code" or "name" key gives an empty string and not an error.
                parsedState.setStateCode(stateObject != null && stateObject.has("code") ? stateObject.getString("code") : "");
                parsedState.setStateName(stateObject != null && stateObject.has("name") ? stateObject.getString("name") : "");
                this.states.add(parsedState);
                JSONArray districtsArray = null;
                if (stateObject != null && stateObject.has("districts")) {
                    districtsArray = stateObject.getJSONArray("districts");
                }
                int districtCount = districtsArray != null ? districtsArray.length() : 0;
                // For input such as
                // [{"code":"10","name":"A","districts":[{"code":"101","name":"X"}]}], states
                // becomes [Select State, A] and districts becomes [X], with X pointing to A.
                for (int j = 0; j < districtCount; j++) {
                    JSONObject districtObject = districtsArray.getJSONObject(j);
                    District district = new District();
                    district.setDistrictCode(districtObject != null && districtObject.has("code") ? districtObject.getString("code") : "");
                    district.setDistrictName(districtObject != null && districtObject.has("name") ? districtObject.getString("name") : "");
                    // Each district keeps the very State object created for its parent entry,
                    // which stateSelectedListener later uses to match by code.
                    district.setState(parsedState);
                    this.districts.add(district);
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Sends a form-encoded POST with Basic credentials taken from MainApp and a 15-second timeout.
     * Its results go to the string success handler and the error handler below; the JSONObject
     * success overload is left empty.
     */
    public final void loadDisplayPicture() {
        try {
            MainApp mainApp = (MainApp) MainApp.appContext;
            String clientSecret = "";
            String clientId = (mainApp.getUsername() == null || "".equals(mainApp.getUsername())) ? "" : mainApp.getUsername();
            if (mainApp.getPassword() != null && !"".equals(mainApp.getPassword())) {
                clientSecret = mainApp.getPassword();
            }
            // Null or empty credentials still give a colon, so with both absent the pair is just
            // ":".
            String credentials = clientId + ":" + clientSecret;
            ByteUtils.bytesToString(Base64.decode(clientId, Base64.NO_PADDING));
            ByteUtils.bytesToString(Base64.decode(clientSecret, Base64.NO_PADDING));
            ApiRequestParams apiRequestParams = new ApiRequestParams();
            String url = String.valueOf(new URL(this.uriUtils.getBaseUrl(this.uriUtils.getDisplayPic())));
            apiRequestParams.method = Request.Method.POST;
            apiRequestParams.url = url;
            HashMap<String, String> headers = new HashMap<>();
            headers.put("content-type", "application/x-www-form-urlencoded; charset=utf-8");
            // Sent as "1" on every call of this method.
            headers.put("is_encrypted", "1");
            headers.put("user_agent", SessionConfig.userAgent);
            headers.put("app_version", SessionConfig.appVersion);
            // NO_WRAP keeps the Base64 text on one line, which a header value needs; username "u"
            // and password "p" give "Basic dTpw".
            headers.put("Authorization", "Basic " + new String(Base64.encode(credentials.getBytes(), Base64.NO_WRAP)));
            apiRequestParams.headers = headers;
            // Same 300 ms delayed dialog as in submitRegistration; each handler below starts by
            // removing it.
            this.progressHandler.postDelayed(new ShowProgressRunnable(this, this), 300);
            new ApiRequest(this, apiRequestParams, 15000).send(new ApiResponseListener() {
                @Override
                public void onSuccessResponse(JSONObject response) {
                }

                // Any failed photo fetch erases the cached photo first, so the next onCreate
                // fetches it again and does not show a stale image.
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    RegisterHealthIDForMobileUserActivity.this.progressHandler.removeCallbacksAndMessages(null);
                    try {
                        CryptoPrefrenceManager preferenceManager = CryptoPrefrenceManager.getInstance();
                        preferenceManager.putString(PreferenceKey.USER_PHOTO.toString(), "");
                        // A failure with no networkResponse, for example a timeout, throws here,
                        // and the Exception branch then logs the Volley message and shows the
                        // generic toast.
                        String body = new String(volleyError.networkResponse.data);
                        JSONObject errorJson = null;
                        if (!"".equals(body)) {
                            errorJson = new JSONObject(body);
                        }
                        if (errorJson != null) {
                            // A key that is missing or JSON null yields an empty string.
                            String error = (!errorJson.has("error") || errorJson.isNull("error")) ? "" : errorJson.getString("error");
                            String errorDescription = (!errorJson.has("error_description") || errorJson.isNull("error_description")) ? "" : errorJson.getString("error_description");
                            AppLogger logger = LoggerFactory.tag(TAG);
                            Object[] args = new Object[2];
                            args[0] = error;
                            args[1] = errorDescription;
                            logger.error("%s, %s", args);
                            // The server's text is shown only when both fields are present; error
                            // "invalid_token" with description "Token expired" shows "Token
                            // expired(invalid_token)". Any other case falls back to the generic
                            // message.
                            if (!"".equals(error) && !"".equals(errorDescription)) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(errorDescription);
                                sb.append("(");
                                sb.append(error);
                                sb.append(")");
                                Toast.makeText(RegisterHealthIDForMobileUserActivity.this, sb.toString(), Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(RegisterHealthIDForMobileUserActivity.this, RegisterHealthIDForMobileUserActivity.this.getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(RegisterHealthIDForMobileUserActivity.this, RegisterHealthIDForMobileUserActivity.this.getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception unused) {
                        // A null or empty Volley message is logged as the generic message text.
                        if (volleyError.getMessage() == null || "".equalsIgnoreCase(volleyError.getMessage())) {
                            LoggerFactory.tag(TAG).error("%s", RegisterHealthIDForMobileUserActivity.this.getString(R.string.oops_something_went_wrong));
                        } else {
                            LoggerFactory.tag(TAG).error("%s", volleyError.getMessage());
                        }
                        Toast.makeText(RegisterHealthIDForMobileUserActivity.this, RegisterHealthIDForMobileUserActivity.this.getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                    } catch (Throwable throwable) {
                        // Only non-Exception throwables get here; the dialog is hidden before the
                        // throwable propagates.
                        ProgressDialog progressDialog = RegisterHealthIDForMobileUserActivity.this.progressDialog;
                        if (progressDialog != null && progressDialog.isShowing()) {
                            RegisterHealthIDForMobileUserActivity.this.hideProgressDialog();
                        }
                        throw throwable;
                    }
                    // Reached after every handled path of the error handler, so the dialog never
                    // outlives a failed fetch.
                    ProgressDialog dialog = RegisterHealthIDForMobileUserActivity.this.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        RegisterHealthIDForMobileUserActivity.this.hideProgressDialog();
                    }
                }

                // Parses the text reply and acts only when "status" matches "success" ignoring
                // case; an empty reply, a missing status or any other status leaves the photo as
                // it is, and the dialog is then hidden.
                @Override
                public void onSuccessResponse(String response) {
                    RegisterHealthIDForMobileUserActivity.this.progressHandler.removeCallbacksAndMessages(null);
                    try {
                        if (response != null && !"".equalsIgnoreCase(response)) {
                            JSONObject responseJson = new JSONObject(response);
                            // Without a "status" key the status is empty and the success branch is
                            // skipped.
                            String status = responseJson.has("status") ? responseJson.getString("status") : "";
                            if (status.equalsIgnoreCase("success")) {
                                String photo = responseJson.has("photo") ? responseJson.getString("photo") : "";
                                // The literal text "null" counts as no photo, along with an empty
                                // value.
                                if (photo != null && !"null".equalsIgnoreCase(photo) && !"".equalsIgnoreCase(photo)) {
                                    // A photo received from the server replaces the cached copy
                                    // and is decoded with uriUtils.decodeBase64 before Glide shows
                                    // it.
                                    CryptoPrefrenceManager preferenceManager = CryptoPrefrenceManager.getInstance();
                                    preferenceManager.putString(PreferenceKey.USER_PHOTO.toString(), photo);
                                    Glide.with(RegisterHealthIDForMobileUserActivity.this).load(RegisterHealthIDForMobileUserActivity.this.uriUtils.decodeBase64(photo)).into(RegisterHealthIDForMobileUserActivity.this.profilePhotoImageView);
                                } else {
                                    CryptoPrefrenceManager preferenceManager = CryptoPrefrenceManager.getInstance();
                                    String savedPhoto = preferenceManager.getString(PreferenceKey.USER_PHOTO.toString(), "");
                                    // Without a server photo the cached copy, if any, is shown in
                                    // its place.
                                    if (savedPhoto != null && !"null".equalsIgnoreCase(savedPhoto) && !"".equalsIgnoreCase(savedPhoto)) {
                                        Glide.with(RegisterHealthIDForMobileUserActivity.this).load(RegisterHealthIDForMobileUserActivity.this.uriUtils.decodeBase64(savedPhoto)).into(RegisterHealthIDForMobileUserActivity.this.profilePhotoImageView);
                                    } else {
                                        // Writes an empty string so the preference holds a known
                                        // empty value and not an absent or "null" one.
                                        CryptoPrefrenceManager.getInstance().putString(PreferenceKey.USER_PHOTO.toString(), "");
                                    }
                                }
                                // Hides the dialog at once on success; the check after the try
                                // block also covers the other outcomes.
                                ProgressDialog progressDialog = RegisterHealthIDForMobileUserActivity.this.progressDialog;
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    RegisterHealthIDForMobileUserActivity.this.hideProgressDialog();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Malformed JSON or a failure while decoding or loading lands here and
                        // shows the generic toast.
                        e.printStackTrace();
                        Toast.makeText(RegisterHealthIDForMobileUserActivity.this, RegisterHealthIDForMobileUserActivity.this.getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                    } catch (Throwable throwable) {
                        ProgressDialog progressDialog = RegisterHealthIDForMobileUserActivity.this.progressDialog;
                        if (progressDialog != null && progressDialog.isShowing()) {
                            RegisterHealthIDForMobileUserActivity.this.hideProgressDialog();
                        }
                        throw throwable;
                    }
                    ProgressDialog dialog = RegisterHealthIDForMobileUserActivity.this.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        RegisterHealthIDForMobileUserActivity.this.hideProgressDialog();
                    }
                }
            });
        } catch (Exception e) {
            // A malformed URL or a failure while building the request is printed here, and no
            // request goes out.
            e.printStackTrace();
        } catch (Throwable throwable) {
            ProgressDialog dialog = this.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                hideProgressDialog();
            }
            throw throwable;
        }
        // Hides a dialog that is already showing once the request has been handed off or building
        // it has failed.
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            hideProgressDialog();
        }
    }

    /**
     * Handles the photo picker's reply and shows the chosen image in profilePhotoImageView.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 100 identifies the photo pick; other codes and cancelled results are
        // ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Uri uri = null;
            if (intent != null) {
                // The picker puts its Uri in a "path" extra, not in the intent's data field.
                uri = intent.getParcelableExtra("path");
            }
            try {
                // The bitmap itself is not kept; if the content can't be read as an image, the
                // IOException skips the preview and leaves the current photo in place.
                MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                if (uri != null) {
                    Glide.with(this).load(uri.toString()).into(this.profilePhotoImageView);
                    // Replaces any tint on the view with a fully transparent color, so the photo
                    // shows in its own colors.
                    this.profilePhotoImageView.setColorFilter(ContextCompat.getColor(this, android.R.color.transparent));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, FileDisplayActivity.class);
        // An existing FileDisplayActivity is brought forward with every activity above it
        // closed, and finish() removes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Bind the views and listeners first, then the state data, then the photo; the spinner
     * listeners and loadStates need states, districts and uriUtils to exist before they run.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_register_health_id_for_mobile_user);
        this.uriUtils = new UriUtils();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        String txnId = "";
        // Both extras default to an empty string when absent, so later checks only have to test
        // for empty and not for null.
        this.token = getIntent().getStringExtra("token") != null ? getIntent().getStringExtra("token") : txnId;
        if (getIntent().getStringExtra("txnID") != null) {
            txnId = getIntent().getStringExtra("txnID");
        }
        this.txnId = txnId;
        // Only whether a token is present is logged, never its value.
        LoggerFactory.tag(TAG).debug("token present: %s", !"".equals(this.token));
        TextView textView = (TextView) findViewById(R.id.health_doc_for_mobile_first_name_textview);
        this.issuedDocCallTextView = (TextView) findViewById(R.id.health_doc_for_mobile_issued_doc_call_text_view);
        this.successContainer = (LinearLayout) findViewById(R.id.health_doc_for_mobile_success_container);
        // The form starts visible and the success panel hidden.
        this.successContainer.setVisibility(View.GONE);
        this.mainLayout = (LinearLayout) findViewById(R.id.health_doc_for_mobile_main_lauout);
        this.mainLayout.setVisibility(View.VISIBLE);
        this.firstNameEditText = (EditText) findViewById(R.id.health_doc_for_mobile_first_name_edittext);
        this.middleNameEditText = (EditText) findViewById(R.id.health_doc_for_mobile_middle_name_edittext);
        this.lastNameEditText = (EditText) findViewById(R.id.health_doc_for_mobile_last_name_edittext);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.health_doc_for_mobile_gender_radiogroup);
        this.maleRadioButton = (RadioButton) findViewById(R.id.health_doc_for_mobile_male_radiobutton);
        this.femaleRadioButton = (RadioButton) findViewById(R.id.health_doc_for_mobile_female_radiobutton);
        this.otherGenderRadioButton = (RadioButton) findViewById(R.id.health_doc_for_mobile_other_radiobutton);
        this.notToDiscloseRadioButton = (RadioButton) findViewById(R.id.health_doc_for_mobile_nottodisclose_radiobutton);
        this.stateSpinner = (Spinner) findViewById(R.id.health_doc_for_mobile_state_list);
        this.districtSpinner = (Spinner) findViewById(R.id.health_doc_for_mobile_district_list);
        this.createIdEditText = (EditText) findViewById(R.id.health_doc_for_mobile_create_id_edittext);
        this.dobContainer = (LinearLayout) findViewById(R.id.health_doc_for_mobile_dob_container);
        this.dobDateTextView = (TextView) findViewById(R.id.health_doc_for_mobile_dob_date_edittext);
        this.dobMonthTextView = (TextView) findViewById(R.id.health_doc_for_mobile_dob_month_edittext);
        this.dobYearTextView = (TextView) findViewById(R.id.health_doc_for_mobile_dob_year_edittext);
        this.submitButton = (MaterialButton) findViewById(R.id.health_doc_for_mobile_submit_button);
        this.uploadPhotoButton = (ImageView) findViewById(R.id.health_doc_for_mobile_upload_photo_btn);
        this.profilePhotoImageView = (ImageView) findViewById(R.id.health_doc_for_mobile_profile_photo_imageview);
        // clear images left over from earlier camera captures
        File file = new File(getExternalCacheDir(), "camera");
        // Only files directly inside the camera folder are removed; the isDirectory check keeps
        // listFiles from returning null.
        if (file.exists() && file.isDirectory()) {
            for (File cachedFile : file.listFiles()) {
                cachedFile.delete();
            }
        }
        this.uploadPhotoButton.setOnClickListener(new UploadPhotoClickListener(this));
        this.dobContainer.setOnClickListener(new DobContainerClickListener(this));
        this.dobMonthTextView.setOnClickListener(new DobMonthClickListener(this));
        this.dobYearTextView.setOnClickListener(new DobYearClickListener(this));
        this.dobDateTextView.setOnClickListener(new DobDateClickListener(this));
        try {
            // The bundled asset is copied to filepath_state on each launch when it has content; if
            // it is empty or missing, a copy written earlier is read instead.
            String assetContent = this.uriUtils.readAsset(this, "state_district", "json");
            if (!(assetContent == null || "".equals(assetContent))) {
                this.uriUtils.writeFile(assetContent, this.filepath_state, "state_district", "json");
            }
            String stateJson = this.uriUtils.readFile(this.filepath_state, "state_district", "json");
            // Both lists are created fresh just before parsing, because loadStates appends to
            // them.
            this.states = new ArrayList<>();
            this.districts = new ArrayList<>();
            // Any exception in this block is swallowed, and the spinners may then be left without
            // adapters or listeners.
            loadStates(stateJson);
            this.stateAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.simple_dialog_list_item, this.states);
            this.stateAdapter.setDropDownViewResource(R.layout.simple_dialog_list_item);
            this.stateSpinner.setAdapter(this.stateAdapter);
            // At first this adapter shows the districts of every state; the first state selection
            // replaces it with a filtered one.
            this.districtAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.simple_dialog_list_item, this.districts);
            this.districtAdapter.setDropDownViewResource(R.layout.simple_dialog_list_item);
            this.districtSpinner.setAdapter(this.districtAdapter);
            this.stateSpinner.setOnItemSelectedListener(this.stateSelectedListener);
            this.districtSpinner.setOnItemSelectedListener(this.districtSelectedListener);
        } catch (Exception unused) {
        }
        this.maleRadioButton.setOnClickListener(new MaleClickListener(this));
        this.femaleRadioButton.setOnClickListener(new FemaleClickListener(this));
        this.otherGenderRadioButton.setOnClickListener(new OtherGenderClickListener(this));
        this.notToDiscloseRadioButton.setOnClickListener(new NotToDiscloseClickListener(this));
        this.submitButton.setOnClickListener(new SubmitClickListener(this, new RegistrationFormData()));
        CryptoPrefrenceManager preferenceManager = CryptoPrefrenceManager.getInstance();
        String savedPhoto = preferenceManager.getString(PreferenceKey.USER_PHOTO.toString(), "");
        try {
            // A cached photo, ignoring empty values and the text "null", is shown without a
            // network call; otherwise the photo is fetched.
            if (savedPhoto != null && !"null".equalsIgnoreCase(savedPhoto) && !"".equalsIgnoreCase(savedPhoto)) {
                Glide.with(this).load(this.uriUtils.decodeBase64(savedPhoto)).into(this.profilePhotoImageView);
            } else {
                loadDisplayPicture();
            }
        } catch (Exception e) {
            // If decoding or loading the cached photo fails, it is fetched from the server
            // instead.
            e.printStackTrace();
            loadDisplayPicture();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the action bar's Up button is handled, and it goes the same way as the back key;
        // other items return false so other handlers can take them.
        if (menuItem.getItemId() != android.R.id.home) {
            return false;
        }
        onBackPressed();
        return true;
    }

    /**
     * Rebuilds the district spinner each time a state is chosen and records the chosen state code.
     */
    public final AdapterView.OnItemSelectedListener stateSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // Negative positions are ignored; the placeholder at position 0 still passes and sets
            // selectedStateCode to "0".
            if (position >= 0) {
                State state = (State) RegisterHealthIDForMobileUserActivity.this.stateSpinner.getItemAtPosition(position);
                RegisterHealthIDForMobileUserActivity.this.selectedStateCode = state.getStateCode();
                LoggerFactory.tag(TAG).debug("SpinnerState onItemSelected state: %s ", state.getStateCode());
                // only offer the districts of the chosen state
                ArrayList stateDistricts = new ArrayList();
                // The "Select District" entry has code "0" and a placeholder state, and it always
                // comes first in the rebuilt list.
                stateDistricts.add(0, new District("0", new State("0", "Select State"), "Select District"));
                Iterator it = RegisterHealthIDForMobileUserActivity.this.districts.iterator();
                while (it.hasNext()) {
                    District district = (District) it.next();
                    // Codes are compared ignoring case. Choosing state "10" from the loadStates
                    // example gives [Select District, X]; choosing the placeholder state gives
                    // only "Select District" unless a district's state code is itself "0".
                    if (district.getState().getStateCode().equalsIgnoreCase(state.getStateCode())) {
                        stateDistricts.add(district);
                    }
                }
                // A new adapter is set in place of updating the old one, so the districts list
                // shared with loadStates is never changed.
                RegisterHealthIDForMobileUserActivity.this.districtAdapter = new ArrayAdapter<>(RegisterHealthIDForMobileUserActivity.this.getApplicationContext(), R.layout.simple_dialog_list_item, stateDistricts);
                RegisterHealthIDForMobileUserActivity.this.districtAdapter.setDropDownViewResource(R.layout.simple_dialog_list_item);
                RegisterHealthIDForMobileUserActivity.this.districtSpinner.setAdapter(RegisterHealthIDForMobileUserActivity.this.districtAdapter);
            }
        }
    };
    /**
     * Records the chosen district's code; the placeholder entry gives "0".
     */
    public final AdapterView.OnItemSelectedListener districtSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // The item is read from the spinner's current adapter, which after a state choice is
            // the filtered list.
            RegisterHealthIDForMobileUserActivity.this.selectedDistrictCode = ((District) RegisterHealthIDForMobileUserActivity.this.districtSpinner.getItemAtPosition(position)).getDistrictCode();
        }
    };
}
