/*
 * Measure policy that measures every child with the same incoming constraints and sizes the layout
 * to fit the largest child. Two shared instances exist. Mode 0 builds its result with the
 * AndroidPopup placement classes, and any other mode uses the ExposedDropdownMenuPopup ones; apart
 * from those classes, the two branches do the same work. Each call handles zero, one or several
 * children separately, so the single-child case skips both the list allocation and the maximum
 * loop.
 */
package app.support;

import androidx.compose.material.internal.ExposedDropdownMenuPopupKt$SimpleStack$1$measure$1;
import androidx.compose.material.internal.ExposedDropdownMenuPopupKt$SimpleStack$1$measure$2;
import androidx.compose.material.internal.ExposedDropdownMenuPopupKt$SimpleStack$1$measure$3;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.window.AndroidPopup_androidKt$SimpleStack$1$measure$1;
import androidx.compose.ui.window.AndroidPopup_androidKt$SimpleStack$1$measure$2;
import androidx.compose.ui.window.AndroidPopup_androidKt$SimpleStack$1$measure$3;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleStackMeasurePolicy implements MeasurePolicy {
    /**
     * Selects the branch in measure: 0 for POPUP_STACK, 1 for DROPDOWN_STACK, and any other
     * nonzero value behaves like 1.
     */
    public final int mode;
    public static final SimpleStackMeasurePolicy POPUP_STACK = new SimpleStackMeasurePolicy(0);
    public static final SimpleStackMeasurePolicy DROPDOWN_STACK = new SimpleStackMeasurePolicy(1);

    public SimpleStackMeasurePolicy(int mode) {
        this.mode = mode;
    }

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final MeasureResult measure(final MeasureScope scope, List list, long constraints) {
        MeasureResult dropdownResult;
        int i = this.mode;
        MeasureResult popupResult;
        int maxHeight;
        switch (i) {
            case 0:
                // A null receiver or null list throws here, before anything is measured.
                Intrinsics.checkNotNullParameter(scope, "$this$Layout");
                Intrinsics.checkNotNullParameter(list, "measurables");
                int size = list.size();
                // No children gives a 0 by 0 result whose placement object has no placeables.
                if (size == 0) {
                    popupResult = MeasureScope.v1(scope, 0, 0, AndroidPopup_androidKt$SimpleStack$1$measure$1.INSTANCE);
                } else {
                    if (size == 1) {
                        // A single child is given the full constraints, and the result takes
                        // exactly that child's width and height.
                        final PlaceableSize placeable = ((Measurable) list.get(0)).p(constraints);
                        popupResult = MeasureScope.v1(scope, placeable.width, placeable.height, new AndroidPopup_androidKt$SimpleStack$1$measure$2(placeable));
                    } else {
                        // With several children, each one gets the same constraints, none narrowed
                        // by its siblings, and every returned PlaceableSize is kept for the
                        // placement object.
                        final ArrayList placeables = new ArrayList(list.size());
                        int count = list.size();
                        for (int index = 0; index < count; index++) {
                            placeables.add(((Measurable) list.get(index)).p(constraints));
                        }
                        // Walks indices 0 to lastIndex keeping running maxima; for example,
                        // children of 100x40 and 80x60 give width 100 and height 60.
                        int lastIndex = CollectionUtils.lastIndex(placeables);
                        int k = 0;
                        if (lastIndex >= 0) {
                            int maxWidth = 0;
                            maxHeight = 0;
                            while (true) {
                                PlaceableSize placeable = (PlaceableSize) placeables.get(k);
                                maxWidth = Math.max(maxWidth, placeable.width);
                                maxHeight = Math.max(maxHeight, placeable.height);
                                if (k == lastIndex) {
                                    break;
                                }
                                k++;
                            }
                            // k is reused here: after the loop it holds the maximum width, not an
                            // index.
                            k = maxWidth;
                        } else {
                            // With no placeables, both width and height stay 0.
                            maxHeight = 0;
                        }
                        // The placement object receives the whole placeables list, not just the
                        // largest entry.
                        popupResult = MeasureScope.v1(scope, k, maxHeight, new AndroidPopup_androidKt$SimpleStack$1$measure$3(placeables));
                    }
                }
                return popupResult;
            default:
                // Same steps as mode 0; only the placement classes passed to v1 differ.
                Intrinsics.checkNotNullParameter(scope, "$this$Layout");
                Intrinsics.checkNotNullParameter(list, "measurables");
                int dropdownSize = list.size();
                if (dropdownSize == 0) {
                    dropdownResult = MeasureScope.v1(scope, 0, 0, ExposedDropdownMenuPopupKt$SimpleStack$1$measure$1.INSTANCE);
                } else {
                    if (dropdownSize == 1) {
                        PlaceableSize placeable = ((Measurable) list.get(0)).p(constraints);
                        dropdownResult = MeasureScope.v1(scope, placeable.width, placeable.height, new ExposedDropdownMenuPopupKt$SimpleStack$1$measure$2(placeable));
                    } else {
                        final ArrayList dropdownPlaceables = new ArrayList(list.size());
                        int count = list.size();
                        for (int index = 0; index < count; index++) {
                            dropdownPlaceables.add(((Measurable) list.get(index)).p(constraints));
                        }
                        // Same maxima walk as above, so k ends as the widest child's width and
                        // maxHeight as the tallest child's height.
                        int lastIndex = CollectionUtils.lastIndex(dropdownPlaceables);
                        int k = 0;
                        if (lastIndex >= 0) {
                            int maxWidth = 0;
                            maxHeight = 0;
                            while (true) {
                                PlaceableSize placeable = (PlaceableSize) dropdownPlaceables.get(k);
                                maxWidth = Math.max(maxWidth, placeable.width);
                                maxHeight = Math.max(maxHeight, placeable.height);
                                if (k == lastIndex) {
                                    break;
                                }
                                k++;
                            }
                            k = maxWidth;
                        } else {
                            maxHeight = 0;
                        }
                        // As in mode 0, the full list of dropdown placeables is handed to the
                        // placement object.
                        dropdownResult = MeasureScope.v1(scope, k, maxHeight, new ExposedDropdownMenuPopupKt$SimpleStack$1$measure$3(dropdownPlaceables));
                    }
                }
                return dropdownResult;
        }
    }
}
