/*
 * Extends FieldAccessorBase with a mode, fixed at construction, that decides what applyArgs does
 * beyond the base behavior.
 */
package app.support;

import java.lang.reflect.Field;

public final class ReflectiveArgsField extends FieldAccessorBase {
    public final int mode;

    public ReflectiveArgsField(Field field, boolean flag, boolean otherFlag, int mode) {
        super(field, flag, otherFlag);
        this.mode = mode;
    }

    @Override
    public void applyArgs(Object[] args) {
        // Mode 1 rejects null args, runs the base step, then passes the arguments as a list to
        // updateValue; every other mode only runs the base step.
        switch(this.mode) {
            case 1: {
                NullChecks.checkParameter(args, "args");
                super.applyArgs(args);
                this.updateValue(ArrayUtils.toList(args));
                return;
            }
            default: {
                super.applyArgs(args);
            }
        }
    }
}
