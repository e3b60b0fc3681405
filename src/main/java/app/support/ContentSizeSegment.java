/*
 * Acts as a Compose Transition.Segment for content whose size is animated. The initial and target
 * states come from the held transition, and helper methods give the current size and the aligned
 * offset. The size comes from currentValue's animated value when there is one, and otherwise from
 * sizeState, which starts as a packed size of 0.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.Transition$Segment;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.LinkedHashMap;

public final class ContentSizeSegment
implements Transition$Segment {
    public DeferredAnimationState currentValue;
    public final androidx.compose.animation.core.f transition;
    public Alignment contentAlignment;
    public final MutableState sizeState;
    public final LinkedHashMap sizeMap;

    public ContentSizeSegment(androidx.compose.animation.core.f transition, Alignment contentAlignment, LayoutDirection layoutDirection) {
        NullChecks.checkParameter(transition, "transition");
        NullChecks.checkParameter(contentAlignment, "contentAlignment");
        NullChecks.checkParameter(layoutDirection, "layoutDirection");
        this.transition = transition;
        this.contentAlignment = contentAlignment;
        this.sizeState = androidx.compose.runtime.p.d(new PackedSize(0L));
        this.sizeMap = new LinkedHashMap<>();
    }

    /**
     * Always aligns with LayoutDirection.Ltr; the constructor's layoutDirection is only
     * null-checked, not stored.
     */
    public static final long access$alignOffset(ContentSizeSegment segment, long size, long space) {
        return segment.contentAlignment.a(size, space, LayoutDirection.Ltr);
    }

    /**
     * Falls back to sizeState both when currentValue is null and when its value is null.
     */
    public static final long access$currentSize(ContentSizeSegment segment) {
        DeferredAnimationState deferredAnimationState = segment.currentValue;
        PackedSize size;
        if (deferredAnimationState == null) {
            size = null;
        } else {
            size = (PackedSize) deferredAnimationState.getValue();
        }
        if (size == null) {
            return ((PackedSize) ((ObservableState) segment.sizeState).getValue()).packedValue;
        }
        return size.packedValue;
    }

    @Override
    public final Object getInitialState() {
        // States are read from the transition on every call and never cached, so the segment
        // follows it.
        return this.transition.c().a();
    }

    @Override
    public final Object getTargetState() {
        return this.transition.c().c();
    }

    @Override
    public final boolean isTransitioningTo(Object initialState, Object targetState) {
        // Intrinsics.areEqual is null-safe, so null arguments match null states.
        return Intrinsics.areEqual(initialState, this.getInitialState()) && Intrinsics.areEqual(targetState, this.getTargetState());
    }
}
