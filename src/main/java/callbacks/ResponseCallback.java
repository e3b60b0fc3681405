package callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import in.gov.torvolin.network.volleyutils.listners.ResponseListener;

import org.json.JSONObject;

/**
 * PostData's Volley listener: kind 0 hands a string answer, kind 2 a JSON answer, and kind 1 an
 * error to the caller's ResponseListener.
 */
@SuppressWarnings("rawtypes")
public final class ResponseCallback implements Response.Listener, Response.ErrorListener {
    private final ResponseListener listener;
    private final int kind;

    public ResponseCallback(ResponseListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        if (kind == 2) {
            listener.onJsonResponse((JSONObject) response);
        } else {
            listener.onStringResponse((String) response);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onError(error);
    }
}
