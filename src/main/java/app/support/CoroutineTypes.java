/*
 * Holds the fully qualified name of the experimental coroutine Continuation type as a constant.
 */
package app.support;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class CoroutineTypes {

    public static final FqName EXPERIMENTAL_CONTINUATION = new FqName("kotlin.coroutines.experimental.Continuation");
}
