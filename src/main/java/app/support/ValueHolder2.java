package app.support;

/**
 * Holds one ApiServiceFactory reference, set in the constructor and never reassigned.
 */
public final class ValueHolder2 {
    public final ApiServiceFactory value;

    public ValueHolder2(ApiServiceFactory registryImplementation) {
        this.value = registryImplementation;
    }
}
