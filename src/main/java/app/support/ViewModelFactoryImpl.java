package app.support;

import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;

/**
 * Ignores the requested class and the extras, and always returns a new ViewModelImpl.
 */
public final class ViewModelFactoryImpl implements ViewModelProvider.Factory {
    @Override
    public final ViewModelBase c(KClass modelClass, CreationParams extras) {
        return new ViewModelImpl();
    }
}
