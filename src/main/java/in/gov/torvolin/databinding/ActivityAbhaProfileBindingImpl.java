/*
 * Implements the ABHA profile binding. The public constructor walks the inflated layout into a
 * 25-slot array, hands the slots to the parent in a fixed order, clears view tags, adopts the
 * toolbar binding and calls invalidateAll for a first full pass. After that, setViewModel and
 * view-model property changes set bits in mDirtyFlags under the instance lock. executeBindings
 * consumes those bits and rewrites only the affected texts: seven labels from the view model, one
 * of which also becomes the content description of the image in slot 2. The toolbar binding runs
 * last in each pass.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

public class ActivityAbhaProfileBindingImpl extends ActivityAbhaProfileBinding  {

    /**
     * 25 slots: the toolbar include takes slot 10 inside the view at slot 1, the views found by id
     * take slots 11 to 24, and the rest of the array holds the other layout views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1,
            new String[] {"app_toolbar"},
            new int[] {10},
            new int[] {com.torvolin.android.R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvolin.android.R.id.abha_profile_main_data_container, 11);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_profile_data_container, 12);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_profile_photo_imageview, 13);
        sViewsWithIds.put(com.torvolin.android.R.id.profile_qr_imageview, 14);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_profile_name_textview, 15);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_profile_abha_number_textview, 16);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_profile_abha_address_textview, 17);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_profile_my_health_records_title, 18);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_profile_incoming_records_container, 19);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_profile_incoming_folder_image, 20);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_profile_incoming_forward_arrow, 21);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_profile_uploaded_records_container, 22);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_profile_upload_folder_image, 23);
        sViewsWithIds.put(com.torvolin.android.R.id.abha_profile_upload_forward_arrow, 24);
    }
    // Dirty bits: 0x1 toolbar, 0x2 view model, 0x4..0x100 single view model texts, 0x200 invalidate all
    public long mDirtyFlags = -1L;
    public final ShapeableImageView mboundView2;

    /**
     * mapBindings fills one array slot per index used in sIncludes and sViewsWithIds; the private
     * constructor then reads every view from that array.
     */
    public ActivityAbhaProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAbhaProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor; for example, slot 5 becomes
        // abhaAddressTitleTv and slot 17 becomes abhaProfileAbhaAddressTextview.
        super(bindingComponent, root
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[17]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[16]
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[8]
            , (CircularRevealLinearLayout) bindings[19]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[15]
            , (ShapeableImageView) bindings[13]
            , (AppToolbarBinding) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (CircularRevealLinearLayout) bindings[22]
            , (MaterialButton) bindings[6]
            , (ShapeableImageView) bindings[14]
            );
        // Views without a field of their own are still type-checked
        CircularRevealCardView dataContainer = (CircularRevealCardView) bindings[12];
        // If a layout change gives one of these views a different class, construction fails here
        // with ClassCastException.
        ShapeableImageView incomingFolderImage = (ShapeableImageView) bindings[20];
        ImageView incomingForwardArrow = (ImageView) bindings[21];
        CircularRevealRelativeLayout mainDataContainer = (CircularRevealRelativeLayout) bindings[11];
        CircularRevealLinearLayout myHealthRecordsTitle = (CircularRevealLinearLayout) bindings[18];
        ShapeableImageView uploadFolderImage = (ShapeableImageView) bindings[23];
        ImageView uploadForwardArrow = (ImageView) bindings[24];
        // Resets the tag of each view this binding writes to or keeps a field for, so no layout
        // tag lingers on those views.
        this.abhaAddressTitleTv.setTag(null);
        this.abhaNumberTitleTv.setTag(null);
        this.appBarLayout.setTag(null);
        this.incomingRecordsTitleTv.setTag(null);
        this.profileTitleTv.setTag(null);
        this.profileSubtitleTv.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbarInclude;
        if (toolbarBinding != null) {
            // Marks the toolbar binding as contained in this one, so its rebind requests go
            // through this binding.
            setContainedBinding(toolbarBinding);
        }
        this.rootLayout.setTag(null);
        this.uploadedRecordsTitleTv.setTag(null);
        this.viewAbhaCardButton.setTag(null);
        // Slot 2 has no field in the parent; it is kept here only to receive the profile title as
        // its content description.
        this.mboundView2 = (ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Replaces the initial -1 flags with the invalidate-all bit 0x200 and schedules the first
        // pass, which sets every label.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets a
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginAbhaViewModel viewModel = mViewModel;
        String viewModelProfileSubtitle;
        String viewModelDownloadButtonText;
        String viewModelAbhaNumberTitle;
        String viewModelIncomingRecordsTitle;
        String viewModelUploadedRecordsTitle;
        String viewModelAbhaAddressTitle;
        String viewModelProfileTitle;

        // 0x3fe is every bit except the toolbar bit 0x1, so a toolbar-only change skips all
        // view-model getters.
        if ((dirtyFlags & 0x3feL) != 0L) {
            // Each text uses a mask of 0x200 and 0x2 plus its own bit; 0x242 is 0x200 + 0x40 +
            // 0x2. If only field 24 changed, the flags are 0x40: this getter runs, the other six
            // values stay null, and their setText calls are skipped because their masks miss 0x40.
            viewModelProfileSubtitle = (dirtyFlags & 0x242L) != 0L && viewModel != null ? viewModel.getMyHealthRecordsLabel() : null;
            viewModelDownloadButtonText = (dirtyFlags & 0x222L) != 0L && viewModel != null ? viewModel.getViewCardLabel() : null;
            viewModelAbhaNumberTitle = (dirtyFlags & 0x20aL) != 0L && viewModel != null ? viewModel.getAbhaNumberLabel() : null;
            viewModelIncomingRecordsTitle = (dirtyFlags & 0x282L) != 0L && viewModel != null ? viewModel.getIncomingRecordsLabel() : null;
            viewModelUploadedRecordsTitle = (dirtyFlags & 0x302L) != 0L && viewModel != null ? viewModel.getUploadedRecordsLabel() : null;
            viewModelAbhaAddressTitle = (dirtyFlags & 0x212L) != 0L && viewModel != null ? viewModel.getAbhaAddressLabel() : null;
            // Mask 0x206 holds the profile title bit 0x4; the same value later goes to both
            // profileTitleTv and the image in slot 2.
            if ((dirtyFlags & 0x206L) != 0L && viewModel != null) {
                viewModelProfileTitle = viewModel.getKycVerifiedLabel();
            } else {
                viewModelProfileTitle = null;
            }
        } else {
            viewModelProfileTitle = null;
            viewModelProfileSubtitle = null;
            viewModelDownloadButtonText = null;
            viewModelAbhaNumberTitle = null;
            viewModelAbhaAddressTitle = null;
            viewModelIncomingRecordsTitle = null;
            viewModelUploadedRecordsTitle = null;
        }
        // With a null view model the masks still match, so the labels are cleared to null rather
        // than left as they were.
        if ((dirtyFlags & 0x212L) != 0L) {
            TextViewBindingAdapter.setText(this.abhaAddressTitleTv, viewModelAbhaAddressTitle);
        }
        if ((dirtyFlags & 0x20aL) != 0L) {
            TextViewBindingAdapter.setText(this.abhaNumberTitleTv, viewModelAbhaNumberTitle);
        }
        if ((dirtyFlags & 0x282L) != 0L) {
            TextViewBindingAdapter.setText(this.incomingRecordsTitleTv, viewModelIncomingRecordsTitle);
        }
        if ((dirtyFlags & 0x206L) != 0L) {
            TextViewBindingAdapter.setText(this.profileTitleTv, viewModelProfileTitle);
            // The content description is set only when the build SDK version is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(viewModelProfileTitle);
            }
        }
        if ((dirtyFlags & 0x242L) != 0L) {
            TextViewBindingAdapter.setText(this.profileSubtitleTv, viewModelProfileSubtitle);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.uploadedRecordsTitleTv, viewModelUploadedRecordsTitle);
        }
        if ((dirtyFlags & 0x222L) != 0L) {
            TextViewBindingAdapter.setText(this.viewAbhaCardButton, viewModelDownloadButtonText);
        }
        // The toolbar binding runs its own pending work after all labels are written.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 512 is 0x200, which every view-model mask includes, so the next pass refreshes all
            // seven labels even when their values are unchanged.
            mDirtyFlags = 512L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * For the view model, each property id maps to one bit: 118 to 0x4 for the profile title, 28
     * to 0x8 for the number title, 10 to 0x10 for the address title, 234 to 0x20 for the card
     * button, 24 to 0x40 for the subtitle, 18 to 0x80 for the incoming title and 34 to 0x100 for
     * the uploaded title. Field id 0 sets 0x2, which refreshes all of them.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LoginAbhaViewModel viewModel = (LoginAbhaViewModel) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                }
            } else if (fieldId == 118) {
                synchronized(this) {
                    mDirtyFlags |= 4L;
                }
            } else if (fieldId == 28) {
                synchronized(this) {
                    mDirtyFlags |= 8L;
                }
            } else if (fieldId == 10) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            } else if (fieldId == 234) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            } else if (fieldId == 24) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            } else if (fieldId == 18) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            } else {
                // An unknown property id changes no flags and returns false, so no rebind follows.
                if (fieldId != 34) {
                    return changed;
                }
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            }
            return true;
        }
        AppToolbarBinding toolbar = (AppToolbarBinding) object;
        // A toolbar change marks bit 0x1 only for field id 0; that bit triggers no label work
        // here, only the toolbar's own pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to the toolbar binding as well, so its bound values follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(LoginAbhaViewModel viewModel) {
        // Registers the new view model under local id 1, replacing any listener on the previous
        // one.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in every view-model mask, so a new view model, or null, rewrites all
            // seven labels on the next pass.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; for any other id this returns false and leaves the
        // binding untouched.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((LoginAbhaViewModel) variable);
            return true;
        }
        return false;
    }
}
