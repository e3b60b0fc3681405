/*
 * Data-binding class for a layout that holds a MaterialToolbar and has no bindable variables.
 * dirtyFlags marks pending work under the object's lock. invalidateAll sets it to 1 and calls
 * requestRebind, executeBindings resets it to 0 with nothing to bind, and hasPendingBindings
 * reports whether it is nonzero. setVariable and onFieldChange always return false.
 */
package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialToolbar toolbar;
    public long dirtyFlags;

    public ToolbarBinding(DataBindingComponent dataBindingComponent, View view, MaterialToolbar materialToolbar) {
        super(dataBindingComponent, view, 0);
        this.toolbar = materialToolbar;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
