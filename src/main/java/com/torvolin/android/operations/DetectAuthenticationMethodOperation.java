package com.torvolin.android.operations;

import android.content.Context;

import com.owncloud.android.lib.common.operations.RemoteOperation;
import com.owncloud.android.lib.common.operations.RemoteOperationResult;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Finds how the server's WebDAV folder asks to be signed in: an anonymous request's answer (2xx: no
 * sign-in, 401 with a Basic or Bearer challenge, a redirect: SAML web single sign-on).
 */
public class DetectAuthenticationMethodOperation extends RemoteOperation {

    public enum AuthenticationMethod {
        UNKNOWN, NONE, BASIC_HTTP_AUTH, SAML_WEB_SSO, BEARER_TOKEN
    }

    private final String mBaseUrl;

    public DetectAuthenticationMethodOperation(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    @Override
    public RemoteOperationResult execute(Context context) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(mBaseUrl + "/remote.php/webdav").openConnection();
            connection.setInstanceFollowRedirects(false);
            int status = connection.getResponseCode();
            String challenge = String.valueOf(connection.getHeaderField("WWW-Authenticate")).toLowerCase();
            connection.disconnect();
            AuthenticationMethod method = AuthenticationMethod.UNKNOWN;
            if (status >= 200 && status < 300) {
                method = AuthenticationMethod.NONE;
            } else if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                method = challenge.startsWith("bearer") ? AuthenticationMethod.BEARER_TOKEN
                        : challenge.startsWith("basic") ? AuthenticationMethod.BASIC_HTTP_AUTH : AuthenticationMethod.UNKNOWN;
            } else if (status >= 300 && status < 400) {
                method = AuthenticationMethod.SAML_WEB_SSO;
            }
            RemoteOperationResult result = new RemoteOperationResult(mBaseUrl.startsWith("https"),
                    method == AuthenticationMethod.UNKNOWN ? status : HttpURLConnection.HTTP_OK);
            ArrayList<Object> data = new ArrayList<>();
            data.add(method);
            result.setData(data);
            return result;
        } catch (Exception e) {
            return new RemoteOperationResult(e);
        }
    }
}
