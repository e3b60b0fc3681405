/*
 * Holds one fingerprint signal string. Every instance reports a shared config built from version
 * V_2, no second version, and OPTIMAL stability.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import com.fingerprintjs.android.fingerprint.Fingerprinter$Version;
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel;

public final class FingerprintVersionSignal extends Signal {

    @Override
    public final FingerprintConfig getConfig() {
        // Returns the static config, which is shared by every instance of this class.
        return DEFAULT_SIGNAL;
    }

    public static final FingerprintConfig DEFAULT_SIGNAL = new FingerprintConfig(Fingerprinter$Version.V_2, null, StabilityLevel.OPTIMAL);
    public final String value;

    public FingerprintVersionSignal(String value) {
        super();
        // A null value is rejected at construction by the Kotlin null check.
        Intrinsics.checkNotNull(value, "value");
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
