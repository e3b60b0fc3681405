package app.support;

import android.os.IBinder;
import android.support.v4.os.IResultReceiver;

public final class BinderResultReceiver implements IResultReceiver {
    public IBinder binder;

    /**
     * Returns the stored binder, which is null until the field is assigned.
     */
    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
