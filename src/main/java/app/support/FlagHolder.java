/*
 * Pairs a fixed index with a mutable boolean flag that starts false.
 */
package app.support;

public final class FlagHolder {

    public final int index;
    public boolean flag;

    public FlagHolder(int index) {
        this.index = index;
        this.flag = false;
    }
}
