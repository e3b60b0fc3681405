/*
 * Maps Compose LayoutNode enum ordinals to small case numbers, so switches over LayoutState and
 * UsageByParent can index an int array instead of comparing constants.
 */
package app.support;

import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutNodeSwitchMaps {
    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState;
    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$UsageByParent;

    static {
        // Sized from values() so any ordinal is in bounds. Constants not assigned here keep 0 and
        // fall to the default branch; for example, Measuring's slot holds 2 and selects the second
        // case.
        int[] layoutStates = new int[LayoutNode.LayoutState.values().length];
        layoutStates[LayoutNode.LayoutState.LookaheadMeasuring.ordinal()] = 1;
        layoutStates[LayoutNode.LayoutState.Measuring.ordinal()] = 2;
        layoutStates[LayoutNode.LayoutState.LayingOut.ordinal()] = 3;
        layoutStates[LayoutNode.LayoutState.LookaheadLayingOut.ordinal()] = 4;
        $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState = layoutStates;
        // Only two usage constants get case numbers, 1 and 2. Every other UsageByParent ordinal
        // maps to 0.
        int[] usages = new int[LayoutNode.UsageByParent.values().length];
        usages[LayoutNode.UsageByParent.InMeasureBlock.ordinal()] = 1;
        usages[LayoutNode.UsageByParent.InLayoutBlock.ordinal()] = 2;
        $SwitchMap$androidx$compose$ui$node$LayoutNode$UsageByParent = usages;
    }
}
