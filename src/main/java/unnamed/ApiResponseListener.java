package unnamed;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/** Answer of an ApiRequest, on the main thread: the body text or JSON object, or Volley's error. */
public interface ApiResponseListener {
    void onSuccessResponse(String response);

    void onSuccessResponse(JSONObject response);

    void onErrorResponse(VolleyError error);
}
