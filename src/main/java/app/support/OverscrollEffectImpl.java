/*
 * An OverscrollEffect that does nothing. Every callback returns a zero offset, a zero velocity,
 * the empty modifier, false or the shared sentinel, and only the enabled flag is stored.
 */
package app.support;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.ui.Modifier;

public final class OverscrollEffectImpl implements OverscrollEffect {
    public boolean enabled;

    /**
     * Deliberately empty, so no overscroll is applied for any input.
     */
    @Override
    public final void a(long j, long j2, int i) {
    }

    @Override
    public final long b(long j) {
        return OffsetUtils.ZERO;
    }

    @Override
    public final VelocityValue c(long j) {
        return new VelocityValue(VelocityValue.ZERO);
    }

    @Override
    public final Modifier d() {
        return EmptyModifier.INSTANCE;
    }

    @Override
    public final boolean e() {
        return false;
    }

    @Override
    public final DefaultSentinel f(long j) {
        return DefaultSentinel.INSTANCE;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean b) {
        this.enabled = b;
    }
}
