/*
 * Shared LazyListLayoutInfo singleton with no content. a() always returns 0 and b() always returns
 * the shared EmptyList instance, so every caller sees the same empty values.
 */
package app.support;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EmptyLazyListLayoutInfo implements LazyListLayoutInfo {
    public static final EmptyLazyListLayoutInfo INSTANCE = new EmptyLazyListLayoutInfo();
    public static final EmptyList EMPTY_ITEMS = EmptyList.INSTANCE;

    static {
        Orientation orientation = Orientation.Vertical;
    }

    @Override // androidx.compose.foundation.lazy.LazyListLayoutInfo
    public final int a() {
        return 0;
    }

    @Override // androidx.compose.foundation.lazy.LazyListLayoutInfo
    public final List b() {
        return EMPTY_ITEMS;
    }
}
