package com.torvolin.android.authentication;

import android.app.Activity;
import android.os.AsyncTask;

import com.owncloud.android.lib.common.OwnCloudCredentials;
import com.owncloud.android.lib.common.operations.RemoteOperationResult;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Checks a user's credentials on the server (params: base URL, OwnCloudCredentials): the root of
 * the user's WebDAV folder is asked for with them. The result goes to the activity, which is the
 * OnAuthenticatorTaskListener.
 */
public class AuthenticatorAsyncTask extends AsyncTask<Object, Void, RemoteOperationResult> {

    public interface OnAuthenticatorTaskListener {
        void onAuthenticatorTaskCallback(RemoteOperationResult result);
    }

    private final WeakReference<Activity> mActivity;

    public AuthenticatorAsyncTask(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    @Override
    protected RemoteOperationResult doInBackground(Object... params) {
        String baseUrl = (String) params[0];
        OwnCloudCredentials credentials = (OwnCloudCredentials) params[1];
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "/remote.php/webdav/").openConnection();
            connection.setRequestMethod("HEAD");
            connection.setRequestProperty("Authorization", credentials.getAuthorization());
            return new RemoteOperationResult(baseUrl.startsWith("https"), connection.getResponseCode());
        } catch (Exception e) {
            return new RemoteOperationResult(e);
        }
    }

    @Override
    protected void onPostExecute(RemoteOperationResult result) {
        Activity activity = mActivity.get();
        if (activity instanceof OnAuthenticatorTaskListener) {
            ((OnAuthenticatorTaskListener) activity).onAuthenticatorTaskCallback(result);
        }
    }
}
