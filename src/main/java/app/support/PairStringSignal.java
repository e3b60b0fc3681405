/*
 * Turns a list of string pairs into one signal string by appending each pair's first and then
 * second value, in list order, with no separator. For example, [("a","b"),("c","d")] yields
 * "abcd". Every instance reports the same shared default config.
 */
package app.support;

import com.fingerprintjs.android.fingerprint.Fingerprinter$Version;
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel;

import java.util.List;

import kotlin.Pair;

public final class PairStringSignal extends Signal {

    /**
     * Built once and returned by getDefaultConfig for every instance.
     */
    public static final SignalConfig DEFAULT_CONFIG =
            new SignalConfig(Fingerprinter$Version.V_2, null, StabilityLevel.OPTIMAL);
    public final List<Pair<String, String>> pairs;

    public PairStringSignal(List<Pair<String, String>> value) {
        NullChecks.checkParameterNotNull(value, "value");
        this.pairs = value;
    }

    @Override
    public final String toSignalString() {
        StringBuilder sb = new StringBuilder();
        for (Pair<String, String> pair : this.pairs) {
            sb.append(pair.getFirst());
            sb.append(pair.getSecond());
        }
        String string = sb.toString();
        NullChecks.checkValueNotNull(string, "toString(...)");
        return string;
    }

    @Override
    public final SignalConfig getDefaultConfig() {
        return DEFAULT_CONFIG;
    }
}
