/*
 * Kotlin callback that stores a Boolean argument in an optional CheckedStateHolder's checked
 * field, dropping it when no target is set.
 */
package app.support;

import kotlin.jvm.functions.Function1;

public final class CheckedStateSetter implements Function1 {
    public CheckedStateHolder target;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean checked = (Boolean) obj;
        CheckedStateHolder target = this.target;
        if (target != null) {
            target.checked = checked;
        }
        return UnitValue.INSTANCE;
    }
}
