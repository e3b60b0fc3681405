/*
 * A signal holding one non-null string value. Every instance reports the same shared static config
 * as its tag: version V_2, a null second argument and optimal stability.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import com.fingerprintjs.android.fingerprint.Fingerprinter.Version;
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel;

public final class FingerprintTag extends PairSignal {
    public static final SignalConfig DEFAULT_TAG = new SignalConfig(Version.V_2, null, StabilityLevel.OPTIMAL);
    public final String value;

    public FingerprintTag(String value) {
        // A null value fails here, at construction.
        Intrinsics.checkNotNull(value, "value");
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public SignalConfig getTag() {
        return DEFAULT_TAG;
    }
}
