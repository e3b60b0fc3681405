/*
 * Screen that lets a signed-in user search for one document type by filling in fields that the
 * issuer describes. onCreate reads the title, Parameters and ids from the intent. It then binds
 * the user's name, gender and date of birth from encrypted preferences; if any of them is missing,
 * it first fetches the profile with a Basic-auth POST and stores the returned values.
 * bindDocumentDetails builds one spinner or text field per IParams entry into searchLayout, keeps
 * them in spinners and editTexts, and shows or hides the name, DOB and gender rows by the Details
 * flags. onResume wires the get-document button, and back navigation clears the
 * pending-document-check flag.
 */
package in.gov.torvolin.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatSpinner;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;
import com.torvolin.android.ui.activity.FileDisplayActivity;
import com.torvolin.android.ui.activity.dashboard.models.Details;
import com.torvolin.android.ui.activity.dashboard.models.IParams;
import com.torvolin.android.ui.activity.dashboard.models.Parameters;
import com.torvolin.android.utils.UriUtils;

import in.gov.lordatro.ui.activity.PullDocumentListener;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import unnamed.NetworkUtils;
import unnamed.SessionConfig;
import unnamed.DocumentHelper;
import unnamed.PreferenceKey;
import unnamed.EncodingUtils;
import unnamed.ApiResponseListener;
import unnamed.ApiRequestParams;
import unnamed.ApiRequest;
import unnamed.GetDocumentClickListener;
import unnamed.ProgressDialogRunnable;
import unnamed.AppLog;

public class PullAuthorizedDocumentActivity extends BaseActivity {

    /**
     * Taken from the "ACCOUNT" extra and passed on to FileDisplayActivity when going back from a
     * first-time login.
     */
    public String account;

    public String docDescription;
    public String displayName;
    public String dateOfBirth;

    public Button getDocumentButton;
    public LinearLayout aadhaarNameLayout;
    public LinearLayout dobLayout;
    public LinearLayout genderLayout;
    public LinearLayout searchLayout;
    public TextView nameLabelText;
    public TextView dobValueText;
    public TextView genderValueText;
    public TextView nameValueText;
    public LinearLayout consentBoxLayout;

    public String gender;
    public String searchFlag;
    public ProgressDialog progressDialog;
    /**
     * Only the value "Y" changes back navigation; any other value, including null, uses the
     * default back behavior.
     */
    public String  firstTimeLogin;
    public String userIdentifier;
    public DocumentHelper documentHelper;
    public final String simpleName = PullAuthorizedDocumentActivity.class.getSimpleName();
    public UriUtils uriUtils;

    /**
     * Read from preferences with "N" as the default. Together with the name flag, it decides
     * whether the consent box and button are hidden.
     */
    public String aadhaarSeeded;

    /**
     * Every dynamically added spinner and text field is collected here in IParams order. Each
     * view's tag holds that parameter's key name.
     */
    public ArrayList<AppCompatSpinner> spinners = new ArrayList<AppCompatSpinner>();
    public ArrayList<EditText> editTexts = new ArrayList<EditText>();

    public String orgId;
    public String sourceCode;
    public String docTypeId;

