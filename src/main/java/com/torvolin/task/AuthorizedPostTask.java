package com.torvolin.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import com.torvolin.android.authentication.AccountUtils;
import com.torvolin.android.utils.UriUtils;

import unnamed.HttpRequester;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A request of the older issued-documents API: a form POST to an API path with the signed-in user's
 * Basic authorization (AccountUtils' user name and password). The listener hears onStarted before it
 * is sent and onFinished with the answer's text, or null for a status other than 200 or no answer.
 */
public abstract class AuthorizedPostTask extends AsyncTask<String, Void, String> {
    static final String API = "/index.php/apps/issued_docs/api/1.0/";

    protected final Context context;
    private TaskListener<String> listener;

    protected AuthorizedPostTask(Context context) {
        this.context = context;
    }

    public void setListener(TaskListener<String> listener) {
        this.listener = listener;
    }

    /** The API path of the request, after API. */
    protected abstract String path();

    /** The form body made of the task's parameters. */
    protected abstract String body(String... params);

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onStarted();
        }
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            URL url = new URL(new UriUtils().buildUrl(API + path()));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            AccountUtils accountUtils = new AccountUtils();
            String auth = accountUtils.getUserName(context) + ":" + accountUtils.getPassword(context);
            connection.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(auth.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body(params).getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                return null;
            }
            return HttpRequester.readText(connection);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (listener != null) {
            listener.onFinished(result);
        }
    }
}
