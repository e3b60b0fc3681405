/*
 * Marks a FieldCaller as bound, passing the field and the getter flag unchanged to the superclass.
 */
package app.support;

import java.lang.reflect.Field;

import kotlin.reflect.jvm.internal.calls.BoundCaller;

public final class BoundFieldCaller2 extends FieldCaller implements BoundCaller {

    public BoundFieldCaller2(Field field, boolean isGetter) {
        super(field, isGetter);
    }
}
