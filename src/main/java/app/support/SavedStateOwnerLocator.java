/*
 * Resolves, once at class load, the provider stored in LOCAL_SAVED_STATE_REGISTRY_OWNER. It first
 * looks up Compose's getLocalSavedStateRegistryOwner by reflection. It falls back to a
 * DefaultValueProvider when that lookup throws, when the method is marked deprecated, or when the
 * method returns something that is not a LazyValueProvider.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.savedstate.SavedStateRegistryOwner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Result;

public abstract class SavedStateOwnerLocator {

    public static final LazyValueProvider LOCAL_SAVED_STATE_REGISTRY_OWNER;

    // Looks the Compose owner local up by reflection; a deprecated or missing one is replaced by a default
    static {
        Object result;
        try {
            LazyValueProvider lazyValueProvider;
            // A null class loader fails checkNotNull, and like a missing class or method it is
            // caught below and leads to the fallback.
            ClassLoader classLoader = SavedStateRegistryOwner.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalSavedStateRegistryOwner", null);
            Annotation[] annotations = method.getAnnotations();
            Intrinsics.checkNotNullExpressionValue(annotations, "getAnnotations(...)");
            int i = 0;
            int length = annotations.length;
            // The method is invoked only after every annotation has been checked and none is
            // kotlin.Deprecated; a null receiver works because the getter is static.
            while (true) {
                if (i >= length) {
                    Object invoked = method.invoke(null, null);
                    lazyValueProvider = invoked instanceof LazyValueProvider ? (LazyValueProvider) invoked : null;
                    break;
                } else if (annotations[i] instanceof kotlin.Deprecated) {
                    lazyValueProvider = null;
                    break;
                } else {
                    i++;
                }
            }
            result = Result.constructor_impl(lazyValueProvider);
        } catch (Throwable th) {
            // Any Throwable is kept as a failed Result rather than thrown, so class initialisation
            // still completes.
            result = Result.constructor_impl(kotlin.b.a(th));
        }
        // A failed Result becomes null here, and a null provider is replaced just below.
        LazyValueProvider provider = (LazyValueProvider) (Result.isFailure_impl(result) ? null : result);
        if (provider == null) {
            provider = new DefaultValueProvider(new ServiceProvider(8));
        }
        LOCAL_SAVED_STATE_REGISTRY_OWNER = provider;
    }
}
