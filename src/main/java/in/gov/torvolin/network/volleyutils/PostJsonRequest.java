/*
 * JSON object request tied to a PostData that reads its parameters and headers from the owner's
 * model whenever Volley asks for them, and runs at low priority.
 */
package in.gov.torvolin.network.volleyutils;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Collections;
import java.util.Map;

import callbacks.ResponseCallback;

import org.json.JSONObject;

class PostJsonRequest extends JsonObjectRequest {

    public final PostData owner;
    public PostJsonRequest(PostData owner, int method, String url, JSONObject jsonRequest, ResponseCallback listener, ResponseCallback errorListener) {
        super(method, url, jsonRequest, listener, errorListener);

        this.owner = owner;
    }

    @Override
    public final Map getParams() {

        // Returns the model's map directly, with no copy made here.
        return owner.model.getParam();
    }

    @Override
    public final Map getHeaders() {
        // Headers come straight from the model; a missing map sends none.
        Map headers = owner.model.getHeader();
        return headers != null ? headers : Collections.emptyMap();
    }

    @Override
    public final Request.Priority getPriority() {
        // With LOW, Volley dispatches this request after any queued requests of higher priority.
        return Request.Priority.LOW;
    }
}
