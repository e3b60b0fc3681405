package app.support;

import androidx.databinding.DataBinderMapperImpl;

/**
 * The app's data-binding mapper, as DataBindingUtil holds it. Adapters read it before inflating a
 * bound row so that the mapper is loaded first.
 */
public final class BindingMapperHolder {
    public static final DataBinderMapperImpl mapper = DataBinderMapperImpl.create();

    private BindingMapperHolder() {
    }
}
