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

/**
 * Type selects the ordering and fixes how target is cast. A type paired with the wrong target or
 * element class throws ClassCastException.
 */
public final class ComparatorAdapter implements Comparator {
    public final int type;
    public final Object target;

    public ComparatorAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare2;
        int booleanValue;
        int compare3;
        switch (this.type) {
            case 0:
                // Delegating cases expect the function to return a Number, and its int value is
                // the result.
                return ((Number) ((BinaryFunction) this.target).invoke(obj, obj2)).intValue();
            case 1:
                return ((Number) ((kotlin.jvm.functions.Function2) this.target).invoke(obj, obj2)).intValue();
            case 2:
                return ((Number) ((BinaryFunction) this.target).invoke(obj, obj2)).intValue();
            case 3:
                // Orders iterators by their next element without consuming it. Both must be
                // non-empty, because peek on an exhausted PeekingIterator throws.
                return ((Comparator) this.target).compare(((PeekingIterator) obj).peek(), ((PeekingIterator) obj2).peek());
            case 4:
                MaterialButtonGroup materialButtonGroup = (MaterialButtonGroup) this.target;
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                // Unchecked buttons sort before checked ones. Ties go to pressed state,
                // unpressed first, and then to child index in the group.
                compare2 = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                if (compare2 == 0) {
                    booleanValue = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (booleanValue != 0) {
                        return booleanValue;
                    }
                    compare3 = Integer.compare(materialButtonGroup.indexOfChild(materialButton), materialButtonGroup.indexOfChild(materialButton2));
                    return compare3;
                }
                return compare2;
            case 7:
                return ((Number) ((BinaryFunction) this.target).invoke(obj, obj2)).intValue();
            case 8:
                return ((Number) ((BinaryFunction) this.target).invoke(obj, obj2)).intValue();
            default:
                return ((Number) ((BinaryFunction) this.target).invoke(obj, obj2)).intValue();
        }
    }
}
