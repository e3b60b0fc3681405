/*
 * The constructor ignores owner and passes 4 to BaseLambda.
 */
package app.support;

public final class PointerPassNode extends BaseLambda {
    public PointerPassNode(Object owner) {
        super(4);
    }
}
