package app.support;

/** Holds a value built once for a class (ProgressDefaults.defaultSpec). */
public class StaticValueHolder {
    public Object value;

    public StaticValueHolder(Object value) {
        this.value = value;
    }
}
