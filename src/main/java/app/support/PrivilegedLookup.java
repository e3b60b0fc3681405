/*
 * Runs one lookup as a PrivilegedAction, picked by kind. Kinds 0 and 1 load a class by name
 * through Class.forName or the system class loader. Kind 2 instantiates a named entropy source
 * provider. Kind 3 reads a security property, and any other kind reads a system property.
 */
package app.support;

import java.security.PrivilegedAction;
import java.security.Security;

import org.bouncycastle.crypto.prng.EntropySourceProvider;

public final class PrivilegedLookup implements PrivilegedAction {
    public final int kind;
    public final String argument;

    public PrivilegedLookup(String str, int i) {
        this.kind = i;
        this.argument = str;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        switch (this.kind) {
            case 0:
                String str = this.argument;
                Class<?> cls = null;
                try {
                    // A failed load is swallowed and null is returned, so callers must check for
                    // null rather than catch.
                    cls = Class.forName(str);
                } catch (Exception ignored) {
                }
                return cls;
            case 1:
                String str2 = this.argument;
                try {
                    return ClassLoader.getSystemClassLoader().loadClass(str2);
                } catch (Exception ignored) {
                    return null;
                }
            case 2:
                String str3 = this.argument;
                try {
                    // Unlike the class lookups, failure here is not swallowed. It is rethrown as
                    // IllegalStateException with a message that starts "entropy source <name> not
                    // created: " and keeps the original exception as the cause.
                    return (EntropySourceProvider) ReflectionHelper.loadClass(org.bouncycastle.jcajce.provider.drbg.d.class, str3).newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException(PathUtils.appendMessage(e, StringBuilders.start("entropy source ", str3, " not created: ")), e);
                }
            case 3:
                return Security.getProperty(this.argument);
            default:
                return System.getProperty(this.argument);
        }
    }
}
