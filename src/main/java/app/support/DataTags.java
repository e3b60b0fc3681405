/*
 * Static initializer asserts that Logger2.tag("Data") is non-null, then discards the result.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public abstract class DataTags {
    public static final int DEFAULT_FLAGS = 0;
    static {
        Intrinsics.checkNotNullExpressionValue(Logger2.tag("Data"), "tagWithPrefix(\"Data\")");
    }
}
