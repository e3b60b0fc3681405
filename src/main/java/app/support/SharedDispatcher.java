/*
 * Singleton created during class initialization that owns a CallbackRegistry built with argument
 * 1; code reaches it through INSTANCE.
 */
package app.support;

public final class SharedDispatcher
{
    public SharedDispatcher()
    {
        callbacks = new CallbackRegistry(1);
    }

    public static final SharedDispatcher INSTANCE;
    public final CallbackRegistry callbacks;

    static
    {
        SharedDispatcher dispatcher = new SharedDispatcher();
        synchronized(SharedDispatcher.class)
        {
            INSTANCE = dispatcher;
        }
    }
}
