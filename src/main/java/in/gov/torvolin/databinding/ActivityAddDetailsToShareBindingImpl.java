/*
 * Binds the add-details-to-share layout to a SharedProfileViewModel, keeping a title TextView and
 * a button in step with two LiveData<String> fields of that model. Construction maps the inflated
 * views into an array, passes the typed views to the parent binding and schedules a first rebind.
 * setViewModel and the LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits under the object lock and rewrites only the views
 * whose bits are set: 0x1 for the title value, 0x2 for the button value, 0x4 for a new model and
 * 0x8 for a full invalidation.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvolin.android.R;

public class ActivityAddDetailsToShareBindingImpl extends ActivityAddDetailsToShareBinding {

    /**
     * Maps layout ids of untagged views to their slot in the bindings array that mapBindings
     * fills. Slots 0 to 2 hold the tagged root, title and button, and slots 3 to 11 come from this
     * table, which is why the array size passed below is 12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.progress_layout, 4);
        sViewsWithIds.put(R.id.shared_profile_nested_scrollview, 5);
        sViewsWithIds.put(R.id.shared_profile_recyclerview, 6);
        sViewsWithIds.put(R.id.others_holder, 7);
        sViewsWithIds.put(R.id.shared_profile_others_holder, 8);
        sViewsWithIds.put(R.id.title_others_shared_profile, 9);
        sViewsWithIds.put(R.id.desc_others_shared_profile, 10);
        sViewsWithIds.put(R.id.show_hide_image_others, 11);
    }
    // views
    public final android.widget.TextView titleView;

    public ActivityAddDetailsToShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityAddDetailsToShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 hold included layouts, so each is wrapped by its own binding class, or
        // passed as null when that view is absent.
        super(bindingComponent, root
            , (android.widget.Button) bindings[2]
            , bindings[4] != null ? ProgressBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , bindings[3] != null ? ToolbarWithAppColorBinding.bind((android.view.View) bindings[3]) : null
            );
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; invalidateAll
        // replaces that with only bit 0x8 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final void setViewModel(in.gov.torvolin.viewmodels.SharedProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks used by executeBindings, so a new model causes both the
            // title and the button to be re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(200);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the title LiveData
        // and 1 for the button LiveData. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButton((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButton(androidx.lifecycle.LiveData<java.lang.String> ViewModelButton, int fieldId) {
        if (fieldId == 0) {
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
        // The bits are copied and cleared in one locked step, so a change flagged while binding
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelButton = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleGetValue = null;
        in.gov.torvolin.viewmodels.SharedProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so the title is re-read when its LiveData changed, the model
            // changed or everything was invalidated. For example, a button change alone gives
            // flags 0x2, and 0x2 & 0xd is 0, so the title is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.title
                viewModelTitleGetValue = (viewModel != null) ? viewModel.title : null;

                // Registers the current title LiveData in slot 0 in place of any earlier one, so
                // its later changes reach onChangeViewModelTitle. With no model this passes null,
                // and a null value becomes the text "null" through String.valueOf.
                updateLiveDataRegistration(0, viewModelTitleGetValue);

                // read String.valueOf(viewModel.title.getValue())
                viewModelTitle = String.valueOf(viewModelTitleGetValue != null ? (String) viewModelTitleGetValue.getValue() : null);
            }
            // 0xe is 0x2|0x4|0x8 and follows the same rule for the button text.
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.button
                viewModelButtonGetValue = (viewModel != null) ? viewModel.button : null;

                updateLiveDataRegistration(1, viewModelButtonGetValue);

                // read String.valueOf(viewModel.button.getValue())
                viewModelButton = String.valueOf(viewModelButtonGetValue != null ? (String) viewModelButtonGetValue.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.button, viewModelButton);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((in.gov.torvolin.viewmodels.SharedProfileViewModel) variable);
            return true;
        }
        return false;
    }
}
