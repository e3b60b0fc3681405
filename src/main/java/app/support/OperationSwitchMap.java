/*
 * Builds a table once, at class load, from each JvmProtoBuf record Operation ordinal to a fixed
 * case number: NONE is 1, INTERNAL_TO_CLASS_ID is 2 and DESC_TO_CLASS_ID is 3. A switch can then
 * branch on the table entry.
 */
package app.support;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;

public abstract class OperationSwitchMap {
    // Maps each operation's ordinal to its switch case index
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$jvm$JvmProtoBuf$StringTableTypes$Record$Operation;

    static {
        int[] map = new int[JvmProtoBuf.StringTableTypes.Record.Operation.values().length];
        // If a constant is missing from the runtime enum, its lookup throws NoSuchFieldError,
        // which is swallowed, so that slot stays 0 and the other entries still fill.
        try {
            map[JvmProtoBuf.StringTableTypes.Record.Operation.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JvmProtoBuf.StringTableTypes.Record.Operation.INTERNAL_TO_CLASS_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[JvmProtoBuf.StringTableTypes.Record.Operation.DESC_TO_CLASS_ID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$jvm$JvmProtoBuf$StringTableTypes$Record$Operation = map;
    }
}
