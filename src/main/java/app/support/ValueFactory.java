package app.support;

/** Makes the default value of its kind (ProgressDefaults). */
public class ValueFactory {
    public int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }
}
