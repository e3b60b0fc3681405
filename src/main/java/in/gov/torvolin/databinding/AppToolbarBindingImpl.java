package in.gov.torvolin.databinding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Has no view-ID table; only the toolbar handed to the constructor is exposed.
 */
public class AppToolbarBindingImpl extends AppToolbarBinding  {


    public long dirtyFlags;

    public AppToolbarBindingImpl(Object bindingComponent, View root, MaterialToolbar toolbar
    ) {
        super(bindingComponent, root, toolbar
        );
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * True while any dirty bit is set, read under the writers' lock.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Marks everything dirty and requests a rebind.
    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }
    @Override
    public final boolean m(Object object, int localFieldId, int fieldId) {
        return false;
    }

}
