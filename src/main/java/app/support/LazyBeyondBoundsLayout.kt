/*
 * Extends a lazy list's laid-out items past its visible range on request, by growing an index
 * interval one item at a time in the asked direction. The class provides itself under
 * ModifierLocalBeyondBoundsLayout. layout() registers each wider interval in
 * itemProvider.intervals, drops the previous one, forces a remeasure and runs the caller's block
 * until the block returns non-null or the list has no more items that way. deltaForIntervalSearch
 * and hasBeyondBounds turn a direction into the start or end side using reverseLayout and
 * layoutDirection, and must map each direction to the same side. When the loop ends, the last
 * interval is removed and one more remeasure runs.
 */
package app.support

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.layout.ModifierLocalBeyondBoundsLayout
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.unit.LayoutDirection

class LazyBeyondBoundsLayout(
    private val state: LazyListState,
    private val itemProvider: IntervalList,
    private val reverseLayout: Boolean,
    private val layoutDirection: LayoutDirection,
    private val orientation: androidx.compose.foundation.gestures.Orientation
) : BeyondBoundsLayout, ModifierLocalProvider<BeyondBoundsLayout?> {
    /**
     * True while the interval's end sits below the last index; with 10 items, end 8 gives true and
     * end 9 gives false.
     */
    private val canScrollForward: (Interval) -> Boolean = {
        it.end < state.b.value.totalItemsCount - 1
    }

    /**
     * True while index 0 is still outside the interval, that is, while start is above 0.
     */
    private val canScrollBackward: (Interval) -> Boolean = {
        it.start > 0
    }

    /**
     * Returning this instance under ModifierLocalBeyondBoundsLayout lets modifiers below read it
     * as their beyond-bounds layout.
     */
    override val key: ProvidableModifierLocal<BeyondBoundsLayout?>
        get() = ModifierLocalBeyondBoundsLayout
    override val value: BeyondBoundsLayout
        get() = this

    /**
     * Returns the block's first non-null result, or null if no step yields one. If nothing lies
     * beyond bounds in that direction at the start, the block is never called.
     */
    override fun <T> layout(
        direction: BeyondBoundsLayout.LayoutDirection,
        block: BeyondBoundsLayout.BeyondBoundsScope.() -> T?
    ): T? {
        // Anchor spans the first to the last visible item
        val anchor: Interval = Interval(
            state.a.b(),
            state.b.value.visibleItemsInfo.last().index
        )

        itemProvider.intervals.add(anchor)
        var intervalForBounds: Interval = anchor
        var result: T? = null
        while (result == null && intervalForBounds.hasBeyondBounds(direction)) {
            val nextInterval = intervalForBounds.next(direction)
            // The wider interval is added before the previous one is removed, so one of the two is
            // registered at every moment.
            itemProvider.intervals.add(nextInterval)
            itemProvider.intervals.remove(intervalForBounds)
            intervalForBounds = nextInterval
            state.k.value?.forceRemeasure()

            result = block.invoke(object : BeyondBoundsLayout.BeyondBoundsScope {
                // Because the getter reads the captured var, a block that reads it later sees
                // whatever interval the loop holds by then.
                override val hasMoreContent: Boolean
                // Evaluated against the current interval
                    get() = intervalForBounds.hasBeyondBounds(direction)
            })
        }

        // Removes the last interval, which is the anchor itself when the loop never ran, so no
        // interval from this call stays registered.
        itemProvider.intervals.remove(intervalForBounds)
        state.k.value?.forceRemeasure()
        return result
    }

    /**
     * Lowers start and raises end by the delta; for [3, 7] and Before the delta is (1, 0), giving
     * [2, 7].
     */
    private fun Interval.next(direction: BeyondBoundsLayout.LayoutDirection): Interval {
        val delta = deltaForIntervalSearch(direction)
        return Interval(
            start - delta.start,
            end + delta.end
        )
    }

    /**
     * Maps the direction to the side that grows: Interval(1, 0) extends the start and Interval(0,
     * 1) the end. reverseLayout flips Above and Below, and Rtl and reverseLayout each flip Left
     * and Right, so Left in Rtl without reversal extends the end.
     */
    private fun Interval.deltaForIntervalSearch(direction: BeyondBoundsLayout.LayoutDirection): Interval = when (direction) {
        BeyondBoundsLayout.LayoutDirection.Before -> Interval(1, 0)

        BeyondBoundsLayout.LayoutDirection.After -> Interval(0, 1)

        BeyondBoundsLayout.LayoutDirection.Above -> {
            if (reverseLayout) {
                Interval(0, 1)
            } else {
                Interval(1, 0)
            }
        }

        BeyondBoundsLayout.LayoutDirection.Below -> {
            if (reverseLayout) {
                Interval(1, 0)
            } else {
                Interval(0, 1)
            }
        }

        BeyondBoundsLayout.LayoutDirection.Left -> {
            when (layoutDirection) {
                LayoutDirection.Ltr -> {
                    if (reverseLayout) Interval(0, 1) else Interval(1, 0)
                }
                LayoutDirection.Rtl -> {
                    if (reverseLayout) Interval(1, 0) else Interval(0, 1)
                }
            }
        }

        BeyondBoundsLayout.LayoutDirection.Right -> {
            when (layoutDirection) {
                LayoutDirection.Ltr -> {
                    if (reverseLayout) Interval(1, 0) else Interval(0, 1)
                }
                LayoutDirection.Rtl -> {
                    if (reverseLayout) Interval(0, 1) else Interval(1, 0)
                }
            }
        }

        else -> {
            error("Lazy list does not support beyond bounds layout for the specified direction")
        }
    }

    /**
     * Cross-axis directions answer false first. The rest map to a scroll check on the same side
     * that deltaForIntervalSearch grows; for example, Above without reversal grows the start and
     * checks canScrollBackward.
     */
    private fun Interval.hasBeyondBounds(direction: BeyondBoundsLayout.LayoutDirection): Boolean {
        // Directions across the list's orientation have no content beyond bounds
        when {
            direction == BeyondBoundsLayout.LayoutDirection.Above ||
                direction == BeyondBoundsLayout.LayoutDirection.Below -> {
                if (this@LazyBeyondBoundsLayout.orientation == Orientation.Horizontal) {
                    return false
                }
            }
            direction == BeyondBoundsLayout.LayoutDirection.Left ||
                direction == BeyondBoundsLayout.LayoutDirection.Right -> {
                if (this@LazyBeyondBoundsLayout.orientation == Orientation.Vertical) {
                    return false
                }
            }
            // Before and After apply to either orientation, so they pass through to the check
            // below.
            direction == BeyondBoundsLayout.LayoutDirection.Before ||
                direction == BeyondBoundsLayout.LayoutDirection.After -> Unit
            else -> error(
                "Lazy list does not support beyond bounds layout for the specified direction"
            )
        }

        return when (direction) {
            BeyondBoundsLayout.LayoutDirection.Before -> canScrollBackward(this)
            BeyondBoundsLayout.LayoutDirection.After -> canScrollForward(this)
            BeyondBoundsLayout.LayoutDirection.Above -> {
                if (reverseLayout) canScrollForward(this) else canScrollBackward(this)
            }
            BeyondBoundsLayout.LayoutDirection.Below -> {
                if (reverseLayout) canScrollBackward(this) else canScrollForward(this)
            }
            BeyondBoundsLayout.LayoutDirection.Left -> {
                when (layoutDirection) {
                    LayoutDirection.Ltr -> {
                        if (reverseLayout) canScrollForward(this) else canScrollBackward(this)
                    }
                    LayoutDirection.Rtl -> {
                        if (reverseLayout) canScrollBackward(this) else canScrollForward(this)
                    }
                }
            }
            BeyondBoundsLayout.LayoutDirection.Right -> {
                when (layoutDirection) {
                    LayoutDirection.Ltr -> {
                        if (reverseLayout) canScrollBackward(this) else canScrollForward(this)
                    }
                    LayoutDirection.Rtl -> {
                        if (reverseLayout) canScrollForward(this) else canScrollBackward(this)
                    }
                }
            }
            else -> error(
                "Lazy list does not support beyond bounds layout for the specified direction"
            )
        }
    }
}
