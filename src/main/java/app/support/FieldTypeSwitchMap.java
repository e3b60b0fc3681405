/*
 * Builds a table once, at class load, that turns each WireFormat.FieldType constant into a small
 * fixed case number. A switch can then branch on the array entry instead of on the enum itself.
 * Entries are indexed by the constant's ordinal. The seventeen listed types get 1 through 17, and
 * every other slot keeps Java's default 0, which matches no case label and so falls to a switch's
 * default branch. All readers see the one shared array filled here.
 */
package app.support;

import androidx.datastore.preferences.protobuf.WireFormat;

/* Ordinal lookup table for switches over WireFormat.FieldType. */
public abstract class FieldTypeSwitchMap {
    public static final int[] $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType;

    static {
        // Sized from values() at runtime, so every ordinal of the FieldType loaded at that moment
        // has a slot, even if the enum has more constants than are listed below.
        int[] ordinals = new int[WireFormat.FieldType.values().length];
        // The field points at the array before it is filled, so the later writes through the field
        // land in this same array.
        $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType = ordinals;
        try {
            // Each write sits in its own try. If a constant is missing from the FieldType loaded
            // at runtime, the NoSuchFieldError affects only that entry: the catch drops it, that
            // type stays at 0, and the remaining entries are still filled.
            ordinals[WireFormat.FieldType.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.FIXED32.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.SFIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.SFIXED64.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.FLOAT.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.ENUM.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.INT32.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.UINT32.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.INT64.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.UINT64.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.MESSAGE.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.SINT32.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.SINT64.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // STRING gets the last number, 17. The numbers follow the order of these writes, not
            // the enum's ordinals.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.STRING.ordinal()] = 17;
        } catch (NoSuchFieldError unused) {
        }
    }
}
