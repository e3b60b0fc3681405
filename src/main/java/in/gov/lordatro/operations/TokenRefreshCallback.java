/*
 * Handles the token-refresh reply started by ResponseHandler after a 401. An empty reply, one
 * without a JSON brace, or one that maps to an empty token shows the auth-failed toast. Otherwise
 * the new token is stored in the encrypted preferences. While the owning service's retryCount is
 * below 2, the original request's headers are rebuilt with the new token, the count is raised and
 * the request is sent again through requestAuthorizedDocument. When the count has reached 2, the
 * token is still stored but the toast is shown instead.
 */
package in.gov.lordatro.operations;

import android.util.Base64;
import android.widget.Toast;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.task.TaskListener;

import in.gov.lordatro.model.RefreshTokenModel;

import java.util.HashMap;

import unnamed.ApiRequestParams;
import unnamed.ByteUtils;
import unnamed.CommonUtils;
import unnamed.JsonMapper;
import unnamed.PreferenceKey;
import unnamed.SessionConfig;

public class TokenRefreshCallback implements TaskListener {

    public final ResponseHandler handler;
    public final String deviceId;

    public TokenRefreshCallback(ResponseHandler responseHandler, String deviceId) {

        this.handler = responseHandler;
        this.deviceId = deviceId;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onFinished(Object result) {

        String responseText = (String) result;
        // A "{" check is a cheap test that the body looks like JSON before mapping; null, empty or
        // plain-text replies go to the toast.
        if (responseText == null || "".equals(responseText) || !responseText.contains("{")) {
            String refreshTokenError = handler.context.getString(R.string.auth_failed_error);
            CommonUtils.makeToast(handler.context, refreshTokenError, Toast.LENGTH_LONG).show(handler.context);
        } else {

            // Get response.
            JsonMapper mapper = new JsonMapper();
            RefreshTokenModel refreshTokenModel = mapper.fromJson(responseText, RefreshTokenModel.class);
            String newToken = refreshTokenModel.getToken();

            if (newToken == null || "".equals(newToken)) {
                String refreshTokenError = handler.context.getString(R.string.auth_failed_error);
                CommonUtils.makeToast(handler.context, refreshTokenError, Toast.LENGTH_LONG).show(handler.context);
            } else {
                // The token is saved before the retry check, so it is kept even when no resend
                // follows.
                CryptoPrefrenceManager.getInstance().putString(PreferenceKey.JWT_TOKEN.name(), refreshTokenModel.getToken());
                // Starting from 0, resends happen at counts 0 and 1, so at most two follow 401s on
                // one service instance.
                if (handler.owner.retryCount < 2) {
                    //Set token to request header.
                    String jwtToken = refreshTokenModel.getToken();

                    //Get Client Id And Client Secrete
                    MainApp application = MainApp.instance;
                    String clientId = "";
                    String clientSecret = "";
                    if (application.getUsername() != null && !"".equals(application.getUsername())) {
                        clientId = application.getUsername();
                    }
                    if (application.getPassword() != null && !"".equals(application.getPassword())) {
                        clientSecret = application.getPassword();
                    }

                    ByteUtils.bytesToString(Base64.decode(clientId, Base64.NO_PADDING));
                    ByteUtils.bytesToString(Base64.decode(clientSecret, Base64.NO_PADDING));

                    // This is the same params object the handler holds, so replacing its headers
                    // changes what the resend uses.
                    ApiRequestParams request = handler.params;
                    // Headers are rebuilt from scratch with the refreshed token under Jtoken and
                    // the device id captured when the refresh began.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("content-type", "application/x-www-form-urlencoded; charset=utf-8");
                    map.put("user_agent", SessionConfig.userAgent);
                    map.put("app_version", SessionConfig.appVersion);
                    map.put("device-security-id", deviceId);
                    map.put("Jtoken", jwtToken);
                    request.headers = map;

                    // The count is raised before the resend, so a further 401 sees the updated
                    // value.
                    handler.owner.retryCount = handler.owner.retryCount + 1;
                    handler.owner.requestAuthorizedDocument(handler.context, handler.dataType, handler.model, handler.params, handler.action, handler.flag);
                    // Returning skips the toast below, which is reached only when the retry limit
                    // is hit.
                    return;
                }
                String refreshTokenError = handler.context.getString(R.string.auth_failed_error);
                CommonUtils.makeToast(handler.context, refreshTokenError, Toast.LENGTH_LONG).show(handler.context);

            }
        }
    }
}
