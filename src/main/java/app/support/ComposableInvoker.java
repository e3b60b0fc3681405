/*
 * A Function2 that stores a receiver, content, change flags and a kind. On invoke it passes the
 * Composer from its first argument to one of two composable calls, ignores the second argument and
 * returns DefaultSentinel.INSTANCE.
 */
package app.support;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final int changed;
    public final Object content;
    public final int kind;
    public final Object receiver;

    public ComposableInvoker(Object receiver, Object content, int changed, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 ORs 1 into the refreshed flags, while the other kind ORs 1 into changed before
        // refreshing it.
        switch (this.kind) {
            case 0:
                ((androidx.compose.runtime.internal.a) this.receiver).b(this.content, (Composer) obj, IntBitOps.refreshFlags(this.changed) | 1);
                break;
            default:
                LocalValueProvider.provide((LazyValue2[]) this.receiver, (Function2) this.content, (Composer) obj, IntBitOps.refreshFlags(this.changed | 1));
                break;
        }
        return DefaultSentinel.INSTANCE;
    }
}
