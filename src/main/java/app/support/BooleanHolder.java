package app.support;

public final class BooleanHolder {

    public final boolean mValue;

    /**
     * Creates a new BooleanHolder with the given encapsulated value.
     *
     * @param value the value to be encapsulated.
     */
    public BooleanHolder(boolean value) {
        this.mValue = value;
    }

}
