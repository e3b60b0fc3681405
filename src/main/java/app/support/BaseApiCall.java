/*
 * Abstract base for calls identified by an integer key; subclasses run on a ClientConnection and
 * finish through complete, fail or notifyListener.
 */
package app.support;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class BaseApiCall {
    public final int apiKey;

    public abstract void notifyListener(TaggedHolder3 holder, boolean flag);

    public abstract void fail(
            Exception exc);

    public abstract void run(ClientConnection client) throws DeadObjectException;

    public BaseApiCall(int apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * Turns a RemoteException into a Status with code 19 and a message such as
     * "DeadObjectException: msg", passing null for both remaining arguments.
     */
    public static Status toStatus(RemoteException remoteException) {
        StringBuilder sb = new StringBuilder();
        sb.append(remoteException.getClass().getSimpleName());
        sb.append(": ");
        sb.append(remoteException.getLocalizedMessage());
        return new Status(19, sb.toString(), null, null);
    }

    public abstract void complete(Status status);
}
