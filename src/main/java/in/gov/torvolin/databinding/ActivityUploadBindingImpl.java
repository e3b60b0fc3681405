package in.gov.torvolin.databinding;

import android.view.View;

/**
 * Binding with no observed fields: j() sets the only bit, 1, d() just clears it, and m() never
 * reports a change.
 */
public class ActivityUploadBindingImpl
        extends ActivityUploadBinding {
    public long dirtyFlags;

    public ActivityUploadBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.o();
    }

    @Override
    public final boolean m(Object object, int index, int number) {
        return false;
    }
}
