/*
 * Signal that carries a single non-null string value and reports the same version 1,
 * optimal-stability configuration for every instance.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import com.fingerprintjs.android.fingerprint.Fingerprinter$Version;
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel;

public final class FingerprintVersionSignal3 extends PairSignal {
    /**
     * Created once and shared by every instance, so getConfig never returns a per-object
     * configuration.
     */
    public static final SignalConfig DEFAULT_VERSION = new SignalConfig(Fingerprinter$Version.V_1, null, StabilityLevel.OPTIMAL);
    public final String value;

    public FingerprintVersionSignal3(String version) {
        super();
        Intrinsics.checkNotNullParameter(version, "value");
        this.value = version;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final SignalConfig getConfig() {
        return DEFAULT_VERSION;
    }
}
