/*
 * Holds a short and a byte, and mode picks which one each method reads. With mode 0, toLong uses
 * shortValue and clear returns byteValue; any other mode swaps them.
 */
package app.support;

public final class DualWidthValue extends ValueHolder {
    public short shortValue;
    public byte byteValue;
    public final int mode;

    public DualWidthValue(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final long toLong() {
        short value;
        switch (mode) {
            case 0:
                value = this.shortValue;
                break;
            default:
                value = this.byteValue;
                break;
        }
        // The value is sign-extended, so a byteValue of -1 gives -1L.
        return (long) value;
    }

    @Override
    public final int clear() {
        // Returns the field toLong does not use and changes neither field; with mode 0, shortValue
        // 300 and byteValue 5, toLong gives 300 and this gives 5.
        switch (mode) {
            case 0:
                return this.byteValue;
            default:
                return this.shortValue;
        }
    }
}
