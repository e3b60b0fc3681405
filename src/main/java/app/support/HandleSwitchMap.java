/*
 * Builds a table from Handle ordinals to case numbers 1 to 3, so switches over Handle keep working
 * if the enum's order changes.
 */
package app.support;

import androidx.compose.foundation.text.Handle;

public abstract class HandleSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$Handle;

    static {
        int[] ordinals = new int[Handle.values().length];
        ordinals[Handle.Cursor.ordinal()] = 1;
        ordinals[Handle.SelectionStart.ordinal()] = 2;
        ordinals[Handle.SelectionEnd.ordinal()] = 3;
        $SwitchMap$androidx$compose$foundation$text$Handle = ordinals;
    }
}
