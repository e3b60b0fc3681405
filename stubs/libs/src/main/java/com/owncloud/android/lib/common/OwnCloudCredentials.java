package com.owncloud.android.lib.common;

/**
 * Stand-in for the ownCloud Android library's credentials (the library is not served by any
 * registry): what a request to the server sends in its Authorization header.
 */
public interface OwnCloudCredentials {
    String getUsername();

    /** The Authorization header value. */
    String getAuthorization();
}
