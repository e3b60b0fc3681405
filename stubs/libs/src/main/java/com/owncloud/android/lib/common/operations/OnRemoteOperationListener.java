package com.owncloud.android.lib.common.operations;

/** Stand-in for the ownCloud library's listener of finished remote operations. */
public interface OnRemoteOperationListener {
    void onRemoteOperationFinish(RemoteOperation operation, RemoteOperationResult result);
}
