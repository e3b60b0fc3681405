/*
 * Gson ObjectConstructor that chooses between two static helpers on ConstructorConstructor by its
 * kind field and passes the stored type to the chosen helper.
 */
package app.support;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class ConstructorFactory2 implements ObjectConstructor {
    public final int kind;
    public final Type type;

    public ConstructorFactory2(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object construct() {
        // Kind 0 picks one helper. Every other value, not only 1, falls through to the default.
        switch (this.kind) {
            case 0:
                return ConstructorConstructor.m(this.type);
            default:
                return ConstructorConstructor.f(this.type);
        }
    }
}
