package com.owncloud.android.lib.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Stand-in for the ownCloud library's credentials factory: Basic (user, password) and Bearer credentials. */
public class OwnCloudCredentialsFactory {

    /** Basic credentials of a user name and password (the token is no part of them). */
    public static OwnCloudCredentials newBasicCredentials(final String username, String password, final String token) {
        final String basic = "Basic " + Base64.encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return new OwnCloudCredentials() {
            public String getUsername() {
                return username;
            }

            public String getAuthorization() {
                return basic;
            }
        };
    }

    public static OwnCloudCredentials newBearerCredentials(final String accessToken) {
        return new OwnCloudCredentials() {
            public String getUsername() {
                return null;
            }

            public String getAuthorization() {
                return "Bearer " + accessToken;
            }
        };
    }
}
