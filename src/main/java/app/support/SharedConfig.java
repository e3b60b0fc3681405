/*
 * Creates, once at class load, a static LazyValueProvider wrapping a ServiceProvider.
 */
package app.support;

public abstract class SharedConfig {

    public static final LazyValueProvider shared;

    static {
        ServiceProvider factory = new ServiceProvider(17);
        shared = new LazyValueProvider(factory);
    }
}
