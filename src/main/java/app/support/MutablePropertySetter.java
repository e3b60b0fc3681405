/*
 * Adapts a bj3 property to the two-argument Setter interface. invoke writes through property.set
 * and returns DefaultSentinel.INSTANCE, and getCallable exposes the same property.
 */
package app.support;

import kotlin.reflect.KMutableProperty1;

public final class MutablePropertySetter extends AbstractPropertySetter implements KMutableProperty1.Setter {
    public final bj3 property;

    public MutablePropertySetter(bj3 property) {
        this.property = property;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        this.property.set(obj1, obj2);
        return DefaultSentinel.INSTANCE;
    }

    @Override
    public final CallableBase getCallable() {
        return this.property;
    }
}
