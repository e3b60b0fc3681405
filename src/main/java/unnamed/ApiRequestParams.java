package unnamed;

import java.util.Map;

import org.json.JSONObject;

/**
 * One request of ApiRequest: its URL, Volley method (Request.Method.GET 0, POST 1...), headers,
 * form parameters, and a JSON body (sent instead of the form parameters when set).
 */
public class ApiRequestParams {
    public String url = "";
    public int method = 0;
    public Map<String, String> headers;
    public Map<String, String> params;
    public JSONObject body;
}
