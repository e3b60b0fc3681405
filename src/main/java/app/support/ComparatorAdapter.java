/*
 * Implements one comparator whose behaviour is chosen by type, with target holding the object the
 * comparison delegates to. Most types cast target to BinaryFunction and turn its result into an
 * int. Type 1 uses a Kotlin Function2 instead. Type 3 compares the heads of two PeekingIterators
 * with a target Comparator. Type 4 orders MaterialButtons within a MaterialButtonGroup.
 */
package app.support;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Intrinsics;
import android.media.MediaCodec;

import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.common.collect.PeekingIterator;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    /**
     * Nothing checks that type matches the runtime class of target. A mismatch only surfaces as a
     * ClassCastException when compare first runs.
     */
    public final int type;
    public final Object target;

    public ComparatorAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int checkedOrder;
        int pressedOrder;
        int indexOrder;
        switch (this.type) {
            case 0:
                // The returned Number is narrowed with intValue. A Double result of -0.5, for
                // example, becomes 0 and reads as equal.
                return ((Number) ((BinaryFunction) this.target).invoke(first, second)).intValue();
            case 1:
                return ((Number) ((kotlin.jvm.functions.Function2) this.target).invoke(first, second)).intValue();
            case 2:
                return ((Number) ((BinaryFunction) this.target).invoke(first, second)).intValue();
            case 3:
                // peek reads each iterator's next element without consuming it, so both iterators
                // keep their position. An exhausted iterator makes peek throw
                // NoSuchElementException.
                return ((Comparator) this.target).compare(((PeekingIterator) first).peek(), ((PeekingIterator) second).peek());
            case 4:
                MaterialButtonGroup materialButtonGroup = (MaterialButtonGroup) this.target;
                MaterialButton firstButton = (MaterialButton) first;
                MaterialButton secondButton = (MaterialButton) second;
                // Unchecked buttons sort before checked ones. Ties go to pressed state,
                // unpressed first, and then to child index in the group.
                checkedOrder = Boolean.valueOf(firstButton.isChecked()).compareTo(Boolean.valueOf(secondButton.isChecked()));
                if (checkedOrder == 0) {
                    pressedOrder = Boolean.valueOf(firstButton.isPressed()).compareTo(Boolean.valueOf(secondButton.isPressed()));
                    if (pressedOrder != 0) {
                        return pressedOrder;
                    }
                    // indexOfChild gives -1 for a button that is not a child of the group, so such
                    // a button sorts before every child.
                    indexOrder = Integer.compare(materialButtonGroup.indexOfChild(firstButton), materialButtonGroup.indexOfChild(secondButton));
                    return indexOrder;
                }
                return checkedOrder;
            case 7:
                return ((Number) ((BinaryFunction) this.target).invoke(first, second)).intValue();
            case 8:
                return ((Number) ((BinaryFunction) this.target).invoke(first, second)).intValue();
            // Covers types 5 and 6 and any other unlisted value.
            default:
                return ((Number) ((BinaryFunction) this.target).invoke(first, second)).intValue();
        }
    }
}
