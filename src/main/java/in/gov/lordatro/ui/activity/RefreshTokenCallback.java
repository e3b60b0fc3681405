/*
 * Receives the token refresh result started by PullDocumentListener on a 401. A non-empty reply is
 * mapped to RefreshTokenModel, and a non-empty token is saved as JWT_TOKEN. While the activity's
 * retryCount is below 2, the listener's request gets a new header map carrying that token and the
 * device id and is resent through the activity's pullDocument. From a count of 2 on, it shows
 * auth_failed_error and logs out. An empty reply, or one without a token, changes nothing.
 */
package in.gov.lordatro.ui.activity;

import android.util.Base64;
import android.widget.Toast;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.task.TaskListener;

import in.gov.lordatro.model.RefreshTokenModel;

import java.util.HashMap;

import unnamed.ByteUtils;
import unnamed.JsonMapper;
import unnamed.PreferenceKey;
import unnamed.SessionConfig;
import unnamed.SessionManager;

public class RefreshTokenCallback implements TaskListener {
    public final PullDocumentListener listener;
    public final String deviceId;

    public RefreshTokenCallback(PullDocumentListener listener, String deviceId) {
        this.listener = listener;
        this.deviceId = deviceId;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onFinished(Object result) {
        // The task's result is taken as the raw reply text.
        String responseValue = (String) result;
        if (responseValue != null && !"".equals(responseValue)) {
            RefreshTokenModel refreshTokenModel = new JsonMapper().fromJson(responseValue, RefreshTokenModel.class);
            if (refreshTokenModel != null && refreshTokenModel.getToken() != null && !"".equals(refreshTokenModel.getToken())) {
                CryptoPrefrenceManager.getInstance().put(PreferenceKey.JWT_TOKEN.name(), refreshTokenModel.getToken());

                // retryCount lives on the activity, so it counts every refresh for that screen.
                // Starting from 0, the pull is resent at counts 0 and 1, and the third refresh
                // reaches the else and logs out.
                if (listener.activity.retryCount < 2) {
                    String token = refreshTokenModel.getToken();
                    String clientId = "";
                    String clientSecret = "";
                    MainApp appClass = MainApp.instance;
                    if (appClass.getUsername() != null && !"".equals(appClass.getUsername())) {
                        clientId = appClass.getUsername();
                    }
                    if (appClass.getPassword() != null && !"".equals(appClass.getPassword())) {
                        clientSecret = appClass.getPassword();
                    }
                    // decoded key and secret are cleared right away
                    byte[] clientIdBytes = Base64.decode(clientId, Base64.NO_PADDING);
                    ByteUtils.clearBytes(clientIdBytes);
                    byte[] clientSecretBytes = Base64.decode(clientSecret, Base64.NO_PADDING);
                    ByteUtils.clearBytes(clientSecretBytes);

                    // A new map replaces any headers on the shared requestParams, so the resend
                    // carries only these five entries, with the form-encoded content type and the
                    // fresh token.
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("content-type", "application/x-www-form-urlencoded; charset=utf-8");
                    headers.put("user_agent", SessionConfig.userAgent);
                    headers.put("app_version", SessionConfig.appVersion);
                    headers.put("device-security-id", deviceId);
                    headers.put("Jtoken", token);
                    listener.requestParams.headers = headers;
                    // Raised before the resend, so a 401 on the resent pull already sees the
                    // higher count.
                    listener.activity.retryCount = listener.activity.retryCount + 1;
                    // Resent with the same context, request object and parameters the listener was
                    // built with.
                    listener.activity.pullDocument(listener.context, listener.requestParams, listener.parameters);

                } else {
                    String token_auth_failed = listener.activity.getApplicationContext().getString(R.string.auth_failed_error);
                    Toast.makeText(listener.activity.getApplicationContext(), token_auth_failed, Toast.LENGTH_LONG).show();
                    SessionManager.getInstance().logout(listener.activity.getApplicationContext());
                }
            }
        }
    }
}
