package in.gov.lordatro.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/** The server's answer to a session refresh: the new session token (JWT) and refresh token. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RefreshTokenModel {
    @SerializedName("status")
    @JsonProperty("status")
    private String status;
    @SerializedName("token")
    @JsonProperty("token")
    private String token;
    @SerializedName("refresh_token")
    @JsonProperty("refresh_token")
    private String refreshToken;

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
