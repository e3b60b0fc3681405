package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.BR;
import com.torvolin.android.R;

import in.gov.torvolin.viewmodels.LoginViewModel;

/** Maps activity_choose_login's views by id; the view model is held for the screen, no view reads it. */
public class ChooseLoginBindingImpl extends ChooseLoginBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_image, 1);
        sViewsWithIds.put(R.id.option_one, 2);
        sViewsWithIds.put(R.id.option_two, 3);
        sViewsWithIds.put(R.id.option_three, 4);
    }

    @Nullable public LoginViewModel mViewModel;
    public long mDirtyFlags = 0x1L;

    public ChooseLoginBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ChooseLoginBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (View) bindings[0], (ImageView) bindings[1], (View) bindings[2],
                (View) bindings[3], (View) bindings[4]);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Asks for the next rebind (the screen calls it after setting the view model). */
    public void l() {
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        mViewModel = (LoginViewModel) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
