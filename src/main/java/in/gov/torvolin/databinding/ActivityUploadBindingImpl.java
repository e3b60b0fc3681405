/*
 * Binding for a layout that binds no data, so its only state is a single dirty flag that
 * invalidateAll() raises and executeBindings() clears under the object lock.
 */
package in.gov.torvolin.databinding;

import android.view.View;

/**
 * Binding with no observed fields: invalidateAll() sets the only bit, 1, d() just clears it, and m() never
 * reports a change.
 */
public class ActivityUploadBindingImpl
        extends ActivityUploadBinding {
    /**
     * Holds 0 when nothing is pending and 1 after invalidateAll(); it is read and written only
     * inside synchronized(this).
     */
    public long dirtyFlags;

    public ActivityUploadBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int number) {
        // Nothing is observed, so every change callback is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
