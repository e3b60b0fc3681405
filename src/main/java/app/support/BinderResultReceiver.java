/*
 * Wraps a remote binder as an IResultReceiver: asBinder returns the stored binder, and send
 * forwards each result code and Bundle through the stub proxy that
 * IResultReceiver.Stub.asInterface gives for that binder.
 */
package app.support;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;

public final class BinderResultReceiver implements IResultReceiver {
    public IBinder binder;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override // android.support.v4.os.IResultReceiver
    public final void send(int resultCode, Bundle resultData) throws RemoteException {
        IResultReceiver.Stub.asInterface(this.binder).send(resultCode, resultData);
    }
}
