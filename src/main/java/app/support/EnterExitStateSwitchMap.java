/*
 * Translates EnterExitState ordinals into the case numbers 1 to 3 that switch statements use.
 */
package app.support;

import androidx.compose.animation.EnterExitState;

public abstract class EnterExitStateSwitchMap {
     public static final int[] $SwitchMap$androidx$compose$animation$EnterExitState;

     static {
        // The array is sized from values(), so any constant not listed maps to 0, the array
        // default.
        int[] ordinals = new int[EnterExitState.values().length];
        ordinals[EnterExitState.Visible.ordinal()] = 1;
        ordinals[EnterExitState.PreEnter.ordinal()] = 2;
        ordinals[EnterExitState.PostExit.ordinal()] = 3;
        $SwitchMap$androidx$compose$animation$EnterExitState = ordinals;
    }
}
