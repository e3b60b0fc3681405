/*
 * Adapts a va5 element to Kotlin reflection's JavaSourceElement, returning it from e() and
 * printing it after a class-name prefix in toString.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import app.support.va5;

import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElement;

public final class JavaSourceElementWrapper implements JavaSourceElement {
    public final va5 javaElement;

    public JavaSourceElementWrapper(va5 javaElement) {
        // A null element is rejected at construction, so e() never returns null.
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        this.javaElement = javaElement;
    }

    @Override // kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElement
    public final va5 e() {
        return this.javaElement;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        StringUtils.appendClassName(JavaSourceElementWrapper.class, sb, ": ");
        sb.append(this.javaElement);
        return sb.toString();
    }
}
