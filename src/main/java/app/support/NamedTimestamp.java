/*
 * Pairs a name with the SystemClock.elapsedRealtime() reading taken at construction. That reading
 * is monotonic time since boot and is not affected by wall-clock changes.
 */
package app.support;

import android.os.SystemClock;

public final class NamedTimestamp {

    public final String name;

    public final long elapsedRealtime;

    public NamedTimestamp(com.google.android.gms.measurement.internal.u service, String name) {
        this.name = name;
        ((ActionHandler) service.zzb()).getClass();
        this.elapsedRealtime = SystemClock.elapsedRealtime();
    }
}
