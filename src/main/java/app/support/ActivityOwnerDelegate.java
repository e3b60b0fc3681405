/*
 * Acts as lifecycle, saved-state and view-model-store owner on behalf of an activity object of
 * type androidx.fragment.app.c. initialize() builds the lifecycle registry and saved-state
 * controller lazily. b(), B() and u() each call initialize() before returning their values, so the
 * first of them to be called also runs the supplied initializer once. o() and p() supply the
 * default view-model factory and its creation extras, and both find the Application by walking the
 * context chain. handleLifecycleEvent needs initialize() to have run already, because it uses the
 * registry without a null check.
 */
package app.support;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

public final class ActivityOwnerDelegate implements HasDefaultViewModelProviderFactory, SavedStateRegistryOwner, ViewModelStoreOwner {
    public final androidx.fragment.app.c activity;
    /**
     * Cached default factory. o() overwrites it whenever the activity supplies a factory other
     * than activity.O1, and otherwise creates it once.
     */
    public ViewModelProvider.Factory defaultFactory;
    public final un initializer;
    /**
     * Stays null until initialize() runs, and that null state is the only guard against building
     * the registry and controller twice.
     */
    public tw3 lifecycleRegistry = null;
    public m15 savedStateController = null;
    public final wx6 viewModelStore;

    public ActivityOwnerDelegate(androidx.fragment.app.c activity, wx6 viewModelStore, un initializer) {
        this.activity = activity;
        this.viewModelStore = viewModelStore;
        this.initializer = initializer;
    }

    public final void handleLifecycleEvent(Lifecycle.Event event) {
        this.lifecycleRegistry.e(event);
    }

    @Override
    public final tw3 b() {
        initialize();
        return this.lifecycleRegistry;
    }

    @Override
    public final ViewModelProvider.Factory o() {
        Application application;
        androidx.fragment.app.c activity = this.activity;
        ViewModelProvider.Factory defaultFactory = activity.o();
        // When the activity's factory differs from activity.O1, that factory wins and replaces the
        // cache. Only when they are equal does the delegate fall back to its own cl5 factory.
        if (!defaultFactory.equals(activity.O1)) {
            this.defaultFactory = defaultFactory;
            return defaultFactory;
        }
        if (this.defaultFactory == null) {
            Context appContext = activity.f0().getApplicationContext();
            // Unwraps ContextWrapper layers until an Application is found. The not-a-wrapper test
            // comes first, so a chain that ends in a plain Context or null yields a null
            // application. Example: a wrapper around the Application takes one getBaseContext()
            // step and then matches.
            while (true) {
                if (!(appContext instanceof ContextWrapper)) {
                    application = null;
                    break;
                } else if (appContext instanceof Application) {
                    application = (Application) appContext;
                    break;
                } else {
                    appContext = ((ContextWrapper) appContext).getBaseContext();
                }
            }
            this.defaultFactory = new cl5(application, activity, activity.f);
        }
        return this.defaultFactory;
    }

    @Override
    public final ff1 p() {
        Application application;
        androidx.fragment.app.c activity = this.activity;
        Context appContext = activity.f0().getApplicationContext();
        while (true) {
            if (!(appContext instanceof ContextWrapper)) {
                application = null;
                break;
            } else if (appContext instanceof Application) {
                application = (Application) appContext;
                break;
            } else {
                appContext = ((ContextWrapper) appContext).getBaseContext();
            }
        }
        // Extras are built fresh on each call. The application key is added only when one was
        // found, the activity and this delegate are always added, and the activity's bundle f only
        // when it is non-null.
        ff1 extras = new lf4(0);
        Map values = extras.a;
        if (application != null) {
            values.put(tx6.d, application);
        }
        values.put(dl3.b, activity);
        values.put(dl3.c, this);
        Bundle args = activity.f;
        if (args != null) {
            values.put(dl3.d_2, args);
        }
        return extras;
    }

    @Override
    public final bl5 B() {
        initialize();
        return (bl5) this.savedStateController.c;
    }

    @Override
    public final wx6 u() {
        initialize();
        return this.viewModelStore;
    }

    /**
     * Order matters here: the saved-state controller is built around owner before owner.d() runs,
     * and the initializer runs last, once per delegate, after both exist.
     */
    public final void initialize() {
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new tw3(this, true);
            uq3 owner = new uq3(this, new a3(this, 22));
            this.savedStateController = new m15(owner);
            owner.d();
            this.initializer.run();
        }
    }
}
