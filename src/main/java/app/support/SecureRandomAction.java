/*
 * Runs one of three lookups as a PrivilegedAction, chosen by kind: whether SecureRandom has
 * getInstanceStrong, the instance that method returns, or the securerandom.source security
 * property.
 */
package app.support;

import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.security.Security;

public final class SecureRandomAction implements PrivilegedAction {
    public final int kind;

    public SecureRandomAction(int kind) {
        this.kind = kind;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        switch (this.kind) {
            case 0:
                // Reflection lets this answer FALSE instead of failing where the method is absent.
                try {
                    return Boolean.valueOf(SecureRandom.class.getMethod("getInstanceStrong", new Class[0]) != null);
                } catch (Exception e) {
                    return Boolean.FALSE;
                }
            case 1:
                try {
                    // Any failure while looking up or invoking the method returns null.
                    return (SecureRandom) SecureRandom.class.getMethod("getInstanceStrong", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception e2) {
                    return null;
                }
            default:
                // Every kind other than 0 and 1 lands here, and the result is null if the property
                // is unset.
                return Security.getProperty("securerandom.source");
        }
    }
}
