/*
 * Handles the reply to a document pull made by PullAuthorizedDocumentActivity. A string reply is
 * parsed for residentName, gender and date_of_birth. Each value goes into the activity's fields
 * and, when it is real, into CryptoPrefrenceManager; all three are then handed to
 * bindDocumentDetails. A 401 error builds a Basic auth header from MainApp's stored username and
 * password and POSTs it, with the stored device id and JWT, to the refresh endpoint through
 * RequestJsonTask. RefreshTokenCallback receives that result and reuses this listener's fields to
 * resend the pull. Any other error is only logged, and the progress dialog is hidden.
 */
package in.gov.lordatro.ui.activity;

import app.support.LoggerFactory;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.dashboard.models.Parameters;
import com.torvolin.android.ui.activity.webview.webclient.RequestJsonTask;
import com.torvolin.android.utils.UriUtils;

import in.gov.lordatro.model.RequestDataModel;
import in.gov.torvolin.ui.activity.PullAuthorizedDocumentActivity;

import java.net.URL;

import org.json.JSONObject;

import unnamed.ApiRequestParams;
import unnamed.ApiResponseListener;
import unnamed.ByteUtils;
import unnamed.PreferenceKey;
import unnamed.SessionManager;

public class PullDocumentListener implements ApiResponseListener {
    /**
     * Kept public so RefreshTokenCallback can reach the same activity, request object, parameters
     * and context when it resends the pull after a token refresh.
     */
    public final PullAuthorizedDocumentActivity activity;
    public final Parameters parameters;
    public final ApiRequestParams requestParams;
    public final Context context;

    public PullDocumentListener(PullAuthorizedDocumentActivity activity, Parameters parameters, ApiRequestParams requestParams, Context context) {
        this.activity = activity;
        this.parameters = parameters;
        this.requestParams = requestParams;
        this.context = context;
    }

