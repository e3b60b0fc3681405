/*
 * Base for services that need one-shot setup; checkInitialized throws until initialize sets the
 * flag.
 */
package app.support;

public abstract class InitializableService extends ServiceBase {
    public boolean initialized;

    public InitializableService(com.google.android.gms.measurement.internal.p internalData) {
        super(internalData);
        this.runtime.E++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // When the subclass reports it is already set up, the flag stays false, so
        // checkInitialized still throws and initialize may be called again.
        if (isAlreadyInitialized()) {
            return;
        }
        this.runtime.G.incrementAndGet();
        this.initialized = true;
    }

    public abstract boolean isAlreadyInitialized();
}