    /**
     * Static, and compared against the exact text returned by NetworkUtils.getConnectivityStatus.
     */
    public static String networkStatus;
    /** Token renewals of this screen (RefreshTokenCallback sends the request again while below 2). */
    public int retryCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pull_authorized_document);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null)
        {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle("Search Documents");
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }

        // A null or empty username becomes "", so userIdentifier is never null.
        String userName = ((MainApp) MainApp.appContext).getUsername() != null && !"".equals(((MainApp) MainApp.appContext).getUsername()) ?
                ((MainApp) MainApp.appContext).getUsername() : "";

        userIdentifier = userName;
        aadhaarNameLayout = (LinearLayout) findViewById(R.id.pullDocumentAadhaarNameCRL);
        dobLayout = (LinearLayout) findViewById(R.id.pullDocumentDOBCRL);
        genderLayout = (LinearLayout) findViewById(R.id.pullDocumentGenderCRL);
        searchLayout = (LinearLayout) findViewById(R.id.pullDocumentSearchCRL);
        consentBoxLayout = (LinearLayout)findViewById(R.id.pullDocumentConsentBoxCRL);
        TextView searchDocTV = (TextView) findViewById(R.id.pullDocumentSearchDocMTV);
        nameLabelText = (TextView) findViewById(R.id.pullDocumentAadhaarNameLebelMTV);
        nameValueText = (TextView) findViewById(R.id.pullDocumentAadhaarNameValueMTV);
        dobValueText = (TextView) findViewById(R.id.pullDocumentDOBValueMTV);
        genderValueText = (TextView) findViewById(R.id.pullDocumentGenderValueMTV);
        CheckBox acceptCheckBox = (CheckBox)findViewById(R.id.pullDocumentNMCB);
        getDocumentButton=(Button)findViewById(R.id.pullDocumentGetDocumentMBtn);

        // The consent box is forced checked and cannot be toggled by the user.
        acceptCheckBox.setChecked(true);
        acceptCheckBox.setClickable(false);

        networkStatus= NetworkUtils.getConnectivityStatus(this);
        uriUtils = new UriUtils();
        documentHelper = new DocumentHelper(this);
        firstTimeLogin = getIntent().getStringExtra("first_time_login");
        account = getIntent().getStringExtra("ACCOUNT");
        //check aadhaar seeded or not
        aadhaarSeeded = CryptoPrefrenceManager.getInstance().getDecryptedString(PreferenceKey.IS_AADHAAR_SEEDED.name(),"N");

        // With no connection, only a toast is shown; no form is built and the activity stays open.
        if(networkStatus.equals("Not connected to Internet"))
        {
            Toast.makeText(PullAuthorizedDocumentActivity.this, getResources().getString(R.string.oops_no_internet), Toast.LENGTH_LONG).show();
        }
        else
        {
            try {
                String title = getIntent().getStringExtra("title") != null ? getIntent().getStringExtra("title") : "";
                if (supportActionBar != null) {
                    supportActionBar.setTitle(title);
                }
                // Without these Parameters no form can be built, so the else branch below finishes
                // the activity.
                Parameters parameters = (Parameters) getIntent().getParcelableExtra("parameters");

                docTypeId = getIntent().getStringExtra("docTypeId") != null ? getIntent().getStringExtra("docTypeId") : "";
                orgId = getIntent().getStringExtra("orgId") != null ? getIntent().getStringExtra("orgId") : "";
                docDescription =  getIntent().getStringExtra("docDescription") != null ? getIntent().getStringExtra("docDescription") : "";

                uriUtils.setUsername(((MainApp) MainApp.appContext).getUsername());

                searchDocTV.setText(getString(R.string.issuer_document_search_text,docDescription));
                // These are fixed values, not read from the intent.
                sourceCode = "MSTL";
                searchFlag = "true";

                if (parameters != null)
                {
                    displayName = CryptoPrefrenceManager.getInstance().getDecryptedString(PreferenceKey.DISPLAY_NAME.name(),"");
                    gender = CryptoPrefrenceManager.getInstance().getDecryptedString(PreferenceKey.GENDER.name(),"");
                    dateOfBirth = CryptoPrefrenceManager.getInstance().getDecryptedString(PreferenceKey.DOB.name(),"");
                    // Null, empty or the literal "null" (in any case) counts as missing. One
                    // missing value among the three triggers a profile fetch for all of them.
                    if(displayName == null || "".equalsIgnoreCase(displayName) || "null".equalsIgnoreCase(displayName) ||
                            gender==null || "".equalsIgnoreCase(gender) || "null".equalsIgnoreCase(gender) ||
                            dateOfBirth==null || "".equalsIgnoreCase(dateOfBirth) || "null".equalsIgnoreCase(dateOfBirth))
                    {
                        final Handler handler = new Handler();
                        final ProgressDialogRunnable dialogRunnable = new ProgressDialogRunnable(this,this);
                        try
                        {
                            // The progress runnable is delayed by 300 ms, and each callback path
                            // removes it. A response that arrives before then therefore never lets
                            // it run.
                            handler.postDelayed(dialogRunnable, 300);
                            URL url = new URL(uriUtils.buildUrl(uriUtils.apiUserProfileWithoutApiAccountGateway()));
                            final String profileUrl = String.valueOf(url);
                            String clientId = ((MainApp) MainApp.appContext).getUsername() != null && !"".equals(((MainApp) MainApp.appContext).getUsername()) ?
                                    ((MainApp) MainApp.appContext).getUsername() : "";
                            String clientSecret = ((MainApp) MainApp.appContext).getPassword() != null && !"".equals(((MainApp) MainApp.appContext).getPassword()) ?
                                    ((MainApp) MainApp.appContext).getPassword() : "";
                            // Basic credentials are "clientId:clientSecret". For example, "u" and
                            // "p" give "u:p", which is sent as "Basic dTpw". NO_WRAP keeps the
                            // header value on one line.
                            String authString = clientId + ":" + clientSecret;

                            byte[] clientIdBytes = Base64.decode(clientId, Base64.NO_PADDING);
                            EncodingUtils.encode(clientIdBytes);
                            byte[] clientSecretBytes = Base64.decode(clientSecret, Base64.NO_PADDING);
                            EncodingUtils.encode(clientSecretBytes);
                            ApiRequestParams requestModel = new ApiRequestParams();
                            requestModel.url = profileUrl;
                            requestModel.method = Request.Method.POST;

                            HashMap<String, String> headers = new HashMap<>();
                            headers.put("content-type", "application/x-www-form-urlencoded; charset=utf-8");
                            headers.put("is_encrypted", "1");
                            headers.put("user_agent", SessionConfig.userAgent);
                            headers.put("app_version", SessionConfig.appVersion);
                            String auth = "Basic "+ new String(Base64.encode(authString.getBytes(), Base64.NO_WRAP));
                            headers.put("Authorization",auth);
                            requestModel.headers =headers;

                            ApiRequest profileRequest = new ApiRequest(getApplicationContext(), requestModel);
                            // Only the String overload binds data. The JSONObject overload is left
                            // empty.
                            profileRequest.send(new ApiResponseListener() {

                                @Override
                                public void onSuccessResponse(JSONObject response) {
                                }

                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // On an error the form is not bound at all; only the progress
                                    // UI is cleared.
                                    handler.removeCallbacks(dialogRunnable);
                                    dismissProgressDialog();
                                }

                                @Override
                                public void onSuccessResponse(String responseJsonString) {
                                    try {
                                        JSONObject res = null;
                                        // A null, empty or "null" body leaves res null. The form
                                        // is then bound with whatever values were read from
                                        // preferences.
                                        if(responseJsonString!=null && !"null".equalsIgnoreCase(responseJsonString) && !"".equalsIgnoreCase(responseJsonString)) {
                                            res = new JSONObject(responseJsonString);
                                        }
                                        if (res != null) {
                                            // A missing or empty key gives "". org.json returns a
                                            // JSON null as the text "null", so the extra check
                                            // keeps that text from overwriting the stored value.
                                            displayName = res.has("residentName") && !res.getString("residentName").isEmpty() ? res.getString("residentName") : "";
                                            if (!"".equals(displayName) && !"null".equalsIgnoreCase(displayName))
                                                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.DISPLAY_NAME.name(),displayName);
                                            gender = res.has("gender") && !res.getString("gender").isEmpty() ? res.getString("gender") : "";
                                            if (!"".equals(gender) && !"null".equalsIgnoreCase(gender))
                                                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.GENDER.name(),gender);
                                            try {
                                                // The date of birth has its own try, so a failure
                                                // here still keeps the name and gender already read.
                                                dateOfBirth = res.has("date_of_birth") && !res.getString("date_of_birth").isEmpty() ? res.getString("date_of_birth") : "";
                                                if (!"".equals(dateOfBirth) && !"null".equalsIgnoreCase(dateOfBirth))
                                                    CryptoPrefrenceManager.getInstance().putString(PreferenceKey.DOB.name(),dateOfBirth);
                                            } catch (Exception e) {
                                                AppLog.tag(simpleName).debug("%s",e.getMessage());
                                            }
                                        }
                                        // This uses the Parameters captured from the intent, the
                                        // same object the no-fetch branch binds.
                                        bindDocumentDetails(parameters, displayName, gender, dateOfBirth);
                                    } catch (Exception e) {
                                        AppLog.tag(simpleName).debug("%s",e.getMessage());
                                    }
                                    finally
                                    {
                                        // The finally block hides progress whether parsing or
                                        // binding succeeded or threw.
                                        handler.removeCallbacks(dialogRunnable);
                                        dismissProgressDialog();
                                    }
                                }
                            });
                        }
                        catch(Exception e)
                        {
                            // If building the URL or sending throws, the pending runnable is
                            // cancelled so it cannot run later.
                            handler.removeCallbacks(dialogRunnable);
                            AppLog.tag(simpleName).debug("Exception Auth Operation post data queue:--- %s ",e.getMessage());
                        }
                        finally {
                            dismissProgressDialog();
                        }
                    }
                    else
                    {
                        //show data first
                        bindDocumentDetails(parameters, displayName, gender, dateOfBirth);

                    }
                }
                else
                {
                    // Missing Parameters end the screen right after the toast.
                    Toast.makeText(this, "Parameters not available for further process.", Toast.LENGTH_LONG).show();
                    finish();
                }
            }catch (Exception e)
            {

                AppLog.tag(simpleName).e("Exception in binding document details using oncreate  in " + simpleName + "::::" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The Up button goes through onBackPressed, so it also clears the pending flag and may
            // reopen FileDisplayActivity.
            case android.R.id.home:
                onBackPressed();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Each IParams entry with a non-empty dd_value becomes a spinner; every other entry becomes a
     * text field. For example, label "Type" with dd_value "A,B" gives the items "Select Type",
     * "A", "B", and index 0 acts as the prompt. The dob argument must be in yyyy-MM-dd form
     * whenever DOB display is enabled.
     */
    public final void bindDocumentDetails(Parameters parameters, String displayName, String gender, String dob)
    {
        try
        {

            List<IParams>  params = parameters.getiParams();
            Details statusInfo = parameters.getDetails();

            String name,value,values,pattern,sDisplay="";
            String shouldShowName = "",shouldShowGender = "",shouldShowDob = "";

            // Views are appended in list order, so the order of the search fields follows the
            // order of the IParams list.
            for(int index=0; index < params.size(); index++)
            {
                name = params.get(index).getLabel();
                value = params.get(index).getKeyname();
                values = params.get(index).getDd_value();
                sDisplay = params.get(index).getCdd_level();
                pattern = params.get(index).getExample();

                if(values != null && !"".equalsIgnoreCase(values) && !"null".equalsIgnoreCase(values))
                {
                    String[] array = values.split(",");
                    ArrayList<String> items = new ArrayList<String>();
                    items.add(0,"Select "+name);
                    Collections.addAll(items, array);
                    addSpinner(items, value);
                }
                else
                {
                    addEditText(value,name,pattern);
                }
            }

            // With no Details the three flags stay "". The name takes the trimmed branch, and DOB
            // and gender are hidden.
            if(statusInfo != null)
            {
                shouldShowName = statusInfo.getEnabledFullname();
                shouldShowDob = statusInfo.getEnabledDob();
                shouldShowGender = statusInfo.getEnabledGender();
            }

            // A name flag of "0" for a user who is not seeded switches the label and hides both
            // the consent box and the get-document button, leaving the form read-only. Otherwise
            // the name is shown trimmed under the layout's own label.
            if(shouldShowName.equalsIgnoreCase("0") && aadhaarSeeded.equalsIgnoreCase("N"))
            {
                nameLabelText.setText(getResources().getString(R.string.uname));
                nameValueText.setText(displayName);
                consentBoxLayout.setVisibility(View.GONE);
                getDocumentButton.setVisibility(View.GONE);

            }
            else{
                nameValueText.setText(displayName.trim());
            }
            aadhaarNameLayout.setVisibility(View.VISIBLE);

            if(shouldShowDob.equalsIgnoreCase("1"))
            {
                // The stored date is parsed as yyyy-MM-dd and shown as dd-MM-yyyy; for example,
                // "1990-05-17" becomes "17-05-1990". Text that cannot be parsed throws, and the
                // catch below finishes the activity.
                SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date birthDate = isoFormat.parse(dob);

                SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy");
                String newDate = displayFormat.format(birthDate);
                dobValueText.setText(newDate.trim());
                dobLayout.setVisibility(View.VISIBLE);
            }
            else {
                dobLayout.setVisibility(View.GONE);
            }

            if(shouldShowGender.equalsIgnoreCase("1"))
            {
                // The codes M, F and T are matched in any case. Any other value is shown as it is,
                // trimmed.
                if("M".equalsIgnoreCase(gender))
                {
                    gender = "Male";
                }
                else if("F".equalsIgnoreCase(gender))
                {
                    gender = "Female";
                }
                else if("T".equalsIgnoreCase(gender))
                {
                    gender = "Others";
                }

                genderValueText.setText(gender.trim());
                genderLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                genderLayout.setVisibility(View.GONE);
            }
        }
        catch(Exception e) {
            AppLog.tag(simpleName).e("%s", e.getMessage());
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The click listener is set again on every resume, replacing the one set before.
        // getDocumentButton is assigned in onCreate on every path, so it is set by now.
        getDocumentButton.setOnClickListener(new GetDocumentClickListener(this));
    }

    /**
     * It can be called when no dialog exists, and it always leaves progressDialog null.
     */
    public void dismissProgressDialog()
    {
        if(progressDialog!= null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
        progressDialog = null;
    }

    @Override
    public void onBackPressed(){
        // The pending-document-check flag is cleared on every exit through back.
        CryptoPrefrenceManager.getInstance().putBoolean(PreferenceKey.IS_PENDING_DOC_CHECK.name(),false);
        if ("Y".equals(firstTimeLogin)) {
            Intent intent = new Intent(this, FileDisplayActivity.class);
            // NEW_TASK with CLEAR_TOP brings FileDisplayActivity to the top of its task rather
            // than leaving this screen beneath it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("ACCOUNT", account);
            startActivity(intent);
        }
        else
        {
            super.onBackPressed();
        }
        // This screen finishes on both paths.
        finish();
    }

    /** Sends the profile request; PullDocumentListener binds its answer, or renews the token on a 401. */
    public final void pullDocument(Context context, ApiRequestParams requestParams, Parameters parameters)
    {
        new ApiRequest(context, requestParams).send(new PullDocumentListener(this, parameters, requestParams, context));
    }

    /**
     * The spinner goes straight into searchLayout with full width and 16-pixel top and bottom
     * margins. It is also added to spinners, and its tag is the parameter's key name.
     */
    public final void addSpinner(List<String> items, String tag)
    {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 16, 0, 16);
        AppCompatSpinner spinner = new AppCompatSpinner(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_activated_1, items);
        spinner.setAdapter(adapter);
        spinner.setTag(tag);
        spinner.setLayoutParams(params);
        spinners.add(spinner);
        searchLayout.addView(spinner);
        searchLayout.invalidate();
    }

    /**
     * The hint joins label and example. For example, label "Roll No" with example "123" gives
     * "Roll No ( Example: 123) ".
     */
    public final void addEditText(String tag, String name, String pattern)
    {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // These params replace the wrap-content ones set first, so each field gets 16-pixel start
        // and end margins and a 10-pixel bottom margin.
        params.gravity = Gravity.START;
        params.setMarginStart(16);
        params.setMarginEnd(16);
        params.bottomMargin = 10;

        EditText editText = new EditText(searchLayout.getContext());
        editText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        if (editText.getText().length() <= 0) {
            editText.setHint(name + " ( Example: " + pattern + ") ");
            editText.setTextSize(14);
        }
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        // The tag holds the parameter's key name, matching the spinners, so each entered value can
        // be tied back to its key.
        editText.setTag(tag);
        editText.setLayoutParams(params);

        editTexts.add(editText);
        searchLayout.addView(editText);

        searchLayout.invalidate();
    }
}
