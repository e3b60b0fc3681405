package app.support;

/**
 * Holds one Registry reference, set in the constructor and never reassigned.
 */
public final class ValueHolder2 {
    public final Registry value;

    public ValueHolder2(Registry registryImplementation) {
        this.value = registryImplementation;
    }
}
