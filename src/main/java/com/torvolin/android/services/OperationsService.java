package com.torvolin.android.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.torvolin.android.operations.GetServerInfoOperation;
import com.owncloud.android.lib.common.operations.OnRemoteOperationListener;
import com.owncloud.android.lib.common.operations.RemoteOperation;
import com.owncloud.android.lib.common.operations.RemoteOperationResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the server operations that bound screens queue (action GET_SERVER_INFO with SERVER_URL), one
 * at a time off the main thread, and tells the listeners each result on their handler's thread. An
 * operation's id is its hashCode; a result no listener heard is kept for dispatchResultIfFinished.
 */
public class OperationsService extends Service {
    public static final String ACTION_GET_SERVER_INFO = "GET_SERVER_INFO";
    public static final String EXTRA_SERVER_URL = "SERVER_URL";

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final OperationsServiceBinder mBinder = new OperationsServiceBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        mExecutor.shutdownNow();
        super.onDestroy();
    }

    public class OperationsServiceBinder extends Binder {
        private final Map<OnRemoteOperationListener, Handler> mListeners = new ConcurrentHashMap<>();
        private final Map<Integer, RemoteOperation> mFinishedOps = new ConcurrentHashMap<>();
        private final Map<Integer, RemoteOperationResult> mFinishedResults = new ConcurrentHashMap<>();

        public void addOperationListener(OnRemoteOperationListener listener, Handler handler) {
            mListeners.put(listener, handler);
        }

        public void removeOperationListener(OnRemoteOperationListener listener) {
            mListeners.remove(listener);
        }

        /** Queues the operation the intent names; its id, or Long.MAX_VALUE for an unknown action. */
        public long queueNewOperation(Intent intent) {
            if (!ACTION_GET_SERVER_INFO.equals(intent.getAction())) {
                return Long.MAX_VALUE;
            }
            final RemoteOperation operation = new GetServerInfoOperation(intent.getStringExtra(EXTRA_SERVER_URL));
            mExecutor.execute(() -> {
                RemoteOperationResult result = operation.execute(OperationsService.this);
                if (mListeners.isEmpty()) {
                    mFinishedOps.put(operation.hashCode(), operation);
                    mFinishedResults.put(operation.hashCode(), result);
                }
                for (Map.Entry<OnRemoteOperationListener, Handler> e : mListeners.entrySet()) {
                    e.getValue().post(() -> e.getKey().onRemoteOperationFinish(operation, result));
                }
            });
            return operation.hashCode();
        }

        /** Hands a kept result of the operation to the listener; false when there is none. */
        public boolean dispatchResultIfFinished(int operationId, OnRemoteOperationListener listener) {
            RemoteOperation operation = mFinishedOps.remove(operationId);
            RemoteOperationResult result = mFinishedResults.remove(operationId);
            if (operation == null || result == null) {
                return false;
            }
            listener.onRemoteOperationFinish(operation, result);
            return true;
        }
    }
}
