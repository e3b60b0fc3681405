/*
 * Gson ObjectConstructor that delegates each construct call to one of two static
 * ConstructorConstructor helpers. The helper is chosen by the kind value fixed at construction,
 * and it receives the stored InstanceCreator and Type.
 */
package app.support;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class ConstructorFactory implements ObjectConstructor {
    public final int kind;
    public final InstanceCreator creator;
    public final Type type;

    public ConstructorFactory(InstanceCreator instanceCreator, Type type, int i) {
        this.kind = i;
        this.creator = instanceCreator;
        this.type = type;
    }

    @Override
    public final Object construct() {
        int i = this.kind;
        // Only kind 0 selects g; every other value, including negative ones, falls through to i.
        switch (i) {
            case 0:
                return ConstructorConstructor.g(this.creator, this.type);
            default:
                return ConstructorConstructor.i(this.creator, this.type);
        }
    }
}
