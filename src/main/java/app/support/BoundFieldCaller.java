/*
 * Reflection caller that reads one Field from a receiver fixed at construction; call checks the
 * argument array, then returns the field's value from boundReceiver without using the argument
 * values.
 */
package app.support;

import java.lang.reflect.Field;

import kotlin.reflect.jvm.internal.calls.BoundCaller;

public final class BoundFieldCaller extends FieldCaller implements BoundCaller
{
    public final Object boundReceiver;
    
    public BoundFieldCaller(final Object boundReceiver, final Field field) {
        super(field, false);
        this.boundReceiver = boundReceiver;
    }
    
    @Override
    public final Object call(final Object[] args) throws IllegalAccessException {
        // A null args array fails this check before the field is read.
        NullChecks.checkParameter(args, "args");
        this.checkArguments(args);
        // Field.get throws IllegalAccessException for an inaccessible field, and call passes it
        // on.
        return ((Field)super.member).get(this.boundReceiver);
    }
}
