/*
 * Builds a table once, when the class loads, from each Compose focus state's ordinal to a branch
 * number from 1 to 6, so a switch over those states can index by ordinal.
 */
package app.support;

import androidx.compose.ui.focus.FocusStateImpl;

public abstract class FocusStateMapping {
    // Maps each focus state's ordinal to its branch number.
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // Sized to the enum's full length, so any state not set below keeps 0.
        int[] branches = new int[FocusStateImpl.values().length];
        branches[FocusStateImpl.Active.ordinal()] = 1;
        branches[FocusStateImpl.Captured.ordinal()] = 2;
        branches[FocusStateImpl.ActiveParent.ordinal()] = 3;
        branches[FocusStateImpl.Deactivated.ordinal()] = 4;
        branches[FocusStateImpl.DeactivatedParent.ordinal()] = 5;
        branches[FocusStateImpl.Inactive.ordinal()] = 6;
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = branches;
    }
}
