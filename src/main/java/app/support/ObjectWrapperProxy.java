/*
 * Client-side Binder proxy: each method sends the parcel from zza() through zzB with transaction
 * code 2 or 1, reads one value from the reply, recycles the reply and returns the value.
 */
package app.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzaa;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zza;

public final class ObjectWrapperProxy extends zza implements zzaa {
    @Override
    public final int zzc() throws RemoteException {
        Parcel parcel = zzB(2, zza());
        int readInt = parcel.readInt();
        // Recycles only after the read, because the value must be taken out of the parcel first.
        parcel.recycle();
        return readInt;
    }

    @Override
    public final IObjectWrapper zzd() throws RemoteException {
        Parcel parcel = zzB(1, zza());
        // The returned binder is converted by WrapperBinder.asInterface before the reply is
        // recycled.
        IObjectWrapper wrapper = WrapperBinder.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public ObjectWrapperProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
