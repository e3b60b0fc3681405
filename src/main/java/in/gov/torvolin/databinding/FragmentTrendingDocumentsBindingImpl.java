package in.gov.torvolin.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

/**
 * The trending documents layout binds no value (its list is filled by TrendingDocumentsFragment),
 * so a pass only clears the flags. Bit 1 is a full rebind.
 */
public class FragmentTrendingDocumentsBindingImpl extends FragmentTrendingDocumentsBinding {
    public long mDirtyFlags;

    public FragmentTrendingDocumentsBindingImpl(Object bindingComponent, View root, CircularRevealLinearLayout container,
            RecyclerView recyclerView) {
        super(bindingComponent, root, container, recyclerView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
