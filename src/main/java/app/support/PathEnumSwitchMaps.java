/*
 * Builds two tables indexed by enum ordinal that turn kotlin.io.path CopyActionResult and
 * OnErrorResult constants into fixed case numbers starting at 1. Switch code can then branch on
 * these numbers rather than on ordinals, which would shift if the enum order changed.
 */
package app.support;

import kotlin.io.path.CopyActionResult;
import kotlin.io.path.OnErrorResult;

public abstract class PathEnumSwitchMaps {
    public static final int[] $SwitchMap$kotlin$io$path$CopyActionResult;
    public static final int[] $SwitchMap$kotlin$io$path$OnErrorResult;

    static {
        // Sized from values() at runtime; any slot not assigned below stays 0.
        int[] copyResults = new int[CopyActionResult.values().length];
        try {
            // Each assignment is guarded on its own: if a constant is missing at runtime, the
            // NoSuchFieldError is swallowed, only that slot stays 0, and the remaining slots still
            // fill in.
            copyResults[CopyActionResult.CONTINUE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            copyResults[CopyActionResult.TERMINATE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            copyResults[CopyActionResult.SKIP_SUBTREE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$kotlin$io$path$CopyActionResult = copyResults;
        int[] errorResults = new int[OnErrorResult.values().length];
        try {
            errorResults[OnErrorResult.TERMINATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorResults[OnErrorResult.SKIP_SUBTREE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$kotlin$io$path$OnErrorResult = errorResults;
    }
}
