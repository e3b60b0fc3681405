/*
 * Downloads issued-document PDF data in the background and hands each response to the app by local
 * broadcast. Start commands carry a uri string list, which onStartCommand queues with its start id
 * on a handler bound to a background HandlerThread. The handler calls fetchIssuedDocPdf for each
 * entry in turn, and that method posts the entry through postRequest. postRequest keeps its
 * connection in shared fields, and all calls reach it from that one thread. Once a list is done
 * the handler stops the service for that start id, and onDestroy quits the looper.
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
import unnamed.ShareHelper;

public class IssuedDocPDFDownloadService extends Service {
    public Looper looper;
    public IssuedDocPdfHandler handler;
    public IBinder binder;
    public Context context;
    public ArrayList<Object> connections;
    public HttpsURLConnection connection = null;

    /**
     * Handed out by onBind but has no methods of its own.
     */
    public class IssuedDocPdfLocalBinder extends Binder {

    }

    public class IssuedDocPdfHandler extends Handler {
        public IssuedDocPDFDownloadService service;

        public IssuedDocPdfHandler(Looper looper, IssuedDocPDFDownloadService service) {
            super(looper);
            this.service = service;

        }

        @Override
        public void handleMessage(Message msg) {
            // Null when the starting intent had no uri extra; then the service just stops for this
            // start id.
            ArrayList<String> params = (ArrayList<String>) msg.obj;
            try {
                if (params != null) {
                    for (String uriDoc : params) {
                        fetchIssuedDocPdf(service, uriDoc);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A newer start id keeps the service running, so only the completion of the most
            // recent start actually stops it.
            service.stopSelf(msg.arg1);
            if (service.stopSelfResult(msg.arg1)) {
                String MESSAGE_FROM_SERVICE = ShareHelper.DEFAULT_VALUE;
            }
        }
    }

    /**
     * The uri is the text after the first &URI= marker up to any next one. With no marker,
     * indexing the split result throws and the entry is skipped. Every non-null reply is
     * broadcast, including UNAUTHORIZED, so receivers must check for it.
     */
    public static void fetchIssuedDocPdf(IssuedDocPDFDownloadService service, String param) {
        try {
            UriUtils uriUtils_ = new UriUtils();
            URL url = new URL(uriUtils_.resolve(uriUtils_.issuedDocsPdfApiEndPoint()));
            String[] result = param.split("&URI=");
            String uri = result[1];
            String response = service.postRequest(service.context, url, param);
            if (response != null) {
                Intent mIntent = new Intent();
                mIntent.setAction("issued doc all pdf data receiver");
                mIntent.putExtra("pdf result", response);
                // The document uri travels in a second extra next to the pdf result so receivers
                // can match the data to its document.
                mIntent.putExtra(null, uri);
                LocalBroadcastManager.getInstance(service).sendBroadcast(mIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * send runs before the try, so an exception from it skips the finally block and reaches the
     * catch in fetchIssuedDocPdf. Otherwise a 200 gives the body without line breaks, a 401 gives
     * UNAUTHORIZED, and anything else gives null.
     */
    public final String postRequest(Context context, URL url, String params) {
        ArrayList<Object> connections;
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        this.connections = connections = new HttpRequester(context).send(url, params);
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
            // Covers a read that stopped partway; closing the already closed reader after a
            // successful read does nothing.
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

    public IssuedDocPDFDownloadService() {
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
        binder = new IssuedDocPdfLocalBinder();
        // Network calls block, so they run on this background-priority thread instead of the main
        // thread.
        HandlerThread thread = new HandlerThread("IssuedDocPdfThread", THREAD_PRIORITY_BACKGROUND);
        thread.start();
        looper = thread.getLooper();
        handler = new IssuedDocPdfHandler(looper, this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ArrayList<String> params = new ArrayList<>();
        params = intent.getStringArrayListExtra("uri");
        Message msg = handler.obtainMessage();
        msg.obj = params;
        msg.arg1 = startId;
        handler.sendMessage(msg);
        // Not sticky: a killed process is not restarted for queued lists, so they must be sent
        // again.
        return START_NOT_STICKY;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // True asks the system to call onRebind on later binds.
        return true;
    }

    @Override
    public void onDestroy() {
        binder = null;
        handler = null;
        // Stops the background thread; lists not yet handled are dropped.
        looper.quit();
        looper = null;
        super.onDestroy();
    }
}