    /**
     * Empty: this listener acts only on the string form of the reply and on errors.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {

    }

    @Override
    public void onSuccessResponse(String response) {
        try {
            JSONObject residentData = null;
            // The text "null" and the empty string count as no reply, leaving residentData null.
            // The activity's fields then keep whatever values they already held and are still
            // passed to bindDocumentDetails below.
            if (response != null && !"null".equalsIgnoreCase(response) && !"".equalsIgnoreCase(response)) {
                residentData = new JSONObject(response);
            }
            if (residentData != null) {
                // A missing or empty residentName resets displayName to "" rather than keeping an
                // earlier value. A JSON null read with getString comes back as the text "null",
                // which the next check keeps out of storage.
                if (residentData.has("residentName") && !residentData.getString("residentName").isEmpty()) {
                    activity.displayName = residentData.getString("residentName");
                } else {
                    activity.displayName = "";
                }

                // Only a real value is written, so an empty or "null" name never overwrites a
                // DISPLAY_NAME stored earlier. Gender and date of birth follow the same rule
                // below.
                if (!"".equals(activity.displayName) && !"null".equalsIgnoreCase(activity.displayName)) {
                    CryptoPrefrenceManager.getInstance().put(PreferenceKey.DISPLAY_NAME.name(), activity.displayName);
                }

                if (residentData.has("gender") && !residentData.getString("gender").isEmpty()) {
                    activity.gender = residentData.getString("gender");
                } else {
                    activity.gender = "";
                }

                if (!"".equals(activity.gender) && !"null".equalsIgnoreCase(activity.gender)) {
                    CryptoPrefrenceManager.getInstance().put(PreferenceKey.GENDER.name(), activity.gender);
                }

                // Date of birth has its own try, so a failure here is logged and the name and
                // gender already set are still bound. An exception escaping to the outer catch
                // would skip bindDocumentDetails.
                try {
                    if (residentData.has("date_of_birth") && !residentData.getString("date_of_birth").isEmpty()) {
                        activity.dateOfBirth = residentData.getString("date_of_birth");
                    } else {
                        activity.dateOfBirth = "";
                    }
                    if (!"".equals(activity.dateOfBirth) && !"null".equalsIgnoreCase(activity.dateOfBirth)) {
                        CryptoPrefrenceManager.getInstance().put(PreferenceKey.DOB.name(), activity.dateOfBirth);
                    }
                } catch (Exception e1) {
                    LoggerFactory.forTag(activity.simpleName).log("%s", e1.getMessage());
                }
            }
            // Reached even when residentData is null. The finally below hides the progress dialog
            // whether binding succeeds or throws.
            activity.bindDocumentDetails(parameters, activity.displayName, activity.gender, activity.dateOfBirth);

        } catch (Exception e) {
            LoggerFactory.forTag(activity.simpleName).log("%s", e.getMessage());
        } finally {
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.dismissProgressDialog();
            }
        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Without a networkResponse, such as on a timeout or with no connection, the code stays 0.
        // It is never retried.
        int resultcode = 0;
        // A reply with a status, even 401, fills in its code; otherwise the 0 set above falls into
        // the logging branch.
        if (error.networkResponse != null) {
            resultcode = error.networkResponse.statusCode;
        }
        // Only 401 starts a token refresh; every other status is logged and the dialog is hidden.
        if (resultcode != 401) {
            LoggerFactory.forTag(activity.simpleName).log("Getting:::: %s %s %s ", resultcode, "in", requestParams.url);
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.dismissProgressDialog();
            }
        } else {
            try {
                LoggerFactory.forTag(activity.simpleName).log("Unauthorized access : 401 ");
                UriUtils uriUtils = new UriUtils();
                String clientId = "";
                String clientSecret = "";
                MainApp appClass = MainApp.instance;
                if (appClass.getUsername() != null && !"".equals(appClass.getUsername())) {
                    clientId = appClass.getUsername();
                }
                if (appClass.getPassword() != null && !"".equals(appClass.getPassword())) {
                    clientSecret = appClass.getPassword();
                }
                // Joined from the raw stored values; with neither stored the result is just ":".
                String credentials = clientId + ":" + clientSecret;
                // decoded key and secret are cleared right away
                byte[] clientIdBytes = Base64.decode(clientId, Base64.NO_PADDING);
                ByteUtils.clearBytes(clientIdBytes);
                byte[] clientSecretBytes = Base64.decode(clientSecret, Base64.NO_PADDING);
                ByteUtils.clearBytes(clientSecretBytes);

                // new URL throws MalformedURLException on a bad address, which also ends in the
                // logout branch.
                String regMobileOTPUrl = new URL(uriUtils.resolveBaseUrl(uriUtils.getRefreshJTokenEndPoint())).toString();
                // Both default to "" when nothing is stored. The device id is also handed to the
                // callback for the retry headers.
                String deviceId = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.DEVICE_ID.name(), "");
                String jToken = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.JWT_TOKEN.name(), "");
                String auth = "";
                // NO_WRAP keeps the encoded value on one line, as a header needs; for example
                // "ab:cd" becomes "Basic YWI6Y2Q=".
                auth = "Basic " + new String(Base64.encode(credentials.getBytes(), Base64.NO_WRAP));

                RequestDataModel requestDataModel = new RequestDataModel();
                requestDataModel.setRequestUrl(regMobileOTPUrl);
                requestDataModel.setMethod("POST");
                requestDataModel.setIsEncrypted("1");
                requestDataModel.setBasicAuth(auth);
                requestDataModel.setDeviceId(deviceId);
                requestDataModel.setJtoken(jToken);
                RequestJsonTask task = new RequestJsonTask(activity.getApplicationContext(), requestDataModel);
                // The callback holds this listener so it can resend the very same requestParams
                // once a new token arrives.
                task.setListener(new RefreshTokenCallback(this, deviceId));
                // THREAD_POOL_EXECUTOR lets the refresh run in parallel rather than queue behind
                // other AsyncTasks on the default serial executor.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            } catch (Exception e) {
                e.printStackTrace();
                String token_auth_failed = activity.getApplicationContext().getString(R.string.auth_failed_error);
                Toast.makeText(activity.getApplicationContext(), token_auth_failed, Toast.LENGTH_LONG).show();
                SessionManager.getInstance().logout(activity.getApplicationContext());
            }
        }
    }


}
