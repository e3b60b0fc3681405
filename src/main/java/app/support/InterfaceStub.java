/*
 * Binder base for an IPC interface. It registers itself under a descriptor and returns itself as
 * its binder. Incoming transactions go through the standard checks and then on to
 * handleTransaction.
 */
package app.support;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements IInterface {

    public InterfaceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are offered to Binder first, and they reach
        // handleTransaction only if Binder does not consume them. Codes in the user range must
        // carry the interface token, and enforceInterface throws SecurityException if it does not
        // match.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply, flags);
    }

    /**
     * Subclasses return true for codes they handle.
     */
    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply, int flags);
}
