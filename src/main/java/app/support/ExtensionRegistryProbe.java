/*
 * Probes once, when the class loads, for the shaded protobuf ExtensionRegistry class and keeps the
 * result in a static field.
 */
package app.support;

public abstract class ExtensionRegistryProbe {
    public static final Class extensionRegistryClass;

    static {
        Class extensionRegistry = null;
        try {
            extensionRegistry = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            // Not on the classpath; stays null.
        }
        extensionRegistryClass = extensionRegistry;
    }
}
