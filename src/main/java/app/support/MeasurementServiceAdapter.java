/*
 * Adapts a measurement service object to MeasurementInterface by forwarding every call to the
 * wrapped zzlb instance. Each override passes its arguments through in the same order and returns
 * the service's result as is, with no checks, caching or conversion. The named methods map onto
 * the service's one-letter methods: logEvent to a, getUserProperties to b,
 * clearConditionalUserProperty to c and getConditionalUserProperties to d.
 */
package app.support;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzlb;

import java.util.List;
import java.util.Map;

public final class MeasurementServiceAdapter extends MeasurementInterface {
    /**
     * Set once in the constructor and used by every override, so a null service makes each call
     * throw NullPointerException.
     */
    public final zzlb service;

    public MeasurementServiceAdapter(zzlb service) {
        this.service = service;
    }

    /**
     * There are two zza overloads, one taking a String and returning an int and one taking a
     * Bundle; each forwards to the service's overload with the same parameter type.
     */
    @Override
    public final int zza(String str) {
        return this.service.zza(str);
    }

    @Override
    public final long zzf() {
        return this.service.zzf();
    }

    @Override
    public final String zzg() {
        return this.service.zzg();
    }

    @Override
    public final String zzh() {
        return this.service.zzh();
    }

    @Override
    public final String zzi() {
        return this.service.zzi();
    }

    @Override
    public final String zzj() {
        return this.service.zzj();
    }

    @Override
    public final void zza(Bundle bundle) {
        this.service.zza(bundle);
    }

    @Override
    public final void zzc(String str) {
        this.service.zzc(str);
    }

    @Override
    public final void zzb(String str) {
        this.service.zzb(str);
    }

    @Override
    public final void logEvent(String first, String second, Bundle bundle) {
        this.service.a(first, second, bundle);
    }

    @Override
    public final List getConditionalUserProperties(String first, String second) {
        return this.service.d(first, second);
    }

    @Override
    public final Map getUserProperties(String first, String second, boolean flag) {
        return this.service.b(first, second, flag);
    }

    @Override
    public final void clearConditionalUserProperty(String first, String second, Bundle bundle) {
        this.service.c(first, second, bundle);
    }
}
