/*
 * Bundles a non-null composable content function with a tag, a composition that starts null, a
 * dirty flag that starts false, and an active flag. The active flag is held in Compose snapshot
 * state, starts true, and compares values structurally, so composition that reads it is notified
 * when it changes.
 */
package app.support;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeContentHolder {
    public boolean dirty;
    public Object composeSequence;
    public Function2 block;
    public Composition composition;
    public final MutableState active;

    public ComposeContentHolder(Object staticTag, Function2 content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.composeSequence = staticTag;
        this.block = content;
        this.composition = null;
        this.active = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
