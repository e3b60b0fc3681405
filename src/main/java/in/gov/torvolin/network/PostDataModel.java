/*
 * Carries one outgoing request's description between callers: a URL, an int method code, form
 * parameters, a JSON body, headers and a raw string body, each read and written through a plain
 * getter or setter that stores the given reference without checks or copying.
 */
package in.gov.torvolin.network;

import androidx.annotation.Keep;

import java.util.HashMap;

import org.json.JSONObject;

@Keep
public class PostDataModel {
    private String requestUrl = "";
    /**
     * Starts at 0, and the URL at an empty string; the maps, the JSON body and stringParam stay
     * null until their setters run.
     */
    private int requestMethod = 0;
    private HashMap<String, String> param = null;
    private JSONObject jsonRequest = null;
    private HashMap<String, String> header = null;
    private String stringParam;

    public HashMap<String, String> getHeader() {
        return header;
    }

    public JSONObject getJsonRequest() {
        return jsonRequest;
    }

    public HashMap<String, String> getParam() {
        return param;
    }

    public int getRequestMethod() {
        return requestMethod;
    }

    public String getRequestUrl() {
        return requestUrl;
    }
    public String getStringParam() {
        return stringParam;
    }

    public void setHeader(HashMap<String, String> header) {
        this.header = header;
    }

    public void setJsonRequest(JSONObject jsonRequest) {
        this.jsonRequest = jsonRequest;
    }

    public void setParam(HashMap<String, String> param) {
        this.param = param;
    }

    public void setRequestMethod(int requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setStringParam(String stringParam) {
        this.stringParam = stringParam;
    }
}
