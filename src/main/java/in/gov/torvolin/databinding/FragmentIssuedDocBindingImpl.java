/*
 * Binds an IssuedDocViewModel to the issued-documents screen, where four ObservableString values
 * on the model become the avatar's content description, the search field's hint and the text of
 * two text views. Changes arrive through onFieldChange, which ORs a bit into dirtyFlags.
 * executeBindings snapshots and clears the bits, rereads only the values whose masks match and
 * finishes by running the included custom_nodata_drive binding. hasPendingBindings and
 * invalidateAll also reach into that included binding, so both rely on it being non-null.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.support.ObservableString;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

import in.gov.torvolin.viewmodels.IssuedDocViewModel;

/**
 * Dirty bits: 1 imageDescription (slot 0), 2 toolbarBinding (slot 1), 4 searchHint (slot 2), 8
 * secondLabel (slot 3), 16 firstLabel (slot 4), 32 the view model, 64 a full invalidation.
 */
public class FragmentIssuedDocBindingImpl extends FragmentIssuedDocBinding {
    /**
     * Include table: the view at index 5 hosts custom_nodata_drive, and mapBindings puts that
     * layout's binding at index 6.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Gives each listed id its slot, 7 through 25, in the 26-element array that mapBindings
     * returns.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 (all bits) until the constructor's invalidateAll replaces it with 64.
     */
    public long dirtyFlags = -1;

