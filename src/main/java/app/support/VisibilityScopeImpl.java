/*
 * AnimatedVisibilityScope that returns, from a(), the enter/exit state passed to its constructor.
 * It also holds a mutable size state created at construction with a PackedSize of 0L.
 */
package app.support;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.MutableState;

public final class VisibilityScopeImpl implements AnimatedVisibilityScope {
    public final androidx.compose.animation.core.f enterExitState;
    /**
     * Created per instance through a Compose runtime state factory, so each scope holds its own
     * state starting at PackedSize(0L).
     */
    public final MutableState sizeState = androidx.compose.runtime.p.d(new PackedSize(0L));

    public VisibilityScopeImpl(androidx.compose.animation.core.f enterExitState) {
        this.enterExitState = enterExitState;
    }

    @Override
    public final androidx.compose.animation.core.f a() {
        return this.enterExitState;
    }
}
