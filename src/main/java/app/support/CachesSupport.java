/*
 * Static setup that sets FLAG to 0 and checks whether java.lang.ClassValue can be loaded, turning
 * any loading failure into a false result rather than an error.
 */
package app.support;

import kotlin.Result;

public abstract class CachesSupport {
    public static final int FLAG;

    static {
        FLAG = 0;
        // Probes for java.lang.ClassValue; the outcome is not stored.
        Object lookup;
        try {
            lookup = Result.constructor_impl(Class.forName("java.lang.ClassValue"));
        } catch (Throwable th) {
            lookup = Result.constructor_impl(kotlin.b.a(th));
        }
        // On success the loaded class is replaced by TRUE.
        if (Result.isSuccess_impl(lookup)) {
            Class classValueType = (Class) lookup;
            lookup = Boolean.TRUE;
        }
        Object result = Result.constructor_impl(lookup);
        Boolean fallback = Boolean.FALSE;
        ((Boolean) (Result.isFailure_impl(result) ? fallback : result)).getClass();
    }
}
