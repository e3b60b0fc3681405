/*
 * Wraps objects in LazyValue, passing in a flag that says whether the object is null.
 */
package app.support;

import kotlin.jvm.functions.Function0;

public final class LazyValueProvider extends LazyProviderBase {
    public LazyValueProvider(Function0 createValue) {
        super(createValue);
    }

    @Override
    public final LazyValue createValue(Object obj) {
        return new LazyValue(this, obj, obj == null, null, false);
    }
}
