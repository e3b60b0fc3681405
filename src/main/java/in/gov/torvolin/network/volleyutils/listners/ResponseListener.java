package in.gov.torvolin.network.volleyutils.listners;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Answers of PostData: postString's text, postJson's object, or the error of either.
 */
public interface ResponseListener {
    void onStringResponse(String response);

    void onJsonResponse(JSONObject response);

    void onError(VolleyError error);
}
