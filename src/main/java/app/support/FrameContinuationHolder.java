/*
 * Holds one pending-frame slot that moves among null, the frame-requested marker, the
 * frame-pending marker and a waiting Continuation. takeContinuation returns a stored Continuation
 * and replaces it with the pending marker. From null, it records the requested marker and returns
 * null. Either marker is left as it is, with null returned, and any other value throws
 * IllegalStateException.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class FrameContinuationHolder {
    public Object pendingFrameContinuation;

    public final Continuation takeContinuation() {
        Object framePending = StringResources.framePendingMarker;
        Object current = this.pendingFrameContinuation;
        if (current instanceof Continuation) {
            this.pendingFrameContinuation = framePending;
            return (Continuation) current;
        }
        Object frameRequested = StringResources.frameRequestedMarker;
        if (!Intrinsics.areEqual(current, frameRequested) && !Intrinsics.areEqual(current, framePending)) {
            if (current == null) {
                this.pendingFrameContinuation = frameRequested;
                return null;
            }
            throw new IllegalStateException(StringConcat.prefixed(current, "invalid pendingFrameContinuation "));
        }
        return null;
    }
}
