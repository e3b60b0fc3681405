/*
 * Describes one hardware signal. Each constructor picks a key and a label from the value's type
 * and a numeric kind, then passes them to the base with the value and stability level. The
 * constructor also keeps the kind and a device data object. toString builds its text from that
 * device data rather than from the value given to the base, choosing the field by kind. List and
 * map kinds are joined without separators.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HardwareInfoItem extends HardwareInfoBase {
    public final int kind;
    public final DeviceInfoData source;

    public HardwareInfoItem(DeviceInfoData data, StabilityLevel level, Map map) {
        // The map form always uses the CPU info key and stores kind 8.
        super(1, 4, level, "cpuInfo", "CPU Info", map);
        this.kind = 8;
        this.source = data;
    }

    public HardwareInfoItem(DeviceInfoData data, StabilityLevel level, List list, int kind) {
        // Kind 9 gets the sensor key and label and 1 as the first base argument. Every other kind
        // gets the camera key and label and 2.
        super(kind == 9 ? 1 : 2, null, level, kind == 9 ? "sensors" : "cameras", kind == 9 ? "Sensors" : "Cameras", list);
        this.kind = kind;
        this.source = data;
    }

    public HardwareInfoItem(DeviceInfoData data, StabilityLevel level, long bytes, int kind) {
        // Kind 11 is labelled total RAM, and any other kind is labelled total internal storage
        // space.
        super(1, null, level, kind == 11 ? "totalRAM" : "totalInternalStorageSpace", kind == 11 ? "Total RAM" : "Total internal storage space", bytes);
        this.kind = kind;
        this.source = data;
    }

    public HardwareInfoItem(DeviceInfoData data, StabilityLevel level, String value, int kind) {
        // Kinds 6 and 7 pass 1 as the first base argument and all others pass 2. Only kinds 1, 2,
        // 5, 6 and 7 have a key and label, and any other kind gets empty strings for both.
        super(kind == 6 || kind == 7 ? 1 : 2, null, level,
                kind == 1 ? "batteryFullCapacity" : kind == 2 ? "batteryHealth" : kind == 5 ? "glesVersion" : kind == 6 ? "manufacturerName" : kind == 7 ? "modelName" : "",
                kind == 1 ? "Battery full capacity" : kind == 2 ? "Battery health" : kind == 5 ? "GLES version" : kind == 6 ? "Manufacturer name" : kind == 7 ? "Model name" : "",
                value);
        this.kind = kind;
        this.source = data;
    }

    public HardwareInfoItem(DeviceInfoData data, StabilityLevel level, int cores) {
        super(2, null, level, "coresCount", "Cores count", cores);
        this.kind = 4;
        this.source = data;
    }

    // The kind selects which value of the source data this item reports.
    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return this.source.model;
            case 1:
                return this.source.brand;
            case 2:
                return this.source.manufacturer;
            case 3: {
                StringBuilder builder = new StringBuilder();
                // Each segment is appended as text, then prefix, then suffix, so a segment with
                // text "a", prefix "b" and suffix "c" adds "abc".
                for (TextSegment dt : (List<TextSegment>) this.source.segments) {
                    builder.append(dt.text);
                    builder.append(dt.prefix);
                    builder.append(dt.suffix);
                }
                String s = builder.toString();
                Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
                return s;
            }
            case 4:
                return String.valueOf(this.source.totalSize);
            case 5:
                return this.source.board;
            case 6:
                return this.source.hardware;
            case 7:
                return this.source.product;
            case 8: {
                StringBuilder builder2 = new StringBuilder();
                // Appends each key followed by its value in the map's iteration order, so an
                // ordered map {x=1, y=2} gives "x1y2".
                for (Map.Entry entry : (Set<Map.Entry>) this.source.properties.entrySet()) {
                    builder2.append((String) entry.getKey());
                    builder2.append((String) entry.getValue());
                }
                String s = builder2.toString();
                Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
                return s;
            }
            case 9: {
                StringBuilder builder3 = new StringBuilder();
                for (KeyValuePair cr : (List<KeyValuePair>) this.source.pairs) {
                    builder3.append(cr.key);
                    builder3.append(cr.value);
                }
                String s = builder3.toString();
                Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
                return s;
            }
            case 10:
                return String.valueOf(this.source.cores);
            // The default covers kind 11 and every kind outside 0 to 10.
            default:
                return String.valueOf(this.source.display);
        }
    }
}
