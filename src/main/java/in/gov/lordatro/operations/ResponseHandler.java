/*
 * Receives the outcome of a request sent by AuthorizedDocumentOprtation and turns it into a local
 * broadcast through that service. A string success is forwarded as is. A 401 instead starts a
 * background token-refresh call whose result goes to TokenRefreshCallback, which may resend the
 * original request. Other errors broadcast an empty error string. Every error is also recorded
 * with the analytics tracker, together with the URL, message and request parameters. The fields
 * hold the original request's arguments so that a retry can reuse them.
 */
package in.gov.lordatro.operations;

import app.support.LoggerFactory;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.webview.webclient.RequestJsonTask;
import com.torvolin.android.utils.UriUtils;

import in.gov.lordatro.model.RequestDataModel;

import java.net.URL;

import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import unnamed.ApiRequestParams;
import unnamed.ApiResponseListener;
import unnamed.AuthorizedDocumentModel;
import unnamed.ByteUtils;
import unnamed.CommonUtils;
import unnamed.PreferenceKey;

public class ResponseHandler implements ApiResponseListener {

    /**
     * Service that sent the request; its sendBroadcastResult, logTag and retryCount are used here
     * and by TokenRefreshCallback.
     */
    public final AuthorizedDocumentOprtation owner;
    public final String action;
    public final String dataType;
    public final AuthorizedDocumentModel model;
    public final boolean flag;
    public final Context context;
    public final ApiRequestParams params;

    public ResponseHandler(AuthorizedDocumentOprtation authorizedDocumentOprtation, String actionType, String dataType, AuthorizedDocumentModel authorizedDocumentModel, boolean notifyFromPush, Context context, ApiRequestParams requestParams) {
        this.owner = authorizedDocumentOprtation;
        this.action = actionType;
        this.dataType = dataType;
        this.model = authorizedDocumentModel;
        this.flag = notifyFromPush;
        this.context = context;
        this.params = requestParams;
    }

    @Override
    public void onSuccessResponse(String result) {
        try {
            // The raw response string goes out as the success extra; if broadcasting throws, the
            // exception message is sent as the error instead.
            owner.sendBroadcastResult(action, dataType, model, result, null, flag);
        } catch (Exception ex) {
            owner.sendBroadcastResult(action, dataType, model, null, ex.getMessage(), flag);
        }
    }

    /**
     * JSON object responses are ignored and send no broadcast.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // Status stays 0 when the error carries no network response, and 0 then takes the default
        // branch.
        int status = AuthorizedDocumentOprtation.DEFAULT_VALUE;
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            status = error.networkResponse.statusCode;
        }

        switch (status) {
            // This branch sends no result broadcast itself; what follows depends on
            // TokenRefreshCallback.
            case 401:
                try {

                    //Get Client Id And Client Secrete
                    UriUtils utils = new UriUtils();
                    MainApp application = MainApp.instance;
                    String clientId = "";
                    String clientSecrete = "";
                    // Username and password fall back to empty strings, so credentials is at least
                    // ":".
                    if (application.getUsername() != null && !"".equals(application.getUsername())) {
                        clientId = application.getUsername();
                    }
                    if (application.getPassword() != null && !"".equals(application.getPassword())) {
                        clientSecrete = application.getPassword();
                    }

                    String credentials = clientId + ":" + clientSecrete;

                    ByteUtils.bytesToString(Base64.decode(clientId, Base64.NO_PADDING));
                    ByteUtils.bytesToString(Base64.decode(clientSecrete, Base64.NO_PADDING));

                    // Building a URL object fails on a malformed endpoint; that exception lands in
                    // the catch below and shows the auth-failed toast.
                    String url = new URL(utils.getFullUrl(utils.getRefreshJTokenEndPoint())).toString();

                    String deviceId = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.DEVICE_ID.name(), "");
                    String jwtToken = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.JWT_TOKEN.name(), "");

                    // NO_WRAP keeps the encoded value on one line for the header; for example
                    // "a:b" encodes to "YTpi", giving "Basic YTpi".
                    String encode = new String(Base64.encode(credentials.getBytes(), Base64.NO_WRAP));
                    String basicDigest = "Basic " + encode;

                    // The refresh request is marked encrypted and carries the Basic header along
                    // with the current device id and token.
                    final RequestDataModel model = new RequestDataModel();
                    model.setRequestUrl(url);
                    model.setMethod("POST");
                    model.setIsEncrypted("1");
                    model.setBasicAuth(basicDigest);
                    model.setDeviceId(deviceId);
                    model.setJtoken(jwtToken);
                    RequestJsonTask requestDataTask = new RequestJsonTask(context, model);
                    requestDataTask.setListener(new TokenRefreshCallback(this, deviceId));
                    // The thread pool executor lets the refresh run in parallel rather than
                    // waiting behind other AsyncTasks on the default serial executor.
                    requestDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Any failure while preparing the refresh only shows the auth-failed toast; no
                    // error broadcast is sent.
                    String refreshTokenError = context.getString(R.string.auth_failed_error);
                    CommonUtils.makeToast(context, refreshTokenError, Toast.LENGTH_LONG).show(context);
                }
                break;

            default:
                LoggerFactory.tag(owner.logTag).error("Getting:::: %s %s %s ", status, "in", params.url);
                // Non-401 errors broadcast a null success and an empty error string, matching the
                // queue-failure case in the service.
                owner.sendBroadcastResult(action, dataType, model, null, "", flag);
                break;
        }

        // These keys are set for every status, including 401, before the error itself is recorded.
        AnalyticsTracker.getInstance().core.setCustomKey("error-domain", CommonUtils.newStringBuilder("").append(params.url).toString());
        AnalyticsTracker.getInstance().core.setCustomKey("errorDescription", CommonUtils.newStringBuilder("").append(error.getMessage()).toString());
        AnalyticsTracker.getInstance().core.setCustomKey("requestParameter", CommonUtils.newStringBuilder("").append(params.params).toString());
        AnalyticsTracker.getInstance().recordException(error);
    }
}
