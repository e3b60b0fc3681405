/*
 * Holds one fingerprint signal string. Every instance reports the shared config built from
 * versions V_1 and V_2 with OPTIMAL stability.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import com.fingerprintjs.android.fingerprint.Fingerprinter$Version;
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel;

public final class FingerprintVersionRangeSignal extends Signal {

    @Override
    public final FingerprintConfig getConfig() {
        // Returns the static config rather than a per-instance one, so all signals of this class
        // share it.
        return DEFAULT_SIGNAL;
    }

    public static final FingerprintConfig DEFAULT_SIGNAL = new FingerprintConfig(Fingerprinter$Version.V_1, Fingerprinter$Version.V_2, StabilityLevel.OPTIMAL);
    public final String value;

    public FingerprintVersionRangeSignal(String value) {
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
