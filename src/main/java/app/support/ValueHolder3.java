package app.support;

import androidx.lifecycle.MutableLiveData;

/**
 * Thin subclass of MutableLiveData. The no-arg constructor leaves the initial value to the
 * superclass.
 */
public class ValueHolder3<T> extends MutableLiveData<T> {
    public ValueHolder3() {
    }

    public ValueHolder3(T value) {
        super(value);
    }
}
