/*
 * Sends one request described by a PostDataModel through a Volley queue shared by the whole
 * process, either as a string request or as a JSON object request. The constructor creates the
 * shared LorbeNixSingleton queue on first use under a class-level lock, and later instances reuse
 * that queue. Each post method builds a request that reads its parameters and headers back from
 * this object's model, then sets the timeout and retry policy, disables caching and enqueues it.
 */
package in.gov.torvolin.network.volleyutils;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import in.gov.torvolin.network.volleyutils.listners.ResponseListener;
import in.gov.torvolin.network.PostDataModel;
import in.gov.torvolin.network.volleyutils.queue.LorbeNixSingleton;

import callbacks.ResponseCallback;

/**
 * Each call sends one request through the process-wide queue held by LorbeNixSingleton.
 */
public class PostData {
    /**
     * Per-attempt timeout in milliseconds passed to DefaultRetryPolicy.
     */
    public final int timeoutMs;
    public final PostDataModel model;
    public final RequestQueue requestQueue;

    public PostData(Context context, PostDataModel model, int timeoutMs) {
        this.model = model;
        context.getApplicationContext();
        this.timeoutMs = timeoutMs;
        LorbeNixSingleton instance;
        // Locking on the class makes the check and the creation atomic, so concurrent constructors
        // build at most one queue.
        synchronized (LorbeNixSingleton.class) {
            if (LorbeNixSingleton.instance == null) {
                LorbeNixSingleton singleton = new LorbeNixSingleton();
                try {
                    singleton.requestQueue = Volley.newRequestQueue(context.getApplicationContext(),
                            new HurlStack(null, LorbeNixSingleton.buildTrustedSocketFactory(context)));
                } catch (Exception e) {
                    // A failure while building the socket factory or the queue is rethrown here,
                    // before the instance is stored, so the shared instance stays null and a later
                    // constructor tries again.
                    throw new IllegalStateException(e);
                }
                // the shared instance is kept only once its queue has been created
                LorbeNixSingleton.instance = singleton;
            }
            instance = LorbeNixSingleton.instance;
        }
        requestQueue = instance.requestQueue;
    }

    public final void postString(ResponseListener listener) {
        // One listener receives both the success and the error callbacks, told apart by the int
        // passed to each ResponseCallback.
        Request stringRequest = new PostStringRequest(this, model.getRequestMethod(), model.getRequestUrl(), new ResponseCallback(listener, 0), new ResponseCallback(listener, 1));
        // Zero retries with a 1.0 backoff multiplier mean a single attempt that fails once
        // timeoutMs has elapsed.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1.0f));
        // With caching off, every call goes to the network.
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);
    }

    public final void postJson(ResponseListener listener) {
        // The model's JSON object becomes the request body; success uses code 2, while errors use
        // code 1, the same as in postString.
        Request jsObjRequest = new PostJsonRequest(this, model.getRequestMethod(), model.getRequestUrl(), model.getJsonRequest(), new ResponseCallback(listener, 2), new ResponseCallback(listener, 1));
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1.0f));
        jsObjRequest.setShouldCache(false);

        requestQueue.add(jsObjRequest);
    }
}
