/*
 * A FactoryBase with a shared instance built with the flag off. create wraps the requested class
 * and serializer in a BoundFactory, and serializerFor returns null for every class.
 */
package app.support;

public final class DefaultViewModelFactory extends FactoryBase {
    public static final DefaultViewModelFactory instance = new DefaultViewModelFactory(false);

    public DefaultViewModelFactory(boolean enabled) {
        super(enabled);
    }

    @Override // app.support.FactoryBase
    public final FactoryBase create(Class cls, ValueSerializer valueSerializer) {
        return new BoundFactory(this, cls, valueSerializer);
    }

    @Override // app.support.FactoryBase
    public final ValueSerializer serializerFor(Class cls) {
        return null;
    }
}
