/*
 * Binds a FetchAbhaViewModel to the ABHA fetch screen by writing nine of its string getters into
 * text views, radio buttons and a button, and drives the included toolbar binding along with it.
 * The toolbar sits in observable slot 0 and the view model in slot 1. Property callbacks set one
 * dirty bit per getter, setViewModel sets 0x2 and invalidateAll sets 0x800. executeBindings
 * snapshots those bits, calls only the getters whose own bit, 0x2 or 0x800 is set, updates the
 * matching views and then runs the toolbar's pending bindings. Lifecycle owner, invalidation and
 * pending checks are forwarded to the toolbar as well.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.FetchAbhaViewModel;

public class ActivityFetchAbhaBindingImpl extends ActivityFetchAbhaBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Declares that the view at slot 1 contains the app_toolbar layout, whose binding lands in
        // slot 11 of the 19-entry array.
        sIncludes.setIncludes(
                1
                , new String[]{"app_toolbar"}
                , new int[]{11}
                , new int[]{R.layout.app_toolbar}
        );
        // Slots 12 to 18 hold id-only views; of these, the constructor reads only slot 16, the
        // radio group.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fetch_abha_title_layout, 12);
        sViewsWithIds.put(R.id.fetch_abha_all_data_container, 13);
        sViewsWithIds.put(R.id.fetch_abha_get_your_abha_id_title_container, 14);
        sViewsWithIds.put(R.id.fetch_abha_radio_group_container, 15);
        sViewsWithIds.put(R.id.fetch_abha_radio_group, 16);
        sViewsWithIds.put(R.id.fetch_abha_button_container, 17);
        sViewsWithIds.put(R.id.fetch_abha_register_abha_container, 18);
    }


    /**
     * Lives here rather than in the base and is read from slot 2; it shows the view model's title.
     */
    public final TextView headerText;
    /**
     * All ones until invalidateAll() leaves only the full-refresh bit 0x800.
     */
    public long mDirtyFlags = -1L;

    public ActivityFetchAbhaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 matches the array size declared for the included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityFetchAbhaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order; slot 0 is the root
        // MotionLayout and slot 11 the toolbar binding built from the include.
        super(bindingComponent, root, (MaterialRadioButton) bindings[7]
                , (AppBarLayout) bindings[1]
                , (MaterialButton) bindings[8]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[3]
                , (MaterialRadioButton) bindings[5]
                , (MaterialRadioButton) bindings[6]
                , (RadioGroup) bindings[16]
                , (MaterialTextView) bindings[10]
                , (AppToolbarBinding) bindings[11]
                , (MotionLayout) bindings[0]
        );
        this.radioButtonFirst.setTag(null);
        this.appBarLayout.setTag(null);
        this.continueButton.setTag(null);
        this.descriptionText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.radioButtonSecond.setTag(null);
        this.radioButtonThird.setTag(null);
        this.registerText.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this binding.
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        this.motionLayout.setTag(null);
        this.headerText = (TextView) bindings[2];
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also counts as pending when only the included toolbar has work.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x800 appears in every update mask, so the next pass rewrites all nine views; the
            // toolbar is invalidated too so that it refreshes in the same pass.
            mDirtyFlags = 0x800L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar binding and slot 1 the view model registered by setViewModel;
        // other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeAppToolbar((AppToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModel((FetchAbhaViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppToolbar(AppToolbarBinding AppToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 lies outside 0xffe, so a toolbar change alone re-reads no getter and
                // only reaches executeBindingsOn.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Field id 0 marks the whole view model dirty, the others one property each.
    private boolean onChangeViewModel(FetchAbhaViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 95) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 98) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // An unknown property id sets nothing and returns false, so no rebind follows.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes during the pass set new bits for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelGetUsingLabel = null;
        java.lang.String viewModelRegisterLabel = null;
        java.lang.String viewModelCardSubtitle = null;
        java.lang.String viewModelAbhaNumberLabel = null;
        java.lang.String viewModelAbhaAddressLabel = null;
        java.lang.String viewModelContinueLabel = null;
        java.lang.String viewModelMobileHint = null;
        java.lang.String viewModelNoAbhaPrompt = null;
        FetchAbhaViewModel viewModel = this.viewModel;

        // 0xffe is every bit except the toolbar's 0x1.
        if ((dirtyFlags & 0xffeL) != 0) {


            // Each mask is one property bit plus 0x2 and 0x800, so either a view model swap or
            // invalidateAll reruns every getter.
            if ((dirtyFlags & 0x806L) != 0) {

                    // With a null view model every label stays null, and the views below are set
                    // to null text.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x812L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUsingLabel
                        viewModelGetUsingLabel = viewModel.getGetUsingLabel();
                    }
            }
            // Example: id 96 leaves dirtyFlags at 0x8, and only 0x80a shares a bit with it, so
            // getCardSubtitle is the sole getter called and titleText the sole view written.
            if ((dirtyFlags & 0x80aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardSubtitle
                        viewModelCardSubtitle = viewModel.getCardSubtitle();
                    }
            }
            if ((dirtyFlags & 0x882L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.abhaAddressLabel
                        viewModelAbhaAddressLabel = viewModel.getAbhaAddressLabel();
                    }
            }
            if ((dirtyFlags & 0x902L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.continueLabel
                        viewModelContinueLabel = viewModel.getContinueLabel();
                    }
            }
            if ((dirtyFlags & 0x822L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileHint
                        viewModelMobileHint = viewModel.getMobileHint();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noAbhaPrompt
                        viewModelNoAbhaPrompt = viewModel.getNoAbhaPrompt();
                    }
            }
            if ((dirtyFlags & 0x842L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.abhaNumberLabel
                        viewModelAbhaNumberLabel = viewModel.getAbhaNumberLabel();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerLabel
                        viewModelRegisterLabel = viewModel.getRegisterLabel();
                    }
            }
        }
        // Writes happen after all reads, each under the same mask as its read.
        if ((dirtyFlags & 0x882L) != 0) {

            TextViewBindingAdapter.setText(this.radioButtonFirst, viewModelAbhaAddressLabel);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            TextViewBindingAdapter.setText(this.continueButton, viewModelContinueLabel);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, viewModelNoAbhaPrompt);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelGetUsingLabel);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelCardSubtitle);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            TextViewBindingAdapter.setText(this.radioButtonSecond, viewModelMobileHint);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            TextViewBindingAdapter.setText(this.radioButtonThird, viewModelAbhaNumberLabel);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.registerText, viewModelRegisterLabel);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            TextViewBindingAdapter.setText(this.headerText, viewModelTitle);
        }
        // Runs after this binding's own writes and flushes whatever the toolbar binding has
        // pending.
        executeBindingsOn(this.appBar);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes LiveData with the same owner.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(FetchAbhaViewModel ViewModel) {
        // Moves slot 1 onto the new model, so its property changes reach onChangeViewModel;
        // passing null stops observing.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 is in all nine masks, so every getter is read again from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted, and other ids return false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((FetchAbhaViewModel) variable);
            return true;
        }
        return false;
    }
}
