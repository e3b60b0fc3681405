/*
 * String-valued PairSignal. getValue returns the string given at construction, and every instance
 * reports the same static SignalConfig built from Fingerprinter version V_1, a null second
 * argument and OPTIMAL stability.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import com.fingerprintjs.android.fingerprint.Fingerprinter$Version;
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel;

public final class FingerprintVersionSignal2 extends PairSignal {
    public static final SignalConfig DEFAULT_INFO = new SignalConfig(Fingerprinter$Version.V_1, null, StabilityLevel.OPTIMAL);
    public final String value;

    public FingerprintVersionSignal2(String value) {
        // A null argument throws here, so value is never null afterwards.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final SignalConfig getInfo() {
        return DEFAULT_INFO;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
