/*
 * Keeps one activity layout in step with a HomeActivityViewModel. Setting the view model, or a
 * change reported by it or its hint LiveData, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later copies the hint string into the action button's hint and text. The
 * included toolbar binding is driven alongside, so invalidation, the lifecycle owner and
 * pending-binding checks reach it too. Flags are read and cleared under the object's lock, so a
 * change that arrives while views are being updated is kept for the next pass.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.support.HomeActivityViewModel;

public class ActivityResourcesWebViewBindingImpl extends ActivityResourcesWebViewBinding  {

    /**
     * Sized for eight bound views, indices 0 to 7; the static block places the included toolbar at
     * index 3 inside the view at index 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    // dirty flag bits: 0x1 toolbar, 0x2 view model, 0x4 view model hint, 0x8 invalidate all
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(1,
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        // Maps each of these layout IDs to its slot in the bound-view array, filling indices 4 to
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.resource_webview, 5);
        sViewsWithIds.put(R.id.bottom_appbar, 6);
        sViewsWithIds.put(R.id.preloginhome_bottom_appbar, 7);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step, so a flag set after this point survives
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeActivityViewModel viewModel = mViewModel;
        String viewModelHintUrlGetValue = null;

        // 0xe is 0x2 | 0x4 | 0x8, so a new view model, a hint change or invalidateAll all lead
        // here; a toolbar-only change (0x1) skips the hint work.
        if ((dirtyFlags & 0xeL) != 0L) {
            MutableLiveData viewModelHintUrl;
            if (viewModel != null) {
                // read viewModel.hintUrl
                viewModelHintUrl = viewModel.getHintUrl();
            } else {
                viewModelHintUrl = null;
            }
            // Points LiveData observation in slot 2 at the current hint LiveData, or clears it
            // when that is null, so later hint changes arrive as onFieldChange case 2.
            updateLiveDataRegistration(2, viewModelHintUrl);

            // With no view model or no LiveData the value stays null, so the button's hint and
            // text are both set to null.
            if (viewModelHintUrl != null) {
                // read viewModel.hintUrl.getValue()
                viewModelHintUrlGetValue = (String) viewModelHintUrl.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.actionButton.setHint(viewModelHintUrlGetValue);
            TextViewBindingAdapter.setText(this.actionButton, viewModelHintUrlGetValue);
        }
        // The nested toolbar binding is flushed on every pass, whatever the flags were.
        toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A dirty toolbar also counts as pending, even when this binding's own flags are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: 0x8 alone passes the 0xe test in executeBindings,
            // so the hint and text are refreshed.
            mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    // Marks the dirty bit that belongs to the changed local field.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                AppToolbarBinding changedToolbarBinding = (AppToolbarBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                HomeActivityViewModel changedViewModel = (HomeActivityViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                // Field 159 on the view model sets the same 0x4 bit as a change in the hint
                // LiveData itself, so both lead to the hint being read again.
                if (fieldId == 159) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableLiveData changedViewModelHintUrl = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(HomeActivityViewModel viewModel) {
        // Registering the model in slot 1 first makes its later notifications arrive as
        // onFieldChange case 1.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the variable change under ID 186 to property listeners before the rebind is
        // requested.
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    public ActivityResourcesWebViewBindingImpl(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout,
            AppBarLayout appBarLayout, ConstraintLayout constraintLayout, MaterialButton actionButton,
            WebView resourceWebView, MaterialTextView titleText, AppToolbarBinding toolbarBinding) {
        super(bindingComponent, root, coordinatorLayout, appBarLayout, constraintLayout, actionButton, resourceWebView,
                titleText, toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other ID returns false and leaves the
        // binding untouched.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((HomeActivityViewModel) variable);
            return true;
        }
        return false;
    }
}
