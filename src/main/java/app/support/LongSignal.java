/*
 * Fingerprint signal that wraps a long and reports it as its decimal text. Every instance shares
 * one config built from version V_1, a null second version and the stable level.
 */
package app.support;

import com.fingerprintjs.android.fingerprint.Fingerprinter;
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel;

public final class LongSignal extends Signal {
    public final long value;

    public LongSignal(long j) {
        this.value = j;
    }

    public static final FingerprintConfig VERSION_INFO = new FingerprintConfig(Fingerprinter.Version.V_1, null, StabilityLevel.STABLE);

    @Override
    public final String asString() {
        return String.valueOf(this.value);
    }

    @Override
    public final FingerprintConfig getVersionInfo() {
        return VERSION_INFO;
    }
}
