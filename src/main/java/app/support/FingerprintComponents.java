/*
 * Fingerprint signal whose value is a list of key-value pairs; it reports the shared signal config
 * for version V_1 with STABLE stability.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import com.fingerprintjs.android.fingerprint.Fingerprinter$Version;
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel;

import java.util.Iterator;
import java.util.List;

public final class FingerprintComponents extends PairSignal {
    public final List parts;
    public static final SignalConfig DEFAULT_SIGNAL;

    @Override
    public final SignalConfig getConfig() {
        return DEFAULT_SIGNAL;
    }

    @Override
    public final String getValueString() {
        // Appends each pair's key and then its value, in list order, with no separator. Example:
        // pairs (os, 14) and (abi, x86) give "os14abix86".
        StringBuilder stringBuilder2 = new StringBuilder();
        Iterator iterator = this.parts.iterator();
        while (iterator.hasNext()) {
            KeyValuePair keyValuePair = (KeyValuePair)iterator.next();
            stringBuilder2.append(keyValuePair.key);
            stringBuilder2.append(keyValuePair.value);
        }
        String string = stringBuilder2.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public FingerprintComponents(List list) {
        // Throws on a null list; the given list is stored as it is.
        Intrinsics.checkNotNullParameter(list, "value");
        this.parts = list;
    }

    static {
        DEFAULT_SIGNAL = new SignalConfig(Fingerprinter$Version.V_1, null, StabilityLevel.STABLE);
    }
}
