/*
 * Builds a lookup table once, when the class loads, for switches over WireFormat.JavaType.
 */
package app.support;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.JavaType;

// Maps WireFormat.JavaType ordinals to switch case indices.
public abstract class WireFormatJavaTypeMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType = new int[WireFormat.JavaType.values().length];

    static {
        // Only MESSAGE and ENUM get the values 1 and 2, and every other type stays 0. A constant
        // missing at runtime is skipped rather than failing class loading.
        try {
            $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType[WireFormat.JavaType.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType[WireFormat.JavaType.ENUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
