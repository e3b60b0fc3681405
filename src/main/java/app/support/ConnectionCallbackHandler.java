/*
 * Connection callback task bound to a ListenerRegistry and a binder. isAlive compares the binder's
 * interface descriptor with the registry's service descriptor, builds the service interface and,
 * if zzn accepts it with (2, 4) or (3, 4), clears a registry value through zzg and passes the
 * connection hint to an optional listener. onConnectionFailed2 gives a failed result first to an
 * optional listener from zzc and then to the registry.
 */
package app.support;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbackHandler extends BaseCallbackTask {
    public final IBinder binder;
    public final ListenerRegistry client;

    public ConnectionCallbackHandler(ListenerRegistry baseService, int i, IBinder binder, Bundle bundle) {
        super(baseService, i, bundle);
        this.client = baseService;
        this.binder = binder;
    }

    @Override
    public final void onConnectionFailed2(ConnectionResult connectionResult) {
        // The zzc listener, when present, sees the result first; the registry's own
        // onConnectionFailed runs in every case.
        ListenerRegistry baseService = this.client;
        if (ListenerRegistry.zzc(baseService) != null) {
            ListenerRegistry.zzc(baseService).onConnectionFailed(connectionResult);
        }
        baseService.onConnectionFailed(connectionResult);
    }

    @Override
    public final boolean isAlive() {
        IBinder iBinder = this.binder;
        // A RemoteException from any binder call in this block makes the method return false
        // instead of propagating.
        try {
            BundleFactory.checkNotNull(iBinder);
            String interfaceDescriptor = iBinder.getInterfaceDescriptor();
            ListenerRegistry baseService = this.client;
            // A descriptor mismatch returns false before any service interface is built.
            if (!baseService.getServiceDescriptor().equals(interfaceDescriptor)) {
                baseService.getServiceDescriptor();
                return false;
            }
            IInterface createServiceInterface = baseService.createServiceInterface(iBinder);
            // Short-circuiting tries zzn with 3 only when the call with 2 returns false. A null
            // interface returns false without calling zzn.
            if (createServiceInterface != null && (ListenerRegistry.zzn(baseService, 2, 4, createServiceInterface) || ListenerRegistry.zzn(baseService, 3, 4, createServiceInterface))) {
                ListenerRegistry.zzg(baseService, null);
                Bundle connectionHint = baseService.getConnectionHint();
                // The hint is fetched either way; with no zzb listener the connection still counts
                // as alive.
                if (ListenerRegistry.zzb(baseService) == null) {
                    return true;
                }
                ListenerRegistry.zzb(baseService).onConnected(connectionHint);
                return true;
            }
            return false;
        } catch (RemoteException e) {
            return false;
        }
    }
}
