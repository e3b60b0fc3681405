/*
 * One named device signal taken from an OsSignalSource. kind chooses the key and label passed to
 * HardwareInfoBase and also the field that toString reports. Kinds 0 and 2 to 5 use the string
 * constructor, and 1 and 6 use the list constructor. toString returns string fields directly and
 * joins list contents with no separators.
 */
package app.support;

import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SystemInfoItem extends HardwareInfoBase {
    public final int kind;
    public final OsSignalSource info;

    public SystemInfoItem(OsSignalSource source, StabilityLevel stabilityLevel, String str, int i) {
        // Kind 3 passes 1 and 2 as the first two superclass arguments; every other kind passes 2
        // and null. Any kind outside 2 to 5 falls back to the androidVersion key.
        super(i == 3 ? 1 : 2, i == 3 ? 2 : null, stabilityLevel, i == 2 ? "encryptionStatus" : i == 3 ? "fingerprint" : i == 4 ? "kernelVersion" : i == 5 ? "sdkVersion" : "androidVersion", i == 2 ? "Encryption status" : i == 3 ? "Fingerprint" : i == 4 ? "Kernel version" : i == 5 ? "SDK version" : "Android version", str);
        this.kind = i;
        this.info = source;
    }

    public SystemInfoItem(OsSignalSource source, StabilityLevel stabilityLevel, List list, int i) {
        // Any kind other than 6 gets the codecsList key and label.
        super(2, null, stabilityLevel, i == 6 ? "securityProviders" : "codecsList", i == 6 ? "Security providers" : "Codecs list", list);
        this.kind = i;
        this.info = source;
    }

    @Override
    public final String toString() {
        StringBuilder sb;
        OsSignalSource source = this.info;
        switch (this.kind) {
            case 0:
                return source.androidVersion;
            case 1:
                sb = new StringBuilder();
                // Each codec adds its name followed by its capability strings. For example, codec
                // A with capabilities x and y adds Axy.
                for (CodecInfo codecInfo : (List<CodecInfo>) source.codecList) {
                    sb.append(codecInfo.name);
                    Iterator it = codecInfo.capabilities.iterator();
                    while (it.hasNext()) {
                        sb.append((String) it.next());
                    }
                }
                break;
            case 2:
                return source.encryptionStatus;
            case 3:
                return source.fingerprint;
            case 4:
                return source.kernelVersion;
            case 5:
                return source.sdkVersion;
            default:
                sb = new StringBuilder();
                // Each provider pair adds its first string and then its second, with no separator.
                for (Pair pair : (List<Pair>) source.securityProviders) {
                    sb.append((String) pair.getFirst());
                    sb.append((String) pair.getSecond());
                }
                break;
        }
        // Reached only from the two list cases, which leave sb set.
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
