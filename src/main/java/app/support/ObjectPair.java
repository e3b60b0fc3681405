package app.support;

/**
 * Passes both values to AbstractReceiverValue in the given order.
 */
public final class ObjectPair extends AbstractReceiverValue {
    public ObjectPair(Object obj, Object obj2) {
        super(obj,obj2);
    }
}
