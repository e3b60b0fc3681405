package in.gov.torvolin.network.volleyutils;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import callbacks.ResponseCallback;

/**
 * Form parameters and headers are read from the owner's model on every call, so later edits to the
 * model take effect.
 */
class PostData$1 extends StringRequest {

    public final PostData owner;
    public PostData$1(PostData this$0, int method, String url, ResponseCallback successLister, ResponseCallback errorListener) {
        super(method, url, successLister, errorListener);
        owner = this$0;
    }

    @Override
    public final Map getParams() {
        return owner.model.getParam();
    }

    @Override
    public final Map getHeaders() {
        HashMap headers = owner.model.getHeader();
        if (headers == null) {
            return new HashMap();
        }
        return headers;
    }

    @Override
    public final Request.Priority getPriority() {
        // At low priority, the queue may serve other pending requests first.
        return Request.Priority.LOW;
    }
}
