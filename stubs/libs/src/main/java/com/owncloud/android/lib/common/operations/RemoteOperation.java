package com.owncloud.android.lib.common.operations;

import android.content.Context;

/** Stand-in for the ownCloud library's operation against the server: run off the main thread. */
public abstract class RemoteOperation {

    public abstract RemoteOperationResult execute(Context context);
}
