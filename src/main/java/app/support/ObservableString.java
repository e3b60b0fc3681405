package app.support;

import androidx.databinding.ObservableField;

/**
 * A bindable text for layouts and view models: androidx's ObservableField&lt;String&gt;, with the
 * getValue/setValue names its callers use.
 */
public class ObservableString extends ObservableField<String> {
    public String getValue() {
        return get();
    }

    public void setValue(String value) {
        set(value);
    }
}
