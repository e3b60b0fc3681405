/*
 * Binds the pre-scan screen's six text-bearing views to string LiveData on a PreScanViewModel and
 * also drives the binding of an included toolbar layout. Changes arrive through onFieldChange or
 * setViewModel, which set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and re-reads only the LiveData whose own bit is set, or all of them when the
 * view-model bit 0x80 or the full-invalidate bit 0x100 is set. The toolbar binding shares this
 * binding's lifecycle owner, invalidation and pending state, so callers only need to drive this
 * outer binding.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import in.gov.torvolin.qrscanner.viewmodel.PreScanViewModel;

@SuppressWarnings("unchecked")
public class ActivityPreScanBindingImpl extends ActivityPreScanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Sized for the 15 binding slots mapBindings fills; setIncludes records that the
        // app_toolbar layout sits inside the view at slot 1 and that its binding goes to slot 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(
                1,
                new String[]{"app_toolbar"},
                new int[]{8},
                new int[]{com.torvolin.android.R.layout.app_toolbar});
        // Views that have ids but no binding expressions get slots 9 to 14, after the bound views
        // at 0 to 8; of these, slots 10 and 11 are handed to the superclass below.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.torvolin.android.R.id.scroll_view, 9);
        viewIdMap.put(com.torvolin.android.R.id.iv_qr, 10);
        viewIdMap.put(com.torvolin.android.R.id.ll_recent, 11);
        viewIdMap.put(com.torvolin.android.R.id.rv_qr_history, 12);
        viewIdMap.put(com.torvolin.android.R.id.bottom_appbar_container, 13);
        viewIdMap.put(com.torvolin.android.R.id.scan_qr_bottom_bar, 14);
    }
    /**
     * One bit per observed source: 0x1 and 0x4 to 0x40 for the label LiveData at local field ids 0
     * and 2 to 6, 0x80 for the view model and 0x100 for a full invalidation. Starts with every bit
     * set, and the constructor's invalidateAll then replaces it with 0x100.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;

    public ActivityPreScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 15-slot array that the private
        // constructor reads views from by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    private ActivityPreScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass fields are filled by slot: the image at 10, the recent-list layout at 11, the
        // app bar at 1, the action button at 7, the root layout at 0, the header text at 2 and the
        // toolbar binding at 8.
        super(bindingComponent, root
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (in.gov.torvolin.databinding.AppToolbarBinding) bindings[8]
            );
        this.firstText = (android.widget.TextView) bindings[3];
        // Clearing the tag removes the marker mapBindings used to locate this view; every bound
        // view gets the same treatment.
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[4];
        this.secondText.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[5];
        this.thirdText.setTag(null);
        this.fourthText = (android.widget.TextView) bindings[6];
        this.fourthText.setTag(null);
        this.appBar.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        ViewDataBinding containedBinding = this.appToolbar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means a change that lands while views are
        // being set marks a fresh bit for the next pass instead of being lost.
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        PreScanViewModel model = viewModel;
        // Starts as null because the 0x1c0 branch below only assigns it when the third-label
        // LiveData exists.
        String thirdLabelValue = null;
        String secondLabelValue;
        String fourthLabelValue;
        String headerLabelValue;
        String buttonLabelValue;
        String firstLabelValue;
        // 0x1fd covers every bit except 0x2, which no label reads. Each label is re-read only when
        // its own bit, 0x80 or 0x100 is set. Example: the header LiveData fires, onFieldChange
        // sets 0x8, so dirty is 0x8; only the 0x188 test passes, header text is reset and the
        // other five views are left alone.
        if ((0x1fdL & dirty) != 0L) {
            if ((dirty & 0x181L) != 0L) {
                MutableLiveData secondLabel = model != null ? model.getSecondLabel() : null;
                // Re-registering on every pass moves the observer to the current LiveData; with no
                // view model, null is registered and the view is given a null string.
                updateLiveDataRegistration(0, secondLabel);
                secondLabelValue = secondLabel != null ? (String) secondLabel.getValue() : null;
            } else {
                secondLabelValue = null;
            }
            if ((dirty & 0x184L) != 0L) {
                MutableLiveData fourthLabel = model != null ? model.getFourthLabel() : null;
                updateLiveDataRegistration(2, fourthLabel);
                fourthLabelValue = fourthLabel != null ? (String) fourthLabel.getValue() : null;
            } else {
                fourthLabelValue = null;
            }
            if ((dirty & 0x188L) != 0L) {
                MutableLiveData headerLabel = model != null ? model.getHeaderLabel() : null;
                updateLiveDataRegistration(3, headerLabel);
                headerLabelValue = headerLabel != null ? (String) headerLabel.getValue() : null;
            } else {
                headerLabelValue = null;
            }
            if ((dirty & 0x190L) != 0L) {
                MutableLiveData buttonLabel = model != null ? model.getButtonLabel() : null;
                updateLiveDataRegistration(4, buttonLabel);
                buttonLabelValue = buttonLabel != null ? (String) buttonLabel.getValue() : null;
            } else {
                buttonLabelValue = null;
            }
            if ((dirty & 0x1a0L) != 0L) {
                MutableLiveData firstLabel = model != null ? model.getFirstLabel() : null;
                updateLiveDataRegistration(5, firstLabel);
                firstLabelValue = firstLabel != null ? (String) firstLabel.getValue() : null;
            } else {
                firstLabelValue = null;
            }
            if ((dirty & 0x1c0L) != 0L) {
                MutableLiveData thirdLabel = model != null ? model.getThirdLabel() : null;
                updateLiveDataRegistration(6, thirdLabel);
                if (thirdLabel != null) {
                    thirdLabelValue = (String) thirdLabel.getValue();
                }
            }
        } else {
            thirdLabelValue = null;
            secondLabelValue = null;
            fourthLabelValue = null;
            headerLabelValue = null;
            firstLabelValue = null;
            buttonLabelValue = null;
        }
        // Views are written only for bits in this snapshot, using the same masks that decided the
        // reads, so a label skipped above is never overwritten with null.
        if ((0x1a0L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.firstText, firstLabelValue);
        }
        if ((dirty & 0x181L) != 0L) {
            TextViewBindingAdapter.setText(this.secondText, secondLabelValue);
        }
        if ((0x1c0L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.thirdText, thirdLabelValue);
        }
        if ((dirty & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthText, fourthLabelValue);
        }
        if ((0x190L & dirty) != 0L) {
            // The button gets the same label both as its hint and as its text.
            this.actionButton.setHint(buttonLabelValue);
            TextViewBindingAdapter.setText(this.actionButton, buttonLabelValue);
        }
        if ((dirty & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, headerLabelValue);
        }
        // Runs the included toolbar's pending bindings after this binding's own views are set.
        executeBindingsOn(this.appToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since executeBindings runs it as
        // well.
        if (this.appToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every label mask, so the next pass re-reads all six labels; the toolbar
            // is invalidated too so both refresh together.
            dirtyFlags = 256L;
        }
        this.appToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration, and
        // fieldId 0 means the whole source changed. Each label slot marks only its own bit and
        // returns true to ask for a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            // Slot 7 is the view model itself: fieldId 0 marks 0x80 so all labels are re-read,
            // while each listed property id marks just one label bit (172 header, 171 first, 170
            // second, 175 third, 235 fourth, 169 button); any other id returns false and triggers
            // no rebind.
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                } else if (fieldId == 172) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else if (fieldId == 171) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else if (fieldId == 170) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                } else if (fieldId == 175) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else if (fieldId == 235) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else if (fieldId == 169) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    return false;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Forwarding the owner keeps the toolbar's LiveData observers on the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(owner);
        this.appToolbar.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(@Nullable PreScanViewModel viewModel) {
        // Registering at slot 7 before storing the model moves property-change listening to the
        // new object; bit 0x80 then forces every label to be re-read from it.
        updateRegistration(7, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(237);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is handled; any other id returns false, and a value that is
        // not a PreScanViewModel fails the cast.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((PreScanViewModel) variable);
            return true;
        }
        return false;
    }
}
