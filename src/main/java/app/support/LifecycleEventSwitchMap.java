/*
 * Maps each Lifecycle.Event ordinal to a case number from 1 to 7, so a switch over events can run
 * as an int switch on this array; any constant not assigned here keeps 0.
 */
package app.support;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        ordinals[Lifecycle.Event.ON_START.ordinal()] = 2;
        ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 5;
        ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 6;
        ordinals[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
