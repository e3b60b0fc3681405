/*
 * Fingerprint signal holding one non-null string value. Every instance reports the same shared
 * config: version V_1, no second value and optimal stability.
 */
package app.support;

import com.fingerprintjs.android.fingerprint.Fingerprinter$Version;
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel;

public final class VersionedFingerprint extends PairSignal {
    public static final SignalConfig DEFAULT_SIGNAL = new SignalConfig(Fingerprinter$Version.V_1, null, StabilityLevel.OPTIMAL);
    public final String value;

    public VersionedFingerprint(String value) {
        super();
        // A null value fails here, before the field is set.
        NullChecks.requireParameter(value, "value");
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final SignalConfig getSignal() {
        return DEFAULT_SIGNAL;
    }
}
