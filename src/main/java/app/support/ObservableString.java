package app.support;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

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

    /**
     * Hands each new text (and the current one, when set) to observer until owner is destroyed,
     * as LiveData.observe does, for the screens that watch a view model's text.
     */
    public void observe(LifecycleOwner owner, Observer<? super String> observer) {
        final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                observer.onChanged(get());
            }
        };
        addOnPropertyChangedCallback(callback);
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                removeOnPropertyChangedCallback(callback);
            }
        });
        if (get() != null) {
            observer.onChanged(get());
        }
    }
}
