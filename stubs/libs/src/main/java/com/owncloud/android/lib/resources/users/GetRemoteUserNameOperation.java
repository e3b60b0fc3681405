package com.owncloud.android.lib.resources.users;

import android.content.Context;

import com.owncloud.android.lib.common.OwnCloudCredentials;
import com.owncloud.android.lib.common.operations.RemoteOperation;
import com.owncloud.android.lib.common.operations.RemoteOperationResult;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/** Stand-in for the ownCloud library's operation that reads the signed-in user's name (OCS user API). */
public class GetRemoteUserNameOperation extends RemoteOperation {
    private final String mBaseUrl;
    private final OwnCloudCredentials mCredentials;

    public GetRemoteUserNameOperation(String baseUrl, OwnCloudCredentials credentials) {
        mBaseUrl = baseUrl;
        mCredentials = credentials;
    }

    @Override
    public RemoteOperationResult execute(Context context) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(mBaseUrl + "/ocs/v1.php/cloud/user?format=json").openConnection();
            c.setRequestProperty("Authorization", mCredentials.getAuthorization());
            c.setRequestProperty("OCS-APIREQUEST", "true");
            RemoteOperationResult result = new RemoteOperationResult(mBaseUrl.startsWith("https"), c.getResponseCode());
            if (result.isSuccess()) {
                try (InputStream in = c.getInputStream()) {
                    JSONObject data = new JSONObject(new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next())
                            .getJSONObject("ocs").getJSONObject("data");
                    ArrayList<Object> names = new ArrayList<>();
                    names.add(data.getString("id"));
                    result.setData(names);
                }
            }
            return result;
        } catch (Exception e) {
            return new RemoteOperationResult(e);
        }
    }
}
