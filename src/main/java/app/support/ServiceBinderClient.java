/*
 * A thin subclass of the Play services base binder proxy that passes a remote IBinder and its
 * interface descriptor straight to the superclass and adds nothing else.
 */
package app.support;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class ServiceBinderClient extends zaa {
    public ServiceBinderClient(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
