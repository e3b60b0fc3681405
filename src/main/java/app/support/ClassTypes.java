/*
 * Holds the fully qualified name of java.lang.Class as a shared constant.
 */
package app.support;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class ClassTypes {
    public static final FqName JAVA_CLASS_TYPE = new FqName("java.lang.Class");
}
