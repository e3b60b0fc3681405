/*
 * Wraps a list of installed or system apps as a fingerprint signal whose text form is the app
 * names in sorted order. The constructor picks the keys and a numeric code from listType, while
 * toString reads the app lists from the shared source rather than the list handed to the
 * superclass.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel;

import java.util.Iterator;
import java.util.List;

public final class AppListSignal extends HardwareInfoBase {
    public final int listType;
    public final AppListSource source;

    public AppListSignal(AppListSource appListSource, StabilityLevel stabilityLevel, List list, int i) {
        // listType 1 gives code 2 with the system-app keys; any other value gives code 1 with the
        // installed-app keys.
        super(i == 1 ? 2 : 1, null, stabilityLevel, i == 1 ? "systemApps" : "installedApps", i == 1 ? "System Apps" : "Installed Apps", list);
        this.listType = i;
        this.source = appListSource;
    }

    public final String toString() {
        // Type 0 reads installedApps and any other type reads systemApps. Names are joined with no
        // separator, so apps named a and bc give abc, and an empty list gives an empty string.
        switch (this.listType) {
            case 0:
                StringBuilder sb = new StringBuilder();
                Iterator it = CollectionFirsts.sortedWith((Iterable) this.source.installedApps, new PropertyComparator(0)).iterator();
                while (it.hasNext()) {
                    sb.append(((AppInfo) it.next()).name);
                }
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                return sb2;
            default:
                StringBuilder sb3 = new StringBuilder();
                Iterator it2 = CollectionFirsts.sortedWith((Iterable) this.source.systemApps, new PropertyComparator(1)).iterator();
                while (it2.hasNext()) {
                    sb3.append(((AppInfo) it2.next()).name);
                }
                String sb4 = sb3.toString();
                Intrinsics.checkNotNullExpressionValue(sb4, "toString(...)");
                return sb4;
        }
    }
}
