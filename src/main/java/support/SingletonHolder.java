package support;

import kotlin.jvm.functions.Function0;

/**
 * Holds one instance of a class, made by {@link #creator} on first use and kept after that.
 * Callers reach it under several names (getInstance, getValue, get, instance, value).
 */
public final class SingletonHolder<T> {
    /** Which holder this is; kept for the callers that build one per manager. */
    public final int kind;
    public Function0<? extends T> creator;
    private volatile T instance;

    public SingletonHolder(int kind) {
        this.kind = kind;
    }

    /** Makes the instance once, under a lock, so concurrent first calls get the same one. */
    public T getInstance() {
        T current = instance;
        if (current != null) {
            return current;
        }
        synchronized (this) {
            if (instance == null) {
                if (creator == null) {
                    throw new IllegalStateException("SingletonHolder " + kind + " has no creator");
                }
                instance = creator.invoke();
            }
            return instance;
        }
    }

    public T getValue() {
        return getInstance();
    }

    public T get() {
        return getInstance();
    }

    public T instance() {
        return getInstance();
    }

    public T value() {
        return getInstance();
    }
}
