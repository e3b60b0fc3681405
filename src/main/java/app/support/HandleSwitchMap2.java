/*
 * Maps each Handle ordinal to a case number: SelectionStart to 1, SelectionEnd to 2 and Cursor to
 * 3. Any other ordinal reads 0.
 */
package app.support;

import androidx.compose.foundation.text.Handle;

public abstract class HandleSwitchMap2 {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$Handle;

    static {
        final int[] array = new int[Handle.values().length];
        array[Handle.SelectionStart.ordinal()] = 1;
        array[Handle.SelectionEnd.ordinal()] = 2;
        array[Handle.Cursor.ordinal()] = 3;
        $SwitchMap$androidx$compose$foundation$text$Handle = array;
    }
}
