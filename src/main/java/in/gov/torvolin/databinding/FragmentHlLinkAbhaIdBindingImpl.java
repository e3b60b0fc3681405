/*
 * Binds an HlListViewModel to a layout of five text views and a button, with six MutableLiveData
 * labels on the model each feeding one view. A change in an observed label or in the model ORs a
 * bit into dirtyFlags, and requestRebind schedules a pass. executeBindings takes and clears the
 * bits under the lock, then rereads and rewrites only the views whose bits are set. Bit 128 is the
 * full invalidation the constructor sets, so the first pass fills every view. The slot numbers
 * given to updateRegistration and updateLiveDataRegistration must match the cases in
 * onFieldChange, because a change finds its bit through that slot.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;

import in.gov.torvolin.viewmodels.HlListViewModel;

public class FragmentHlLinkAbhaIdBindingImpl extends FragmentHlLinkAbhaIdBinding {

    /**
     * Extra id-to-slot entries read by mapBindings: the views with these two ids land at indexes 7
     * and 8 of its nine-element array.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit set of views still to refresh. It starts at -1 (every bit set) until the constructor's
     * invalidateAll replaces it with 128; in this class it is read and written only inside
     * synchronized (this).
     */
    public long dirtyFlags = -1L;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.linear_hlrequest, 7);
        viewIds.put(R.id.create_abha_id_holder, 8);
    }

    public FragmentHlLinkAbhaIdBindingImpl(DataBindingComponent data, View view) {
        // Nine slots are mapped; indexes 7 and 8 are filled through viewIds, and the private
        // constructor below casts each slot to its view type.
        this(data, view, ViewDataBinding.mapBindings(data, view, 9, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private FragmentHlLinkAbhaIdBindingImpl(DataBindingComponent data, View view, Object[] objects) {
        // Slot 8 (the create_abha_id_holder view) and slot 4 go to the base class as its
        // LinearLayout and Button; a different view type at either index throws ClassCastException
        // here.
        super(data, view, (LinearLayout) objects[8], (Button) objects[4]);
        LinearLayout linearLayout = (LinearLayout) objects[7];
        this.linkButton.setTag((Object) null);
        ((RelativeLayout) objects[0]).setTag((Object) null);
        this.firstText = (TextView) objects[1];
        this.firstText.setTag((Object) null);
        this.secondText = (TextView) objects[2];
        this.secondText.setTag((Object) null);
        this.thirdText = (TextView) objects[3];
        this.thirdText.setTag((Object) null);
        this.fourthText = (TextView) objects[5];
        this.fourthText.setTag((Object) null);
        this.fifthText = (TextView) objects[6];
        this.fifthText.setTag((Object) null);
        // setRootTag ties this binding to the root view, and invalidateAll then sets bit 128 and
        // requests the first binding pass.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 128 that invalidateAll leaves before the
            // first pass runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 replaces the current bits rather than ORing them in; every mask in
            // executeBindings contains 128, so one pass rewrites all six views.
            this.dirtyFlags = 128;
        }
        this.requestRebind();
    }

    // Sets the dirty bit of the changed observable so the next binding pass refreshes it.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = true;
        // Slot k sets bit 1 << k except where the model takes slot 3: slot 4 (fifthLabel) sets 16
        // and slot 6 (fourthLabel) sets 64. Only fieldId 0 counts; any other id returns false and
        // leaves the bits alone, as does an unknown slot.
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = 1 | this.dirtyFlags;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = 2 | this.dirtyFlags;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 2: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = 4 | this.dirtyFlags;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 3: {
                // Slot 3 is the view model itself, registered by setViewModel. Its bit 8 is in
                // every mask in executeBindings, so a model change rereads all six labels.
                HlListViewModel hlListViewModel = (HlListViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = 8 | this.dirtyFlags;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 4: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = 16 | this.dirtyFlags;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 5: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = 32 | this.dirtyFlags;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 6: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = 64 | this.dirtyFlags;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(HlListViewModel hlListViewModel) {
        // Registering the model as slot 3 before storing it routes the model's own changes to
        // onFieldChange case 3.
        this.updateRegistration(3, hlListViewModel);
        this.viewModel = hlListViewModel;
        synchronized (this) {
            this.dirtyFlags = 8 | this.dirtyFlags;
        }
        // Notifies property listeners of this binding under the fixed id 111, then requestRebind
        // schedules the pass that reads the new model.
        this.notifyPropertyChanged(111);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits in one locked step means a label that changes during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HlListViewModel hlListViewModel = this.viewModel;
        String fourthValue = null;
        String firstValue;
        String secondValue;
        String thirdValue;
        String fifthValue;
        String buttonValue;
        // 255 is the union of all eight bits; with none set every value stays null and no view is
        // written.
        if ((dirtyFlags & 255) != 0) {
            // 137 = 128 | 8 | 1 covers a full invalidation, a new model or a firstLabel change.
            // With no model the LiveData is null, and String.valueOf then turns the null String
            // into the text "null", which firstText shows.
            if ((dirtyFlags & 137) != 0) {
                MutableLiveData firstLiveData;
                if (hlListViewModel != null) {
                    firstLiveData = hlListViewModel.firstLabel;
                } else {
                    firstLiveData = null;
                }
                // Points slot 0's observer at the LiveData the current model holds, so later
                // changes to it arrive at onFieldChange case 0 and set bit 1.
                this.updateLiveDataRegistration(0, firstLiveData);
                firstValue = String.valueOf(firstLiveData != null ? (String) firstLiveData.getValue() : null);
            } else {
                firstValue = null;
            }
            // 138 = 128 | 8 | 2 and 140 = 128 | 8 | 4 follow the same pattern for secondLabel in
            // slot 1 and thirdLabel in slot 2.
            if ((dirtyFlags & 138) != 0) {
                MutableLiveData secondLiveData;
                if (hlListViewModel != null) {
                    secondLiveData = hlListViewModel.secondLabel;
                } else {
                    secondLiveData = null;
                }
                this.updateLiveDataRegistration(1, secondLiveData);
                secondValue = String.valueOf(secondLiveData != null ? (String) secondLiveData.getValue() : null);
            } else {
                secondValue = null;
            }
            if ((dirtyFlags & 140) != 0) {
                MutableLiveData thirdLiveData;
                if (hlListViewModel != null) {
                    thirdLiveData = hlListViewModel.thirdLabel;
                } else {
                    thirdLiveData = null;
                }
                this.updateLiveDataRegistration(2, thirdLiveData);
                thirdValue = String.valueOf(thirdLiveData != null ? (String) thirdLiveData.getValue() : null);
            } else {
                thirdValue = null;
            }
            // 152 = 128 | 16 | 8: fifthLabel sits in slot 4 with bit 16, because slot 3 and bit 8
            // belong to the model.
            if ((dirtyFlags & 152) != 0) {
                MutableLiveData fifthLiveData;
                if (hlListViewModel != null) {
                    fifthLiveData = hlListViewModel.fifthLabel;
                } else {
                    fifthLiveData = null;
                }
                this.updateLiveDataRegistration(4, fifthLiveData);
                fifthValue = String.valueOf(fifthLiveData != null ? (String) fifthLiveData.getValue() : null);
            } else {
                fifthValue = null;
            }
            // 168 = 128 | 32 | 8 covers buttonLabel in slot 5, whose text goes to linkButton.
            if ((dirtyFlags & 168) != 0) {
                MutableLiveData buttonLiveData;
                if (hlListViewModel != null) {
                    buttonLiveData = hlListViewModel.buttonLabel;
                } else {
                    buttonLiveData = null;
                }
                this.updateLiveDataRegistration(5, buttonLiveData);
                buttonValue = String.valueOf(buttonLiveData != null ? (String) buttonLiveData.getValue() : null);
            } else {
                buttonValue = null;
            }
            // 200 = 128 | 64 | 8 covers fourthLabel in slot 6; fourthValue was already null from
            // its declaration, so a skipped branch leaves it null.
            if ((dirtyFlags & 200) != 0) {
                MutableLiveData fourthLiveData;
                if (hlListViewModel != null) {
                    fourthLiveData = hlListViewModel.fourthLabel;
                } else {
                    fourthLiveData = null;
                }
                this.updateLiveDataRegistration(6, fourthLiveData);
                if (fourthLiveData != null) {
                    fourthValue = (String) fourthLiveData.getValue();
                }
                fourthValue = String.valueOf(fourthValue);
            }
        } else {
            fourthValue = null;
            firstValue = null;
            secondValue = null;
            thirdValue = null;
            buttonValue = null;
            fifthValue = null;
        }
        // Each write uses the same mask as its read above, so a view is touched only when its
        // value was recomputed; for flags = 16 only fifthText changes.
        if ((dirtyFlags & 168) != 0) {
            TextViewBindingAdapter.setText(this.linkButton, buttonValue);
        }
        if ((dirtyFlags & 137) != 0) {
            TextViewBindingAdapter.setText(this.firstText, firstValue);
        }
        if ((dirtyFlags & 138) != 0) {
            TextViewBindingAdapter.setText(this.secondText, secondValue);
        }
        if ((dirtyFlags & 140) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, thirdValue);
        }
        if ((dirtyFlags & 200) != 0) {
            TextViewBindingAdapter.setText(this.fourthText, fourthValue);
        }
        if ((dirtyFlags & 152) != 0) {
            TextViewBindingAdapter.setText(this.fifthText, fifthValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((HlListViewModel) variable);
            return true;
        }
        return false;
    }
}
