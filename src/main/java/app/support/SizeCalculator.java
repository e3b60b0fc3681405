/*
 * An abstract hook that returns an int from an int, a layout direction and a PlaceableSize.
 */
package app.support;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class SizeCalculator {
    public abstract int measure(int i, LayoutDirection layoutDirection, PlaceableSize placeableSize);
}
