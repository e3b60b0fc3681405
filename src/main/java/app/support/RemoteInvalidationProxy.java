/*
 * Client-side Binder proxy for Room's multi-instance invalidation callback: it forwards the
 * invalidated table names to the remote side through the binder field, which must be set before
 * either method is used.
 */
package app.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;

public final class RemoteInvalidationProxy implements IMultiInstanceInvalidationCallback {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    @Override
    public final void onInvalidation(String[] invalidations) throws RemoteException {
        // Writes the interface token and then the name array, and sends transaction code 1 with
        // flag 1 (FLAG_ONEWAY) and no reply parcel, so the call returns without waiting; the
        // parcel is recycled even if transact throws.
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(IMultiInstanceInvalidationCallback.DESCRIPTOR);
            data.writeStringArray(invalidations);
            binder.transact(1, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
