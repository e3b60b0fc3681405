/*
 * ValueHolder that computes its value once, on the first call to a(), and returns the cached
 * result afterwards; the map argument is not used.
 */
package app.support;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ValueHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValueHolder implements ValueHolder {

    public final Lazy lazyValue;

    public LazyValueHolder(Function0 initializer) {
        this.lazyValue = LazyKt.lazy(initializer);
    }

    @Override
    public final Object a(PersistentCompositionLocalMap map) {
        return this.lazyValue.getValue();
    }
}
