/*
 * Translates ToggleableState ordinals into case numbers for switches (On 1, Indeterminate 2, Off
 * 3), in an array sized to the enum.
 */
package app.support;

import androidx.compose.ui.state.ToggleableState;

public abstract class ToggleableStateSwitchMap2 {
    public static final int[] toggleableStateMap;

    static {
        int[] map = new int[ToggleableState.values().length];
        map[ToggleableState.On.ordinal()] = 1;
        map[ToggleableState.Indeterminate.ordinal()] = 2;
        map[ToggleableState.Off.ordinal()] = 3;
        toggleableStateMap = map;
    }
}
