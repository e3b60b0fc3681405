package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends one request through the process-wide Volley queue: one attempt that lasts at most the
 * timeout (30 s when none is given), not cached. Headers, form parameters and the JSON body are
 * read from the params when Volley sends it.
 */
public class ApiRequest {
    private static RequestQueue queue;

    private final ApiRequestParams params;
    private final int timeoutMs;

    public ApiRequest(Context context, ApiRequestParams params) {
        this(context, params, 30000);
    }

    public ApiRequest(Context context, ApiRequestParams params, int timeoutMs) {
        this.params = params;
        this.timeoutMs = timeoutMs;
    }

    /** Sends the JSON body if set, else the form parameters; the answer's text goes to onSuccessResponse(String). */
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

            @Override
            public String getBodyContentType() {
                return params.body == null ? super.getBodyContentType() : "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws com.android.volley.AuthFailureError {
                return params.body == null ? super.getBody() : params.body.toString().getBytes(StandardCharsets.UTF_8);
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
        synchronized (ApiRequest.class) {
            if (queue == null) {
                queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
                queue.start();
            }
        }
        queue.add(request);
    }
}
