/*
 * Downloads metadata for issued documents in the background and reports each result by local
 * broadcast. onStartCommand wraps the intent's uri string list and the start id in a Message. A
 * handler on a dedicated background HandlerThread takes these lists in arrival order, and
 * fetchIssuedDocMeta posts each entry to the metadata endpoint via postRequest. Because every
 * message goes through that one thread, postRequest's connection fields are used by one request at
 * a time. After a list is done the handler stops the service for that start id, and onDestroy
 * quits the looper.
 */
package com.torvolin.android.operations;

import static android.os.Process.THREAD_PRIORITY_BACKGROUND;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.torvolin.android.utils.UriUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import unnamed.HttpRequester;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.ShareHelper;

public class IssuedDocMetaDownloadService extends Service {
    public Looper looper;
    public IssuedDocMetaHandler handler;
    public IBinder binder;
    public Context context;
    public ArrayList<Object> connections;
    public HttpsURLConnection connection = null;

    /**
     * Returned from onBind; it declares no methods, so a bound client gets no API from it.
     */
    public class IssuedDocMetaLocalBinder extends Binder {

    }

    public class IssuedDocMetaHandler extends Handler {
        public IssuedDocMetaDownloadService service;

        public IssuedDocMetaHandler(Looper looper, IssuedDocMetaDownloadService service) {
            super(looper);
            this.service = service;

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj is the list put there by onStartCommand. It is null when the intent had no
            // uri extra, and then nothing is fetched.
            ArrayList<String> params = (ArrayList<String>) msg.obj;
            try {
                if (params != null) {
                    for (String uriDoc : params) {
                        fetchIssuedDocMeta(service, uriDoc);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // stopSelf with a start id only stops the service if no later start command has
            // arrived, so a batch queued meanwhile keeps it alive.
            service.stopSelf(msg.arg1);
            if (service.stopSelfResult(msg.arg1)) {
                String MESSAGE_FROM_SERVICE = ShareHelper.DEFAULT_VALUE;
            }
        }
    }

    /**
     * Each param is both the request body and the source of the document uri, which is the text
     * after the first &URI= marker up to any next one; for example a=1&URI=doc7 gives doc7. A
     * param without the marker splits into one element, indexing it throws, and the catch skips
     * that entry before any request.
     */
    public static void fetchIssuedDocMeta(IssuedDocMetaDownloadService service, String param) {
        try {
            UriUtils uriUtils_ = new UriUtils();
            URL url = new URL(uriUtils_.resolve(uriUtils_.issuedDocsMetaDataApiEndPoint()));
            String[] result = param.split("&URI=");
            String uri = result[1];
            String response = service.postRequest(service.context, url, param);
            if (response != null) {
                try {
                    // An UNAUTHORIZED reply is not JSON, so parsing throws here and the reply is
                    // dropped without a broadcast.
                    JSONObject responseObject = new JSONObject(response);
                    // A reply with a status field is broadcast only when it reads true or success,
                    // in any letter case. A reply without one is broadcast as is.
                    if (responseObject.has("status")) {
                        String status = responseObject.getString("status");
                        if (status.equalsIgnoreCase("true") || status.equalsIgnoreCase("success")) {
                            service.broadcastMetaResult(response, uri);
                        }
                    } else {
                        service.broadcastMetaResult(response, uri);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A 200 gives the body with line breaks removed, a 401 gives UNAUTHORIZED, and anything else
     * gives null. The connection is cast to HttpsURLConnection, so a connection of another type
     * throws here and the catch returns null.
     */
    public final String postRequest(Context context, URL url, String params) {
        StringBuilder builder = new StringBuilder();
        this.connections = new HttpRequester(context).send(url, params);
        BufferedReader reader = null;
        try {
            if (connections.size() == 2) {
                connection = (HttpsURLConnection) this.connections.get(0);
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"), 8);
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
            // Closes the reader if reading stopped midway. After a successful read it is already
            // closed, and closing a BufferedReader again has no effect.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * The result goes out under the issued docs all data receiver action, with the uri in a second
     * extra so receivers can tell which document it belongs to.
     */
    public final void broadcastMetaResult(String result, String uri) {
        Intent mIntent = new Intent();
        mIntent.setAction("issued docs all data receiver");
        mIntent.putExtra("meta result", result);
        mIntent.putExtra(null, uri);
        LocalBroadcastManager.getInstance(IssuedDocMetaDownloadService.this).sendBroadcast(mIntent);

    }

    public IssuedDocMetaDownloadService() {

    }

    @androidx.annotation.Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        binder = new IssuedDocMetaLocalBinder();
        // All message handling runs on this background thread rather than the main thread, since
        // each request blocks on the network.
        HandlerThread thread = new HandlerThread("IssuedDocsDownloadedThread", THREAD_PRIORITY_BACKGROUND);
        thread.start();

        looper = thread.getLooper();
        handler = new IssuedDocMetaHandler(looper, this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ArrayList<String> params = new ArrayList<>();
        params = intent.getStringArrayListExtra("uri");
        Message msg = handler.obtainMessage();
        msg.arg1 = startId;
        msg.obj = params;
        handler.sendMessage(msg);
        // START_NOT_STICKY means a killed process is not recreated until the service is started
        // again, so unprocessed lists are lost.
        return START_NOT_STICKY;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning true makes the system call onRebind when clients bind again after all had
        // unbound.
        return true;
    }

    @Override
    public void onDestroy() {
        binder = null;
        handler = null;
        // Quitting the looper ends the background thread and discards any lists still queued.
        looper.quit();
        looper = null;
        super.onDestroy();
    }
}
