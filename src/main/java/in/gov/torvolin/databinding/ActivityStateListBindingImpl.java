/*
 * Binds the state list screen's search button to the view model's hint text and drives the
 * included toolbar. setViewModel stores and watches the model. executeBindings fetches
 * getHintText(), watches that LiveData in slot 2 and writes its string as both the hint and the
 * text of the button, then runs the toolbar's pending bindings. Change callbacks from the toolbar,
 * the model and the LiveData each set a dirty bit that leads to another pass.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

import in.gov.torvolin.views.browse.viewmodel.StateListViewModel;

/**
 * Dirty bits: 0x1 is the toolbar. 0x2 is the view model. 0x4 is hintText, and it is also set when
 * the view model reports field 159. 0x8 is written by invalidateAll().
 */
public class ActivityStateListBindingImpl extends ActivityStateListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Layout table for 11 slots. Entry 1 includes app_toolbar with its binding at slot 3, and
        // the seven ids below take slots 4 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_search_view_container, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.state_content_card_view, 6);
        sViewsWithIds.put(R.id.state_desc_textview, 7);
        sViewsWithIds.put(R.id.state_recycler_view, 8);
        sViewsWithIds.put(R.id.bottom_bar_container, 9);
        sViewsWithIds.put(R.id.preloginhome_bottom_appbar, 10);
    }
    public long mDirtyFlags;

    public ActivityStateListBindingImpl(Object bindingComponent, View root, MaterialButton materialbutton0, SearchView searchview0, AppBarLayout appbarlayout0, ConstraintLayout constraintlayout0, RecyclerView recyclerview0, CircularRevealLinearLayout circularreveallinearlayout0, AppToolbarBinding appToolbarBinding) {
        super(bindingComponent, root, materialbutton0, searchview0, appbarlayout0, constraintlayout0, recyclerview0, circularreveallinearlayout0, appToolbarBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar is reset as well, so a full rebind also refreshes it.
        appToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change also counts, so waiting on this binding covers the toolbar too.
        if (appToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppToolbar((AppToolbarBinding) observable, fieldId);
            case 1 :
                return onChangeViewModel((StateListViewModel) observable, fieldId);
            case 2 :
                return onChangeViewModelHintText((MutableLiveData) observable, fieldId);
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
    private boolean onChangeViewModel(StateListViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field 159 is treated like a hint change. It sets 0x4, so the next pass calls
            // getHintText() again and rereads its value.
            case 159: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHintText(MutableLiveData viewModelHintText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a change that lands mid-pass set new bits
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        StateListViewModel viewModel = mViewModel;
        MutableLiveData viewModelHintText = null;
        String viewModelHintTextGetValue = null;

        // Mask 0xe is 0x2 | 0x4 | 0x8 and leaves out the toolbar bit. Example: a toolbar change
        // sets 0x1, and 0x1 & 0xe is 0, so the hint is neither read nor written, but the toolbar
        // still runs its own bindings at the end.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelHintText = viewModel.getHintText();
                }
                // Registering in slot 2 on each pass moves the observer to the current LiveData.
                // LiveData is observed only while a lifecycle owner is set, which
                // setLifecycleOwner provides.
                updateLiveDataRegistration(2, viewModelHintText);

                if (viewModelHintText != null) {
                    // The cast requires the LiveData to hold a String or null; any other type
                    // throws here.
                    viewModelHintTextGetValue = (String) viewModelHintText.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The hint and the text receive the same value. A null value, as happens with no view
            // model, is written to both.
            this.searchButton.setHint(viewModelHintTextGetValue);
            TextViewBindingAdapter.setText(this.searchButton, viewModelHintTextGetValue);
        }
        // Runs after this screen's own views on every pass, whatever the flags held.
        appToolbar.executePendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the toolbar observes with the same owner as this screen.
        appToolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void setViewModel(StateListViewModel viewModel) {
        // The model is watched in slot 1 before being stored, so its field 0 and field 159
        // notifications reach onChangeViewModel.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is handled; any other id returns false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((StateListViewModel) variable);
            return true;
        }
        return false;
    }
}
