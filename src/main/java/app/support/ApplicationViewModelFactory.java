/*
 * Creates ViewModel instances. Classes assignable to BaseSpec get an Application passed to their
 * constructor, and all others go through AbstractKey.newInstance. The Application comes from the
 * constructor field or, when that is null, from the extras map under applicationKey. create3 needs
 * the field to be set and throws without it, while create2 tries the field first and then the
 * extras.
 */
package app.support;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class ApplicationViewModelFactory extends ViewModelFactoryBase {

    public static ApplicationViewModelFactory instance;
    /**
     * Key under which create2 looks up the Application in the extras map.
     */
    public static final ExtrasKey applicationKey = new ExtrasKey();
    public final Application application;

    public ApplicationViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create3(Class modelClass) {
        Application application = this.application;
        if (application == null) {
            throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        }
        return createViewModel(modelClass, application);
    }

    @Override
    public final ViewModel create2(Class modelClass, CreationExtras3 extras) {
        // A factory built with an Application ignores the extras entirely.
        if (application != null) {
            return create3(modelClass);
        }
        ExtrasKey key = applicationKey;
        Application application = (Application) extras.map.get(key);
        if (application != null) {
            return createViewModel(modelClass, application);
        }
        // A BaseSpec class cannot be built without an Application, so only non-BaseSpec classes
        // fall through to the no-argument path.
        if (BaseSpec.class.isAssignableFrom(modelClass)) {
            throw new IllegalArgumentException("CreationExtras must have an application by `APPLICATION_KEY`");
        }
        return AbstractKey.newInstance(modelClass);
    }

    public final ViewModel createViewModel(Class modelClass, Application application) {
        if (BaseSpec.class.isAssignableFrom(modelClass)) {
            ViewModel viewModel;
            try {
                // getConstructor finds only a public constructor taking exactly one Application; a
                // class without one ends in NoSuchMethodException.
                viewModel = (ViewModel) modelClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                // Each reflective failure is rethrown as a RuntimeException that names the class
                // and keeps the original cause.
                throw new RuntimeException(StringUtils2.appendClass(modelClass, "Cannot create an instance of "), e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(StringUtils2.appendClass(modelClass, "Cannot create an instance of "), e);
            } catch (InstantiationException e) {
                throw new RuntimeException(StringUtils2.appendClass(modelClass, "Cannot create an instance of "), e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(StringUtils2.appendClass(modelClass, "Cannot create an instance of "), e);
            }
            Intrinsics.checkNotNull(viewModel);
            return viewModel;
        }
        return AbstractKey.newInstance(modelClass);
    }
}
