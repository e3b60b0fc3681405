package com.torvolin.android.ui.activity.webview.webclient;

import android.content.Context;
import android.os.AsyncTask;

import com.torvolin.task.TaskListener;

import in.gov.lordatro.model.RequestDataModel;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import unnamed.HttpRequester;

/**
 * The request a RequestDataModel describes (URL, method, its Basic or Bearer authorization, device
 * id, Jtoken, is_encrypted flag, cookies and form body), off the main thread. The listener hears
 * onStarted before it is sent and onFinished with the answer's text, or null for a status other than
 * 200 or no answer.
 */
public class RequestJsonTask extends AsyncTask<Void, Void, String> {
    private final RequestDataModel model;
    private TaskListener<String> listener;

    public RequestJsonTask(Context context, RequestDataModel model) {
        this.model = model;
    }

    public void setListener(TaskListener<String> listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onStarted();
        }
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(model.getRequestUrl()).openConnection();
            connection.setRequestMethod(model.getMethod() == null ? "POST" : model.getMethod());
            header(connection, "Authorization", model.getBasicAuth() != null ? model.getBasicAuth() : model.getAuthBearer() == null ? null : "Bearer " + model.getAuthBearer());
            header(connection, "device-security-id", model.getDeviceId());
            header(connection, "Jtoken", model.getJtoken());
            header(connection, "is_encrypted", model.getIsEncrypted());
            header(connection, "Cookie", model.getCookies());
            if (model.getParameter() != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(model.getParameter().getBytes(StandardCharsets.UTF_8));
                }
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

    private static void header(HttpURLConnection connection, String name, String value) {
        if (value != null && !value.isEmpty()) {
            connection.setRequestProperty(name, value);
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (listener != null) {
            listener.onFinished(result);
        }
    }
}
