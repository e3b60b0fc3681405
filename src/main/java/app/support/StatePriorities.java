/*
 * Maps each state object to a rank built once at class load: 0 for both low states, 1 for the mid
 * state and ProtectionLevel.PROTECTED, and 2 for the high state.
 */
package app.support;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public abstract class StatePriorities {

    public static final Map priorities;

    static {
        MapBuilder builder = new MapBuilder();

        builder.put(FirstLowState.INSTANCE, 0);
        builder.put(SecondLowState.INSTANCE, 0);
        builder.put(MidState.INSTANCE, 1);
        builder.put(ProtectionLevel.PROTECTED, 1);
        builder.put(HighState.INSTANCE, 2);

        // build() seals the builder, so the shared map is read-only.
        priorities = builder.build();
    }
}
