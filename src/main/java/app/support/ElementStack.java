/*
 * Starts with a five-slot array, which currentElements aliases until it is replaced, and a size of
 * zero.
 */
package app.support;

public final class ElementStack {

    public final Object[] elements = new Object[5];
    public Object[] currentElements;
    public int size;

    public ElementStack() {
        this.currentElements = this.elements;
    }
}
