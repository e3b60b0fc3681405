/*
 * Wraps a required string value as a Signal. Every instance reports the same shared configuration:
 * fingerprinter version V_1, a null second argument and optimal stability.
 */
package app.support;

import com.fingerprintjs.android.fingerprint.Fingerprinter;
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel;

public final class FingerprintSignal extends Signal {
    public static final FingerprintConfig defaultSignal = new FingerprintConfig(Fingerprinter.Version.V_1, null, StabilityLevel.OPTIMAL);
    public final String value;

    public FingerprintSignal(String str) {
        super();
        NullChecks.checkParameter(str, "value");
        this.value = str;
    }

    @Override
    public final FingerprintConfig getInfo() {
        return defaultSignal;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
