/*
 * Receiver wrapper whose only addition to its base class is a toString of the form "{Transient} :
 * " followed by the type. The constructor passes both arguments to the base class unchanged.
 */
package app.support;

import app.support.m4;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;

public final class TransientReceiver extends m4 {
    public TransientReceiver(KotlinTypeRef type, ReceiverValue thisAsReceiverParameter) {
        super(type, thisAsReceiverParameter);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{Transient} : ");
        sb.append(getType());
        return sb.toString();
    }
}
