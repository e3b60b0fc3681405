package unnamed;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * One request of ApiRequest: its URL, Volley method (Request.Method.GET 0, POST 1...), headers,
 * form parameters (for a string request) and JSON body (for a JSON request).
 */
public class ApiRequestParams {
    public String url = "";
    public int method = 0;
    public HashMap<String, String> headers;
    public HashMap<String, String> params;
    public JSONObject body;
}