    public FragmentIssuedDocBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 26 slots are mapped; indexes 0 to 6 are the ones the private constructor casts directly,
        // and the rest come from viewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 26, includes, viewIds));
    }

    private FragmentIssuedDocBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Argument order must match the base constructor: slot 20 becomes imageView, 0 the
        // MotionLayout, 24 the RecyclerView, 6 the included binding, 1 avatarImage, 11 thumbImage,
        // 19 revealLayout, 4 inputField, 23 titleText, 3 secondText and 2 thirdText. A mismatch
        // fails with ClassCastException or binds the wrong view.
        super(dataBindingComponent, view, (ImageView) bindings[20], (MotionLayout) bindings[0], (RecyclerView) bindings[24], (CustomNodataDriveBinding) bindings[6], (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[11], (CircularRevealRelativeLayout) bindings[19], (AppCompatEditText) bindings[4], (TextView) bindings[23], (TextView) bindings[3], (TextView) bindings[2]);
        ProgressBar authDocsProgressBar = (ProgressBar) bindings[22];
        ShapeableImageView emblum = (ShapeableImageView) bindings[15];
        ShapeableImageView emblumAfter = (ShapeableImageView) bindings[8];
        TextView getMoreIssued = (TextView) bindings[25];
        LinearLayout imageContainer = (LinearLayout) bindings[13];
        ShapeableImageView notification = (ShapeableImageView) bindings[18];
        ShapeableImageView notificationAfter = (ShapeableImageView) bindings[12];
        NestedScrollView scrollView = (NestedScrollView) bindings[21];
        ShapeableImageView toolbarImage = (ShapeableImageView) bindings[17];
        ShapeableImageView toolbarImageAfter = (ShapeableImageView) bindings[10];
        CircularRevealRelativeLayout toolbarImageContainerAfter = (CircularRevealRelativeLayout) bindings[7];
        CircularRevealRelativeLayout toolbarImageContainerBefore = (CircularRevealRelativeLayout) bindings[14];
        View divider = (View) bindings[16];
        View dividerAfter = (View) bindings[9];
        this.motionLayout.setTag(null);
        // setContainedBinding makes this binding the container of the included one.
        ViewDataBinding includedBinding = this.toolbarBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((LinearLayout) bindings[5]).setTag(null);
        this.avatarImage.setTag(null);
        this.inputField.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(view);
        // invalidateAll sets bit 64 and resets the included binding, so the first pass fills all
        // four bound values.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding or in the included one counts; the include is checked
            // only when this binding's own bits are clear.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is in every mask in executeBindings, so it forces all four values to be reread;
            // the included binding is invalidated too, because its bits are kept separately from
            // these.
            this.dirtyFlags = 64;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The nested checks map slot k to bit 1 << k, so slot 0 sets 1 and slot 4 sets 16. Each
        // branch returns false for a fieldId other than 0, as does any slot above 4.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        ObservableString liveData = (ObservableString) obj;
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 16;
                        }
                        return true;
                    }
                    ObservableString liveData2 = (ObservableString) obj;
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                ObservableString liveData3 = (ObservableString) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            // Slot 1 receives changes from the included binding, not from an ObservableString.
            CustomNodataDriveBinding customNodataDriveBinding = (CustomNodataDriveBinding) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                // Bit 2 is in none of the masks in executeBindings. The call on toolbarBinding at
                // the end of that method runs on every pass, whatever the flags.
                this.dirtyFlags |= 2;
            }
            return true;
        }
        ObservableString liveData4 = (ObservableString) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(IssuedDocViewModel issuedDocViewModel) {
        // The model itself is not registered as an observable slot, so only a call to this setter
        // sets bit 32.
        this.viewModel = issuedDocViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        // Notifies property listeners with the fixed id 117 before scheduling the pass.
        notifyPropertyChanged(117);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and zeroing the bits in one locked step leaves changes that arrive mid-pass to
        // the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IssuedDocViewModel issuedDocViewModel = this.viewModel;
        String firstLabelValue = null;
        String imageDescriptionValue;
        String searchHintValue;
        String secondLabelValue;
        // 125 = 64 | 32 | 16 | 8 | 4 | 1, so a pass for any of the four strings or the model
        // enters this block.
        if ((flags & 125) != 0) {
            // 97 = 64 | 32 | 1 covers a full invalidation, a new model or a refresh-label change.
            // With no model the value becomes the text "null", because String.valueOf is given a
            // null String.
            if ((flags & 97) != 0) {
                ObservableString imageDescriptionLiveData;
                if (issuedDocViewModel != null) {
                    imageDescriptionLiveData = issuedDocViewModel.getRefreshLabel();
                } else {
                    imageDescriptionLiveData = null;
                }
                // Points slot 0 at the model's current ObservableString, so its next change
                // reaches onFieldChange with localFieldId 0 and sets bit 1.
                this.updateRegistration(0, imageDescriptionLiveData);
                imageDescriptionValue = String.valueOf(imageDescriptionLiveData != null ? (String) imageDescriptionLiveData.getValue() : null);
            } else {
                imageDescriptionValue = null;
            }
            // 100 = 64 | 32 | 4 selects the search hint in slot 2, and 104 = 64 | 32 | 8 selects
            // the getItActNotice value in slot 3.
            if ((flags & 100) != 0) {
                ObservableString searchHintLiveData;
                if (issuedDocViewModel != null) {
                    searchHintLiveData = issuedDocViewModel.getSearchHint();
                } else {
                    searchHintLiveData = null;
                }
                this.updateRegistration(2, searchHintLiveData);
                searchHintValue = String.valueOf(searchHintLiveData != null ? (String) searchHintLiveData.getValue() : null);
            } else {
                searchHintValue = null;
            }
            if ((flags & 104) != 0) {
                ObservableString secondLabelLiveData;
                if (issuedDocViewModel != null) {
                    secondLabelLiveData = issuedDocViewModel.getItActNotice();
                } else {
                    secondLabelLiveData = null;
                }
                this.updateRegistration(3, secondLabelLiveData);
                secondLabelValue = String.valueOf(secondLabelLiveData != null ? (String) secondLabelLiveData.getValue() : null);
            } else {
                secondLabelValue = null;
            }
            // 112 = 64 | 32 | 16. The firstLabel value is written to thirdText below, not to
            // titleText.
            if ((flags & 112) != 0) {
                ObservableString firstLabelLiveData;
                if (issuedDocViewModel != null) {
                    firstLabelLiveData = issuedDocViewModel.getIssuedDocsTitle();
                } else {
                    firstLabelLiveData = null;
                }
                this.updateRegistration(4, firstLabelLiveData);
                // A null observable leaves firstLabelValue at its initial null, which
                // String.valueOf then turns into "null".
                if (firstLabelLiveData != null) {
                    firstLabelValue = (String) firstLabelLiveData.getValue();
                }
                firstLabelValue = String.valueOf(firstLabelValue);
            }
        } else {
            firstLabelValue = null;
            imageDescriptionValue = null;
            secondLabelValue = null;
            searchHintValue = null;
        }
        // Each write repeats its read mask, so a view changes only when its value was recomputed;
        // for flags = 8 only secondText is written.
        if ((flags & 97) != 0 && android.os.Build.VERSION.SDK_INT >= 4) {
            this.avatarImage.setContentDescription(imageDescriptionValue);
        }
        if ((flags & 100) != 0) {
            this.inputField.setHint(searchHintValue);
        }
        if ((flags & 104) != 0) {
            TextViewBindingAdapter.setText(this.secondText, secondLabelValue);
        }
        if ((flags & 112) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, firstLabelValue);
        }
        executeBindingsOn(this.toolbarBinding);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(26);
        includes = includedLayouts;
        // Index 5 is the include's parent view, the name and layout id say what is inflated there,
        // and 6 is the slot its binding takes.
        includedLayouts.setIncludes(5, new String[]{"custom_nodata_drive"}, new int[]{6}, new int[]{com.torvolin.android.R.layout.custom_nodata_drive});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.torvolin.android.R.id.toolbar_image_container_after, 7);
        sparseIntArray.put(com.torvolin.android.R.id.emblum_after, 8);
        sparseIntArray.put(com.torvolin.android.R.id.view_after, 9);
        sparseIntArray.put(com.torvolin.android.R.id.toolbar_image_after, 10);
        sparseIntArray.put(com.torvolin.android.R.id.search_after, 11);
        sparseIntArray.put(com.torvolin.android.R.id.notification_after, 12);
        sparseIntArray.put(com.torvolin.android.R.id.image_container, 13);
        sparseIntArray.put(com.torvolin.android.R.id.toolbar_image_container_before, 14);
        sparseIntArray.put(com.torvolin.android.R.id.emblum, 15);
        sparseIntArray.put(com.torvolin.android.R.id.view, 16);
        sparseIntArray.put(com.torvolin.android.R.id.toolbar_image, 17);
        sparseIntArray.put(com.torvolin.android.R.id.notification, 18);
        sparseIntArray.put(com.torvolin.android.R.id.search_container, 19);
        sparseIntArray.put(com.torvolin.android.R.id.clear_search_image, 20);
        sparseIntArray.put(com.torvolin.android.R.id.scroll_view, 21);
        sparseIntArray.put(com.torvolin.android.R.id.authDocsProgressBar, 22);
        sparseIntArray.put(com.torvolin.android.R.id.total_issued_doc_text, 23);
        sparseIntArray.put(com.torvolin.android.R.id.issued_recyclerView, 24);
        sparseIntArray.put(com.torvolin.android.R.id.get_more_issued, 25);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and the variable is not set.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((IssuedDocViewModel) variable);
            return true;
        }
        return false;
    }
}
