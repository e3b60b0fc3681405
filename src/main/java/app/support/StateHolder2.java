/*
 * Holds three Compose snapshot states that use structural equality: two start from the same given
 * value, and a flag starts false. Under structural equality, writing a value equal to the current
 * one is not counted as a change.
 */
package app.support;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateHolder2 {
    public final MutableState valueState;
    public final MutableState secondaryState;
    public final MutableState flagState;

    public StateHolder2(Object value) {
        this.valueState = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        this.secondaryState = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        this.flagState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
