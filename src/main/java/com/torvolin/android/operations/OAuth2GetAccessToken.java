package com.torvolin.android.operations;

import android.content.Context;
import android.net.Uri;

import com.owncloud.android.lib.common.operations.RemoteOperation;
import com.owncloud.android.lib.common.operations.RemoteOperationResult;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

/**
 * Trades an OAuth2 authorization code for tokens at the server's token endpoint; the result's data
 * holds the answer's fields (access_token ...) as a map.
 */
public class OAuth2GetAccessToken extends RemoteOperation {
    private final String mTokenUrl;
    private final String mClientId;
    private final String mRedirectUri;
    private final String mCode;

    public OAuth2GetAccessToken(String tokenUrl, String clientId, String redirectUri, String code) {
        mTokenUrl = tokenUrl;
        mClientId = clientId;
        mRedirectUri = redirectUri;
        mCode = code;
    }

    @Override
    public RemoteOperationResult execute(Context context) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(mTokenUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            String body = new Uri.Builder().appendQueryParameter("grant_type", "authorization_code")
                    .appendQueryParameter("code", mCode).appendQueryParameter("redirect_uri", mRedirectUri)
                    .appendQueryParameter("client_id", mClientId).build().getEncodedQuery();
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            RemoteOperationResult result = new RemoteOperationResult(mTokenUrl.startsWith("https"), connection.getResponseCode());
            if (!result.isSuccess()) {
                connection.disconnect();
                return new RemoteOperationResult(RemoteOperationResult.ResultCode.OAUTH2_ERROR);
            }
            JSONObject answer;
            try (InputStream in = connection.getInputStream()) {
                answer = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            }
            if (!answer.has("access_token")) {
                return new RemoteOperationResult(RemoteOperationResult.ResultCode.OAUTH2_ERROR);
            }
            Map<String, String> tokens = new HashMap<>();
            for (Iterator<String> keys = answer.keys(); keys.hasNext(); ) {
                String key = keys.next();
                tokens.put(key, answer.getString(key));
            }
            ArrayList<Object> data = new ArrayList<>();
            data.add(tokens);
            result.setData(data);
            return result;
        } catch (Exception e) {
            return new RemoteOperationResult(e);
        }
    }
}
