/*
 * Wraps a non-null KClass as a key whose equality and hash follow that KClass and whose string
 * form is the matching Java class name.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class KClassKey {
    public final KClass kclass;

    public KClassKey(KClass kclass) {
        NullChecks.checkParameterNotNull(kclass, "klass");
        this.kclass = kclass;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof KClassKey) {
            return Intrinsics.areEqual(this.kclass, ((KClassKey) o).kclass);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.kclass.hashCode();
    }

    @Override
    public final String toString() {
        // The Kotlin class is converted to its Java Class, so the key prints as a binary name such
        // as java.lang.String.
        return JvmClassMapping.getJavaClass(this.kclass).getName();
    }
}
