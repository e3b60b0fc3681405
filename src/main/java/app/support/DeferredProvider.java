package app.support;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class DeferredProvider implements Provider, Deferred {
    public static final MultiPurposeHandler PLACEHOLDER_HANDLER =
            new MultiPurposeHandler(23);
    public static final UninitializedProvider UNINITIALIZED = new UninitializedProvider(6);

    // Handlers waiting for the provider to become available.
    public DeferredHandler handlers;
    // Current provider; UNINITIALIZED until one is set.
    public volatile Provider provider;

    // Creates a new DeferredProvider which will delegate to the given Provider.
    public DeferredProvider(MultiPurposeHandler handler, Provider provider) {
        this.handlers = handler;
        this.provider = provider;
    }

    @Override
    public final void whenAvailable(DeferredHandler handler) {
        Provider local;
        Provider current = this.provider;
        // The volatile field is read once without the lock, so an already-set provider is handed
        // over directly.
        if (current != UNINITIALIZED) {
            handler.handle(current);
            return;
        }

        Provider available;
        // Re-check under the lock and queue the handler if still unavailable.
        synchronized (this) {
            local = this.provider;
            if (local != UNINITIALIZED) {
                available = local;
            } else {
                final DeferredHandler base = this.handlers;
                // Chains the new handler onto the existing ones, so every handler queued earlier
                // stays reachable.
                this.handlers = new ClickAction(19,base,handler);
                available = null;
            }
        }
        // The provider became available before the handler could be queued.
        if (available != null) {
            // Handlers are called outside the lock, so a handler never runs while this object is
            // locked.
            handler.handle(local);
        }
    }

    @Override
    public final Object get() {
        // Before a provider is set, this delegates to the UNINITIALIZED placeholder.
        return provider.get();
    }
}
