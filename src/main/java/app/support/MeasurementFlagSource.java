/*
 * Exposes a number and a flag read from a measurement flags provider, and always reports no
 * secondary flag.
 */
package app.support;

import com.google.android.gms.internal.measurement.zzfo;

public final class MeasurementFlagSource extends FlagSource {
    /**
     * Must be assigned before either getter is called, because both read it directly.
     */
    public zzfo.zzb flagsProvider;

    @Override
    public final int getNumber() {
        return this.flagsProvider.zzb();
    }

    @Override
    public final boolean hasFlag() {
        return this.flagsProvider.zzk();
    }

    @Override
    public final boolean hasSecondaryFlag() {
        return false;
    }
}
