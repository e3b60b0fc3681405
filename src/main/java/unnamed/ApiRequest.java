package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends one request through the app's Volley queue: one attempt that lasts at most the given
 * timeout, not cached. Headers and form parameters are read from the params when Volley sends it.
 */
public class ApiRequest {
    private static RequestQueue queue;

    private final ApiRequestParams params;
    private final int timeoutMs;
    private final RequestQueue requestQueue;

    public ApiRequest(Context context, ApiRequestParams params, int timeoutMs) {
        this.params = params;
        this.timeoutMs = timeoutMs;
        synchronized (ApiRequest.class) {
            if (queue == null) {
                queue = Volley.newRequestQueue(context.getApplicationContext());
            }
            requestQueue = queue;
        }
    }

    /** Sends the form parameters; the answer's text goes to onSuccessResponse(String). */
    public void send(ApiResponseListener listener) {
        StringRequest request = new StringRequest(params.method, params.url, listener::onSuccessResponse, listener::onErrorResponse) {
            @Override
            protected Map<String, String> getParams() {
                return params.params;
            }

            @Override
            public Map<String, String> getHeaders() {
                return params.headers == null ? new HashMap<>() : params.headers;
            }
        };
        enqueue(request);
    }

    /** Sends the JSON body; the answer goes to onSuccessResponse(JSONObject). */
    public void sendJsonRequest(ApiResponseListener listener) {
        JsonObjectRequest request = new JsonObjectRequest(params.method, params.url, params.body, listener::onSuccessResponse, listener::onErrorResponse) {
            @Override
            public Map<String, String> getHeaders() {
                return params.headers == null ? new HashMap<>() : params.headers;
            }
        };
        enqueue(request);
    }

    private void enqueue(Request<?> request) {
        request.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1.0f));
        request.setShouldCache(false);
        requestQueue.add(request);
    }
}
