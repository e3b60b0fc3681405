/*
 * Binder stub that handles only transaction code 2: it reads a Bundle from the incoming parcel and
 * passes it to the abstract callback b. Any other code returns false, which reports it as not
 * handled.
 */
package app.support;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.play.integrity.internal.p;

public abstract class BundleBinderStub extends InterfaceStub implements p {
    public BundleBinderStub(String str) {
        super(str);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 2) {
            return false;
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel);
        ParcelUtil.finishRead(parcel);
        b(bundle);
        // Returning true tells the binder layer this transaction was consumed.
        return true;
    }
}
