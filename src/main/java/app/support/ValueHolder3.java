package app.support;

/**
 * Thin subclass of ObservableValue. The no-arg constructor leaves the initial value to the
 * superclass.
 */
public class ValueHolder3 extends androidx.lifecycle.MutableLiveData {
    public ValueHolder3() {
    }

    public ValueHolder3(Object obj) {
        super(obj);
    }
}
