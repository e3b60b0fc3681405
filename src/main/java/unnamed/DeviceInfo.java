package unnamed;

import com.android.volley.Request;

import java.util.HashMap;

/** The device id and token the authorized-document request is signed with, and its headers. */
public class DeviceInfo {
    public final int REQUEST_POST = Request.Method.POST;
    public String deviceId;
    public String jwtToken;

    /** The headers of the older screens' signed requests (as TokenRefreshCallback sets them again). */
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("content-type", "application/x-www-form-urlencoded; charset=utf-8");
        headers.put("user_agent", SessionConfig.userAgent);
        headers.put("app_version", SessionConfig.appVersion);
        headers.put("device-security-id", deviceId);
        headers.put("Jtoken", jwtToken);
        return headers;
    }
}
