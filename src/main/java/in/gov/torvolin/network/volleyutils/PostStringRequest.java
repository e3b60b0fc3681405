/*
 * String request tied to a PostData that takes its parameters and headers from the owner's model
 * when Volley asks for them, and runs at low priority.
 */
package in.gov.torvolin.network.volleyutils;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import callbacks.ResponseCallback;

class PostStringRequest extends StringRequest {

    public final PostData owner;
    public PostStringRequest(PostData owner, int method, String url, ResponseCallback successLister, ResponseCallback errorListener) {
        super(method, url, successLister, errorListener);
        this.owner = owner;
    }

    @Override
    public final Map getParams() {
        // Volley form-encodes this map into the body for POST and PUT requests; a null map sends
        // no body.
        return owner.model.getParam();
    }

    @Override
    public final Map getHeaders() {
        HashMap headers = owner.model.getHeader();
        // A null header map is replaced with a new empty map, so Volley never receives null.
        if (headers == null) {
            return new HashMap();
        }
        return headers;
    }

    @Override
    public final Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
