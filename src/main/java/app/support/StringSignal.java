/*
 * Fingerprint signal wrapping a string, which it returns unchanged as its value. A null argument
 * fails at construction through the Kotlin parameter check. All instances share one config built
 * from V_2, V_6 and the stable level.
 */
package app.support;


import com.fingerprintjs.android.fingerprint.Fingerprinter;
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel;

import kotlin.jvm.internal.Intrinsics;

public final class StringSignal extends Signal {

    public final String value;

    public StringSignal(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    public static final FingerprintConfig VERSION_INFO = new FingerprintConfig(Fingerprinter.Version.V_2, Fingerprinter.Version.V_6, StabilityLevel.STABLE);

    @Override
    public final String asString() {
        return this.value;
    }

    @Override
    public final FingerprintConfig getVersionInfo() {
        return VERSION_INFO;
    }
}
