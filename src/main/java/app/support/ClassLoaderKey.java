/*
 * A map key that compares class loaders by identity but holds each loader only through a weak
 * reference, so the key does not keep it reachable.
 */
package app.support;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {
    public final int hash;
    public final WeakReference loaderRef;

    public ClassLoaderKey(ClassLoader loader) {
        this.loaderRef = new WeakReference(loader);
        // The hash is fixed at construction, so it stays the same after the loader is collected.
        this.hash = System.identityHashCode(loader);
    }

    @Override
    public final boolean equals(Object other) {
        // Keys whose loaders have both been collected compare equal, because both references
        // return null.
        return (other instanceof ClassLoaderKey) && this.loaderRef.get() == ((ClassLoaderKey) other).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        String cls;
        ClassLoader classLoader = (ClassLoader) this.loaderRef.get();
        return (classLoader == null || (cls = classLoader.toString()) == null) ? "<null>" : cls;
    }
}
