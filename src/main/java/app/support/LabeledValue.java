package app.support;

/** A value with a label (SwitchComparator kind 20 orders by it); EncodedBytes extends it. */
public abstract class LabeledValue {
    public final boolean flag;
    public final String label;

    public LabeledValue(boolean flag, String label) {
        this.flag = flag;
        this.label = label;
    }
}
