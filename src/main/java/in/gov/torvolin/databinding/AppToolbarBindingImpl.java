package in.gov.torvolin.databinding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Has no view-ID table; only the applicationToolbar handed to the constructor is exposed.
 */
public class AppToolbarBindingImpl extends AppToolbarBinding  {


    public long dirtyFlags;

    public AppToolbarBindingImpl(Object bindingComponent, View root, MaterialToolbar applicationToolbar
    ) {
        super(bindingComponent, root, applicationToolbar
        );
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * True while any dirty bit is set, read under the writers' lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Marks everything dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
