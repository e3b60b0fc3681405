/*
 * Maps the layout's views, observes the view model and its two LiveData strings, and writes those
 * strings into two text views. Changes arrive through setViewModel or onFieldChange, and each sets
 * bits in mDirtyFlags. executeBindings takes and clears those bits under the lock, re-reads only
 * the values they touch, re-points the LiveData observers and then sets the texts. invalidateAll
 * sets the bit that forces both texts to be recomputed.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

public class ActivitySelectDocToCreateVcredentialsBindingImpl extends ActivitySelectDocToCreateVcredentialsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by view id; slots 0 to 2 have no entry here and are cast below as
        // the root layout and the two text views.
        sViewsWithIds.put(R.id.vc_doc_select_appbar_layout, 3);
        sViewsWithIds.put(R.id.vc_doc_select_toolbar, 4);
        sViewsWithIds.put(R.id.vc_select_doc_title_text_container, 5);
        sViewsWithIds.put(R.id.vc_select_doc_list_container, 6);
        sViewsWithIds.put(R.id.vc_select_doc_list, 7);
    }
    public final MaterialTextView mboundView1;
    public final MaterialTextView mboundView2;

    public ActivitySelectDocToCreateVcredentialsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 8 slots, enough for the highest index, 7, that the id map and
        // the constructor use.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivitySelectDocToCreateVcredentialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the toolbar view, which the base class keeps in its toolbar field.
        super(bindingComponent, root, (MaterialToolbar) bindings[4]
            );
        // Type checks for the mapped views that have no field here
        AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
        RecyclerView docList = (RecyclerView) bindings[7];
        CircularRevealLinearLayout docListContainer = (CircularRevealLinearLayout) bindings[6];
        CircularRevealLinearLayout titleTextContainer = (CircularRevealLinearLayout) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first bind, so both texts are filled without
        // waiting for a change event.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which lies inside both masks used later: 0xd (0x1|0x4|0x8) and
                // 0xe (0x2|0x4|0x8). Both texts are therefore recomputed, and overwriting any
                // pending bits loses nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(VCredentialsWalletViewModel ViewModel) {
        // Registering the model as local field 2 sends its change callbacks to onChangeViewModel.
        // mViewModel is assigned before the bit is set and the rebind is requested, so the pending
        // bind reads the new model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots given to updateLiveDataRegistration (0 for the title, 1
        // for the description) and to updateRegistration (2 for the model); any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDocTypeTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDescription((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((VCredentialsWalletViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocTypeTitle(MutableLiveData<java.lang.String> ViewModelDocTypeTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; every other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(VCredentialsWalletViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 lies in both masks, so a whole-model change re-reads both LiveData
                // fields and re-registers their observers.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // A model property change with id 25 sets only the title bit, so the description is
            // not re-read.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            // Likewise, id 24 sets only the description bit.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this bind
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> viewModelDocTypeTitle = null;
        VCredentialsWalletViewModel viewModel = mViewModel;
        java.lang.String viewModelDocTypeTitleGetValue = null;
        java.lang.String viewModelDescriptionGetValue = null;
        MutableLiveData<java.lang.String> viewModelDescription = null;

        // 0xf covers all four flag bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, if only 0x2 (description) is set, then 0x2 & 0xd is 0 and the title is
            // neither read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.docTypeTitle
                        viewModelDocTypeTitle = viewModel.docTypeTitle;
                    }
                    // This runs even when viewModel is null, so slot 0 is re-pointed at the
                    // current LiveData or at nothing.
                    updateLiveDataRegistration(0, viewModelDocTypeTitle);


                    if (viewModelDocTypeTitle != null) {
                        // read the current value of viewModel.docTypeTitle
                        viewModelDocTypeTitleGetValue = viewModelDocTypeTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    // Slot 1 is re-pointed the same way for the description.
                    updateLiveDataRegistration(1, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read the current value of viewModel.description
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
        }
        // The text views are set outside the 0xf block; when the model or its LiveData is absent,
        // the value passed stays null.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelDocTypeTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelDescriptionGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.docTypeTitle
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false, and a variable
        // of the wrong type fails at the cast.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((VCredentialsWalletViewModel) variable);
            return true;
        }
        return false;
    }
}
