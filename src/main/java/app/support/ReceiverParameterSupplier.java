/*
 * Exposes a ReceiverParameterDescriptor as a Kotlin Function0 whose invoke returns the stored
 * descriptor.
 */
package app.support;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

public final class ReceiverParameterSupplier implements Function0 {
    public final int variant;
    public final ReceiverParameterDescriptor receiver;

    public ReceiverParameterSupplier(ReceiverParameterDescriptor receiverParameterDescriptor, int variant) {
        this.variant = variant;
        this.receiver = receiverParameterDescriptor;
    }

    @Override
    public final Object invoke() {
        // Both branches return the same field, so every variant yields the descriptor that was
        // passed to the constructor.
        switch (this.variant) {
            case 0:
                return this.receiver;
            default:
                return this.receiver;
        }
    }
}
