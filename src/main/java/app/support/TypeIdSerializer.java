/*
 * Wraps another ll6 and forwards every call to it, with two exceptions. e first writes the fixed
 * typeId into the given u57, and a throws for any property.
 */
package app.support;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.databind.BeanProperty;

public final class TypeIdSerializer extends ll6 {
    public final ll6 delegate;
    public final Object typeId;

    public TypeIdSerializer(ll6 delegate, Object typeId) {
        this.delegate = delegate;
        this.typeId = typeId;
    }

    /**
     * Throws for every property, so this wrapper never yields a per-property variant.
     */
    @Override
    public final ll6 a(BeanProperty property) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String b() {
        return this.delegate.b();
    }

    @Override
    public final JsonTypeInfo.As c() {
        return this.delegate.c();
    }

    @Override
    public final u57 e(bf3 generator, u57 typeIdDef) throws JsonGenerationException {
        // Writes into the caller's object in place, so after the call it carries this typeId,
        // whatever it held before.
        typeIdDef.a = this.typeId;
        return this.delegate.e(generator, typeIdDef);
    }

    @Override
    public final u57 f(bf3 generator, u57 typeIdDef) {
        return this.delegate.f(generator, typeIdDef);
    }
}
