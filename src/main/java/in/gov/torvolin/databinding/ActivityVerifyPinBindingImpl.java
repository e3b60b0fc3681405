/*
 * Binds five LiveData strings of the PIN view model to the screen's texts and the input hint. Each
 * LiveData is observed at its own index, 0 to 4, and sets its own bit, 1 to 16, in dirtyFlags when
 * it changes; setViewModel() sets bit 32 and invalidateAll() sets 64. executeBindings() takes and
 * clears the bits under the object lock. For each value it re-reads and re-registers it only when
 * that value's own bit, 32 or 64 is set, then writes just those views.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.gov.torvolin.viewmodels.VerifyPinViewModel;

public class ActivityVerifyPinBindingImpl extends ActivityVerifyPinBinding {

    /**
     * Maps two layout ids to slots 6 and 7 of the eight-slot view array.
     */
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray0 = new SparseIntArray();
        viewIdMap = sparseIntArray0;
        sparseIntArray0.put(R.id.toolbar_layout, 6);
        sparseIntArray0.put(R.id.edit_security_pin, 7);
    }

    /**
     * Bits 1 title, 2 hint, 4 label, 8 form state, 16 description, 32 new view model, 64 full
     * refresh; only changed under the object lock.
     */
    public long dirtyFlags;
    public final TextView labelText;
    public final TextView toolbarTitle;
    public final TextView pinLabel;
    public ActivityVerifyPinBindingImpl(DataBindingComponent databindingComponent, View view) {
        // Looks up the layout's eight views into an array that the private constructor unpacks by
        // slot.
        this(databindingComponent, view, ViewDataBinding.mapBindings(databindingComponent, view, 8, null, viewIdMap));
    }

    private ActivityVerifyPinBindingImpl(DataBindingComponent databindingComponent, View view, Object[] viewIdMap0) {
        // Slot 5 is the submit button, 7 the PIN field and 3 its input layout.
        super(databindingComponent, view, (Button)viewIdMap0[5], (TextInputEditText)viewIdMap0[7], (TextInputLayout)viewIdMap0[3]);
        // The slot 6 view is bound as an included toolbar only if the layout has it.
        if (viewIdMap0[6] != null) {
            ToolbarBinding.bind((View)viewIdMap0[6]);
        }
        // All bits stay set only until invalidateAll() at the end replaces them with 64.
        this.dirtyFlags = -1;
        this.submitButton.setTag(null);
        this.pinLayout.setTag(null);
        ((RelativeLayout)viewIdMap0[0]).setTag(null);
        this.labelText = (TextView)viewIdMap0[1];
        this.labelText.setTag(null);
        this.toolbarTitle = (TextView)viewIdMap0[2];
        this.toolbarTitle.setTag(null);
        this.pinLabel = (TextView)viewIdMap0[4];
        this.pinLabel.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    // Re-reads only the LiveData values whose dirty bits are set.
    @Override
    public final void executeBindings() {
        long dirtyFlags_1;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a change flagged during this pass
            // waits for the next one.
            dirtyFlags_1 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        VerifyPinViewModel pinViewModel = this.viewModel;
        String s = null;
        String s1 = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        // Each mask below is one value's own bit plus 32 and 64; example: a hint change alone
        // gives flags 2, so only 2 & 98 is non-zero and just the input hint is re-read and set.
        if((dirtyFlags_1 & 127L) != 0L) {
            if((dirtyFlags_1 & 97L) != 0L) {
                MutableLiveData mutableLiveData0;
                if(pinViewModel == null) {
                    mutableLiveData0 = null;
                }
                else {
                    mutableLiveData0 = pinViewModel.getPinTitle();
                }
                // Moves the observer at index 0 to the current title LiveData so its changes come
                // back as onFieldChange index 0; the other four reads do the same at indexes 1 to
                // 4.
                this.updateLiveDataRegistration(0, mutableLiveData0);
                if(mutableLiveData0 != null) {
                    s = (String)mutableLiveData0.getValue();
                }
                // String.valueOf turns a missing view model or value into the text "null".
                s = String.valueOf(s);
            }
            if((dirtyFlags_1 & 98L) != 0L) {
                MutableLiveData mutableLiveData3;
                if(pinViewModel == null) {
                    mutableLiveData3 = null;
                }
                else {
                    mutableLiveData3 = pinViewModel.getPinHint();
                }
                this.updateLiveDataRegistration(1, mutableLiveData3);
                if(mutableLiveData3 != null) {
                    s3 = (String)mutableLiveData3.getValue();
                }
                s3 = String.valueOf(s3);
            }
            if((dirtyFlags_1 & 100L) != 0L) {
                MutableLiveData mutableLiveData6;
                if(pinViewModel == null) {
                    mutableLiveData6 = null;
                }
                else {
                    mutableLiveData6 = pinViewModel.getPinLabel();
                }
                this.updateLiveDataRegistration(2, mutableLiveData6);
                if(mutableLiveData6 != null) {
                    // This label value skips String.valueOf, so it can reach the submit button as
                    // null.
                    s2 = (String)mutableLiveData6.getValue();
                }
            }
            if((dirtyFlags_1 & 104L) != 0L) {
                MutableLiveData mutableLiveData5;
                if(pinViewModel == null) {
                    mutableLiveData5 = null;
                }
                else {
                    mutableLiveData5 = pinViewModel.getPinFormState();
                }
                this.updateLiveDataRegistration(3, mutableLiveData5);
                if(mutableLiveData5 != null) {
                    s1 = (String)mutableLiveData5.getValue();
                }
                s1 = String.valueOf(s1);
            }
            if((dirtyFlags_1 & 112L) != 0L) {
                MutableLiveData mutableLiveData4;
                if(pinViewModel == null) {
                    mutableLiveData4 = null;
                }
                else {
                    mutableLiveData4 = pinViewModel.getPinDescription();
                }
                this.updateLiveDataRegistration(4, mutableLiveData4);
                if(mutableLiveData4 != null) {
                    s4 = (String)mutableLiveData4.getValue();
                }
                s4 = String.valueOf(s4);
            }
        }
        if((dirtyFlags_1 & 100L) != 0L) {
            // The submit button's text comes from getPinLabel().
            TextViewBindingAdapter.setText(this.submitButton, s2);
        }
        if((dirtyFlags_1 & 98L) != 0L) {
            this.pinLayout.setHint(s3);
        }
        if((dirtyFlags_1 & 97L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, s);
        }
        if((dirtyFlags_1 & 112L) != 0L) {
            // The toolbarTitle view shows getPinDescription(), read under bit 16.
            TextViewBindingAdapter.setText(this.toolbarTitle, s4);
        }
        if((dirtyFlags_1 & 104L) != 0L) {
            // The pinLabel view shows the form state value read under bit 8.
            TextViewBindingAdapter.setText(this.pinLabel, s1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the bindings that depend on the changed LiveData as dirty.
    @Override
    public final boolean onFieldChange(int index, Object object, int number) {
        // Indexes 0 to 4 map to title, hint, label, form state and description; the object is cast
        // to LiveData, matching the observers registered in executeBindings().
        switch(index) {
            case 0: {
                return this.onChangeViewModelPinTitle(((LiveData)object), number);
            }
            case 1: {
                return this.onChangeViewModelPinHint(((LiveData)object), number);
            }
            case 2: {
                return this.onChangeViewModelPinLabel(((LiveData)object), number);
            }
            case 3: {
                return this.onChangeViewModelPinFormState(((LiveData)object), number);
            }
            case 4: {
                return this.onChangeViewModelPinDescription(((LiveData)object), number);
            }
        }
        return false;
    }

    private boolean onChangeViewModelPinDescription(LiveData liveData, int number) {
        // Only change number 0 counts; other numbers return false and leave the flags.
        if(number == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPinFormState(LiveData liveData, int number) {
        if(number == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPinHint(LiveData liveData, int number) {
        if(number == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPinLabel(LiveData liveData, int number) {
        if(number == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPinTitle(LiveData liveData, int number) {
        if(number == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(VerifyPinViewModel verifyPinViewModel) {
        // Marks bit 32, which every read mask includes, so the next pass re-reads all five values
        // from the new model.
        this.viewModel = verifyPinViewModel;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }

        // Announces the change with property id 233 before scheduling the rebind.
        this.notifyPropertyChanged(233);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites earlier bits with 64, which every mask includes, so all five values are
            // re-read.
            dirtyFlags = 64;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; other ids return false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((VerifyPinViewModel) variable);
            return true;
        }
        return false;
    }
}
