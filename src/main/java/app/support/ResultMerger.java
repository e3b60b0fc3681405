/*
 * Merger built from a two-argument function; a null function is rejected after super runs.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ResultMerger extends BaseMerger {
    public ResultMerger(Function2 merger) {
        super(merger);
        Intrinsics.checkNotNullParameter(merger, "merger");
    }
}
