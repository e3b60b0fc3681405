package com.owncloud.android.lib.common.operations;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import javax.net.ssl.SSLException;

import com.owncloud.android.lib.common.network.CertificateCombinedException;

/**
 * Stand-in for the ownCloud library's result of a remote operation: a result code (in the library's
 * order, which callers switch on by ordinal), the HTTP status, the data and the exception.
 */
public class RemoteOperationResult {

    public enum ResultCode {
        OK, OK_SSL, OK_NO_SSL, UNHANDLED_HTTP_CODE, UNAUTHORIZED, FILE_NOT_FOUND, INSTANCE_NOT_CONFIGURED,
        UNKNOWN_ERROR, WRONG_CONNECTION, TIMEOUT, INCORRECT_ADDRESS, HOST_NOT_AVAILABLE, NO_NETWORK_CONNECTION,
        SSL_ERROR, SSL_RECOVERABLE_PEER_UNVERIFIED, BAD_OC_VERSION, CANCELLED, INVALID_LOCAL_FILE_NAME,
        INVALID_OVERWRITE, CONFLICT, OAUTH2_ERROR, SYNC_CONFLICT, LOCAL_STORAGE_FULL, LOCAL_STORAGE_NOT_MOVED,
        LOCAL_STORAGE_NOT_COPIED, OAUTH2_ERROR_ACCESS_DENIED, QUOTA_EXCEEDED, ACCOUNT_NOT_FOUND, ACCOUNT_EXCEPTION,
        ACCOUNT_NOT_NEW, ACCOUNT_NOT_THE_SAME, OK_REDIRECT_TO_NON_SECURE_CONNECTION
    }

    private final ResultCode mCode;
    private int mHttpCode = -1;
    private Exception mException;
    private ArrayList<Object> mData;
    private String mLastPermanentLocation;

    public RemoteOperationResult(ResultCode code) {
        mCode = code;
    }

    /** The result of an HTTP status: 2xx OK (OK_SSL over https), 401, 404, else an unhandled code. */
    public RemoteOperationResult(boolean https, int httpCode) {
        mHttpCode = httpCode;
        if (httpCode >= 200 && httpCode < 300) {
            mCode = https ? ResultCode.OK_SSL : ResultCode.OK_NO_SSL;
        } else if (httpCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            mCode = ResultCode.UNAUTHORIZED;
        } else if (httpCode == HttpURLConnection.HTTP_NOT_FOUND) {
            mCode = ResultCode.FILE_NOT_FOUND;
        } else {
            mCode = ResultCode.UNHANDLED_HTTP_CODE;
        }
    }

    public RemoteOperationResult(Exception e) {
        mException = e;
        if (e instanceof CertificateCombinedException) {
            mCode = ResultCode.SSL_RECOVERABLE_PEER_UNVERIFIED;
        } else if (e instanceof SSLException) {
            mCode = ResultCode.SSL_ERROR;
        } else if (e instanceof SocketTimeoutException) {
            mCode = ResultCode.TIMEOUT;
        } else if (e instanceof UnknownHostException) {
            mCode = ResultCode.HOST_NOT_AVAILABLE;
        } else {
            mCode = ResultCode.WRONG_CONNECTION;
        }
    }

    public ResultCode getCode() {
        return mCode;
    }

    public boolean isSuccess() {
        return mCode == ResultCode.OK || mCode == ResultCode.OK_SSL || mCode == ResultCode.OK_NO_SSL
                || mCode == ResultCode.OK_REDIRECT_TO_NON_SECURE_CONNECTION;
    }

    public boolean isServerFail() {
        return mHttpCode >= 500;
    }

    public boolean isException() {
        return mException != null;
    }

    public Exception getException() {
        return mException;
    }

    public ArrayList<Object> getData() {
        return mData;
    }

    public void setData(ArrayList<Object> data) {
        mData = data;
    }

    public String getLastPermanentLocation() {
        return mLastPermanentLocation;
    }

    public void setLastPermanentLocation(String location) {
        mLastPermanentLocation = location;
    }

    public String getLogMessage() {
        return "Operation finished with code " + mCode + (mHttpCode >= 0 ? ", HTTP status " + mHttpCode : "")
                + (mException != null ? ", " + mException : "");
    }
}
