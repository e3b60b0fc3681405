/*
 * Connects the signup screen's views to data binding: a web view plus an included toolbar binding,
 * to which it forwards pending work, invalidation and the lifecycle owner. No expression sets a
 * view here. executeBindings only clears the flags and then runs the toolbar's pending bindings,
 * so the dirty bits serve hasPendingBindings and rebind scheduling. onFieldChange routes slot 0 to
 * the toolbar and slot 1 to the registration view model, and each sets its bit only for fieldId 0.
 * setVariable accepts no variable id.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;

import in.gov.torvolin.views.account.viewmodel.RegistrationViewModel;

/**
 * Binding for the signup layout with an included toolbar. Dirty bits: 0x1 is set when the toolbar
 * binding reports a change, 0x2 when the registration view model does, and 0x4 is written by invalidateAll().
 */
public class ActivitySignupBindingImpl extends ActivitySignupBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Layout table sized for 4 binding slots. Entry 1 includes app_toolbar, whose binding sits
        // at slot 2, and the web view id maps to slot 3 below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.a(1, 
            new String[] {"app_toolbar"},
            new int[] {2},
            new int[] {R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signup_webview, 3);
    }
    public long mDirtyFlags;

    public ActivitySignupBindingImpl(Object bindingComponent, View root, AppBarLayout appbarlayout0, CoordinatorLayout coordinatorlayout0, WebView webview0, AppToolbarBinding appToolbarBinding) {
        super(bindingComponent, root, appbarlayout0, coordinatorlayout0, webview0, appToolbarBinding);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the toolbar's own bindings still apply even though
        // this binding sets no view itself.
        appToolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar counts as pending here, so waiting on this
        // binding also covers the toolbar.
        if (appToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind refreshes both layouts rather than only
        // this one.
        appToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppToolbar((AppToolbarBinding) observable, fieldId);
            case 1 :
                return onChangeViewModel((RegistrationViewModel) observable, fieldId);
        }
        return false;
    }
    // fieldId 0 signals that every property of the observable changed
    private boolean onChangeAppToolbar(AppToolbarBinding toolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(RegistrationViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData expressions inside the toolbar observe with the same owner as this
        // screen.
        appToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable, the view model included, can be set through
        // this method.
        return false;
    }
}
