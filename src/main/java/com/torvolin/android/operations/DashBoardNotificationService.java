/*
 * Runs on the IntentService worker thread to fetch dashboard notifications. When an intent carries
 * the expected action, onHandleIntent posts a fixed JSON body to the dashboard endpoint through
 * postRequest. It then sends the outcome back as a local broadcast under the same action.
 * postRequest stores the request's connection list and connection in instance fields, and turns
 * the HTTP status into a body string, the text UNAUTHORIZED, or null.
 */
package com.torvolin.android.operations;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.torvolin.android.utils.UriUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import unnamed.HttpRequester;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class DashBoardNotificationService extends IntentService {
    public ArrayList<Object> connections;
    public HttpURLConnection connection = null;

    public DashBoardNotificationService() {
        super(DashBoardNotificationService.class.getSimpleName());
    }

    /**
     * Only a two-element list from HttpRequester counts as a sent request, and its first element
     * is used as the connection. A 200 yields the body with line breaks removed and a 401 yields
     * UNAUTHORIZED. Any other status, list size or caught exception yields null.
     */
    public final String postRequest(Context context, URL url, String params) {
        ArrayList<Object> connections;
        StringBuilder builder = new StringBuilder();
        this.connections = connections = new HttpRequester(context).send(url, params);
        try {
            if (connections.size() == 2) {
                connection = (HttpURLConnection) this.connections.get(0);
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"), 8);
                    String line;
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                    reader.close();
                    return builder.toString();
                } else if (connection.getResponseCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    return "UNAUTHORIZED";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after each return inside the try, so the connection is released once the body
            // is read or the status is checked.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }


    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (action == "notification action") {
                try {
                    UriUtils uriUtils = new UriUtils();
                    URL dasboardNotificationUrl = new URL(uriUtils.dashboardNotificationAPI());
                    String notificationParams = "{\"request_type\":\"android_dashboard\"}";
                    Intent mIntent = new Intent();
                    mIntent.setAction("notification action");
                    String result = postRequest(this, dasboardNotificationUrl, notificationParams);
                    // The extra can be null or UNAUTHORIZED, so receivers must tell these apart
                    // from a real body.
                    mIntent.putExtra("notification result", result);
                    LocalBroadcastManager.getInstance(DashBoardNotificationService.this).sendBroadcast(mIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
