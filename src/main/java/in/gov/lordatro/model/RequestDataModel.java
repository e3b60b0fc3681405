/*
 * Bundles the parts of an HTTP request as plain strings that start null: URL, method, cookies,
 * auth values, device id, encryption flag and parameter string. setAuthBearer is the only setter
 * that changes its input; every other setter stores the value as given.
 */
package in.gov.lordatro.model;

public class RequestDataModel {
    /**
     * isEncrypted is held as a string rather than a boolean.
     */
    private String requestUrl=null,method=null,cookies=null,basicAuth=null,jtoken=null,deviceId=null,isEncrypted=null,authBearer=null;
    private String parameter=null;

    public String getAuthBearer() {
        return authBearer;
    }

    public String getBasicAuth() {
        return basicAuth;
    }

    public String getCookies() {
        return cookies;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIsEncrypted() {
        return isEncrypted;
    }

    public String getJtoken() {
        return jtoken;
    }

    public String getMethod() {
        return method;
    }

    public String getParameter() {
        return parameter;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    /**
     * Stores the full header value, so setAuthBearer("abc") gives "Bearer abc". A null token
     * throws NullPointerException from String.concat. A token that already starts with "Bearer "
     * ends up prefixed twice.
     */
    public void setAuthBearer(String token) {
        this.authBearer = "Bearer ".concat(token);
    }

    public void setBasicAuth(String basicAuth) {
        this.basicAuth = basicAuth;
    }

    public void setCookies(String cookies) {
        this.cookies = cookies;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIsEncrypted(String isEncrypted) {
        this.isEncrypted = isEncrypted;
    }

    public void setJtoken(String jtoken) {
        this.jtoken = jtoken;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    @Override
    public String toString() {
        return "RequestDataModel{" +
                "requestUrl='" + requestUrl + '\'' +
                ", method='" + method + '\'' +
                ", cookies='" + cookies + '\'' +
                ", basicAuth='" + basicAuth + '\'' +
                ", jtoken='" + jtoken + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", isEncrypted='" + isEncrypted + '\'' +
                ", authBearer='" + authBearer + '\'' +
                ", parameter='" + parameter + '\'' +
                '}';
    }
}
