/*
 * Stateless singleton that finds the class descriptor for StdlibClassIds.TARGET in a given module
 * by handing both to a descriptor lookup.
 */
package app.support;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.StdlibClassFinder;

public final class StdlibClassFinderImpl implements StdlibClassFinder {

    /**
     * One shared instance suffices because the finder keeps no state.
     */
    public static final StdlibClassFinderImpl INSTANCE = new StdlibClassFinderImpl();

    @Override
    public final ClassDescriptor a(ModuleDescriptor module) {
        return kotlin.reflect.jvm.internal.impl.descriptors.b.a(module, StdlibClassIds.TARGET);
    }
}
