/*
 * Pulls the results of pending issued-document requests in the background and reports each one by
 * local broadcast. onStartCommand queues the intent's param string list with its start id on a
 * handler running on a dedicated background HandlerThread. pullPendingIssuedDoc posts each entry
 * to the result endpoint through postRequest, then broadcasts any non-null reply together with the
 * entry that produced it. The service cannot be bound. It stops itself per start id after each
 * list, or at once when its task is removed.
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

import unnamed.HttpRequester;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class PendingIssuedDocPullOperation extends Service {
    public Context context;
    public ArrayList<Object> connections;
    public HttpsURLConnection connection = null;
    public Looper looper;
    public PendingIssuedDocHandler handler;

    public class PendingIssuedDocLocalBinder extends Binder {

    }

    /**
     * Processes one queued list per message, entry by entry, on the background looper.
     */
    public class PendingIssuedDocHandler extends Handler {
        public PendingIssuedDocPullOperation service;

        public PendingIssuedDocHandler(Looper looper, PendingIssuedDocPullOperation service) {
            super(looper);
            this.service = service;

        }

        @Override
        public void handleMessage(Message msg) {
            ArrayList<String> params = (ArrayList<String>) msg.obj;
            try {
                if (params != null) {
                    // Each entry is sent unchanged as the request body.
                    for (String pendingParam : params) {
                        pullPendingIssuedDoc(service, pendingParam);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stops only if this is the latest start id; a list queued later keeps the service
            // alive.
            service.stopSelf(msg.arg1);
            service.stopSelfResult(msg.arg1);
        }
    }

    /**
     * The reply, which may be UNAUTHORIZED, goes out under pending_data_receiver with the original
     * params in mParams, letting receivers pair each result with its request. A null reply, from
     * any other status or a caught exception, produces no broadcast.
     */
    public static void pullPendingIssuedDoc(PendingIssuedDocPullOperation service, String params) {
        try {
            UriUtils uriUtils_ = new UriUtils();
            URL url = new URL(uriUtils_.resolve(uriUtils_.issuedDocResultApiEndPoint()));
            String response = service.postRequest(service.context, url, params);
            if (response != null) {
                Intent mIntent = new Intent();
                mIntent.setAction("pending_data_receiver");
                mIntent.putExtra("pending_result", response);
                mIntent.putExtra("mParams", params);
                LocalBroadcastManager.getInstance(service).sendBroadcast(mIntent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Here send is inside the try, so its exceptions are caught and turn into null. On 200 the
     * body is returned without line breaks, and on 401 the text UNAUTHORIZED.
     */
    public final String postRequest(Context context, URL url, String params) {
        StringBuilder builder = new StringBuilder();
        try {
            this.connections = new HttpRequester(context).send(url, params);
            if (connections.size() == 2) {
                connection = (HttpsURLConnection) this.connections.get(0);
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
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // postRequest passes this application context to HttpRequester, so it must be set before
        // any message is handled.
        context = getApplicationContext();

        new PendingIssuedDocLocalBinder();
        HandlerThread thread = new HandlerThread("PendingIssuedDocPullThread", THREAD_PRIORITY_BACKGROUND);
        thread.start();

        // getLooper waits until the started thread has prepared its looper, so the handler is not
        // built on a null looper.
        looper = thread.getLooper();
        handler = new PendingIssuedDocHandler(looper, this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ArrayList<String> params = new ArrayList<>();
        params = intent.getStringArrayListExtra("param");
        Message msg = handler.obtainMessage();
        msg.obj = params;
        msg.arg1 = startId;
        handler.sendMessage(msg);
        // Lists not handled before the process dies are not redelivered.
        return START_NOT_STICKY;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Plain stopSelf ignores start ids, so the service stops even if lists are still queued.
        stopSelf();
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return true;
    }

    /**
     * Returning null means bindService calls cannot connect to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        handler = null;
        // Quitting ends the background thread; queued lists are discarded.
        looper.quit();
        looper = null;
        super.onDestroy();
    }
}
