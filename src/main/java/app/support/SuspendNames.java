/*
 * Holds the fully qualified name of the kotlin.suspend package as a constant.
 */
package app.support;

public abstract class SuspendNames {
    public static final FqName SUSPEND_PACKAGE_NAME = new FqName("kotlin.suspend");

    static {
        new ClassId(StandardNames.ROOT, Name2.identifier("suspend"));
    }
}
