package com.torvolin.android.operations;

import android.content.Context;

import com.owncloud.android.lib.common.operations.RemoteOperation;
import com.owncloud.android.lib.common.operations.RemoteOperationResult;
import com.owncloud.android.lib.resources.status.OwnCloudVersion;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Checks a server: its status (status.php: installed, version) and how it signs users in. The
 * result's data holds the ServerInfo.
 */
public class GetServerInfoOperation extends RemoteOperation {

    public static class ServerInfo {
        public OwnCloudVersion mVersion = null;
        public String mBaseUrl = "";
        public DetectAuthenticationMethodOperation.AuthenticationMethod mAuthMethod =
                DetectAuthenticationMethodOperation.AuthenticationMethod.UNKNOWN;
    }

    private final String mUrl;

    public GetServerInfoOperation(String url) {
        mUrl = url;
    }

    @Override
    public RemoteOperationResult execute(Context context) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(mUrl + "/status.php").openConnection();
            RemoteOperationResult result = new RemoteOperationResult(mUrl.startsWith("https"), connection.getResponseCode());
            if (!result.isSuccess()) {
                connection.disconnect();
                return result;
            }
            JSONObject status;
            try (InputStream in = connection.getInputStream()) {
                status = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            }
            if (!status.optBoolean("installed")) {
                return new RemoteOperationResult(RemoteOperationResult.ResultCode.INSTANCE_NOT_CONFIGURED);
            }
            ServerInfo info = new ServerInfo();
            info.mVersion = new OwnCloudVersion(status.optString("version"));
            if (!info.mVersion.isVersionValid()) {
                return new RemoteOperationResult(RemoteOperationResult.ResultCode.BAD_OC_VERSION);
            }
            info.mBaseUrl = mUrl;
            RemoteOperationResult detection = new DetectAuthenticationMethodOperation(mUrl).execute(context);
            if (detection.isSuccess()) {
                info.mAuthMethod = (DetectAuthenticationMethodOperation.AuthenticationMethod) detection.getData().get(0);
            }
            ArrayList<Object> data = new ArrayList<>();
            data.add(info);
            result.setData(data);
            return result;
        } catch (Exception e) {
            return new RemoteOperationResult(e);
        }
    }
}
