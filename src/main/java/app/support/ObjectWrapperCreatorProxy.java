/*
 * Sends calls to a remote object across a binder. Each method fills a Parcel taken from zza() with
 * a wrapper, a string and numbers, then sends it through zzB with a fixed transaction code: 2, 4,
 * 8 or 7. It reads a strong binder from the reply, turns it into an IObjectWrapper with
 * WrapperBinder.asInterface, and then recycles the reply. The remote side reads fields in the
 * order they were written, so the order of the write calls must stay as it is.
 */
package app.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class ObjectWrapperCreatorProxy extends zza {
    public ObjectWrapperCreatorProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final IObjectWrapper newView(WrapperBinder contextWrapperBinder, String str, int number) throws RemoteException {
        Parcel data = zza();
        // zzc.zze puts the wrapper into the parcel first, ahead of the string and the int.
        zzc.zze(data, contextWrapperBinder);
        data.writeString(str);
        data.writeInt(number);
        // Code 2 picks this call on the remote side.
        Parcel reply = zzB(2, data);
        IObjectWrapper wrapper = WrapperBinder.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read.
        reply.recycle();
        return wrapper;
    }

    public final IObjectWrapper newViewByName(WrapperBinder contextWrapperBinder, String initData, int versionNumber) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, contextWrapperBinder);
        data.writeString(initData);
        data.writeInt(versionNumber);
        Parcel reply = zzB(4, data);
        IObjectWrapper wrapper = WrapperBinder.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    public final IObjectWrapper newViewWithExtra(WrapperBinder binder, String str, int number, WrapperBinder binder2) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, binder);
        data.writeString(str);
        data.writeInt(number);
        // The second wrapper comes last, after the int.
        zzc.zze(data, binder2);
        Parcel reply = zzB(8, data);
        IObjectWrapper wrapper = WrapperBinder.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    public final IObjectWrapper newViewWithFlag(WrapperBinder contextWrapperBinder, String initdata, boolean flag, long version) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, contextWrapperBinder);
        data.writeString(initdata);
        // The boolean is sent as an int, 1 for true and 0 for false, followed by the long.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(version);
        Parcel reply = zzB(7, data);
        IObjectWrapper wrapper = WrapperBinder.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
