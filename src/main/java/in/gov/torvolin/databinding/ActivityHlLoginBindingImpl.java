/*
 * Binds the login screen's title, subtitle, three option labels and action button text to six live
 * data values on HlLoginViewodel. Each value is observed under its own slot; a change reaches
 * onFieldChange, which routes by slot to a handler that sets one dirty bit, and the base class
 * then schedules executeBindings. That method takes and clears the dirty bits under the lock,
 * re-reads only the values whose own bit, the model bit or the full-rebind bit is set, and writes
 * each into its view. setViewModel and invalidateAll set the model and full-rebind bits so that
 * every value is re-read.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.gov.torvolin.viewmodels.HlLoginViewodel;

public class ActivityHlLoginBindingImpl
extends ActivityHlLoginBinding {
    /**
     * Maps the 15 layout ids to slots 8 to 22 of the 23-slot array that mapBindings fills.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Bits 0-5 track the view model's live data, bit 6 the view model itself, bit 7 a full rebind.
    public long dirtyFlags = -1L;
    /**
     * Found by slot position rather than by id, and kept as a field because executeBindings writes
     * the title into it; subtitleTextView below is found the same way.
     */
    public final TextView titleTextView;
    public final TextView subtitleTextView;

    static {
        viewsWithIds.put(com.torvolin.android.R.id.toolbar_layout, 8);
        viewsWithIds.put(com.torvolin.android.R.id.error_layout, 9);
        viewsWithIds.put(com.torvolin.android.R.id.progress_layout, 10);
        viewsWithIds.put(com.torvolin.android.R.id.title_holder, 11);
        viewsWithIds.put(com.torvolin.android.R.id.abha_text_holder, 12);
        viewsWithIds.put(com.torvolin.android.R.id.abha_number_text, 13);
        viewsWithIds.put(com.torvolin.android.R.id.all_data_holder, 14);
        viewsWithIds.put(com.torvolin.android.R.id.auth_chooser_holder, 15);
        viewsWithIds.put(com.torvolin.android.R.id.recyclerView_authmodes, 16);
        viewsWithIds.put(com.torvolin.android.R.id.radio_group_validate, 17);
        viewsWithIds.put(com.torvolin.android.R.id.edit_hlotp_holder, 18);
        viewsWithIds.put(com.torvolin.android.R.id.enter_hlotp_text, 19);
        viewsWithIds.put(com.torvolin.android.R.id.hl_password_otp_holder, 20);
        viewsWithIds.put(com.torvolin.android.R.id.hl_enter_otp_mobile, 21);
        viewsWithIds.put(com.torvolin.android.R.id.wait_for_otp_text, 22);
    }

    public ActivityHlLoginBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and returns a 23-entry array indexed by slot,
        // placing views with ids by way of viewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 23, null, viewsWithIds));
    }

    private ActivityHlLoginBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts follow slot numbers: slot 7 is the action button and slots 4, 5 and 6 are the
        // first, second and third option radios. The error and progress slots are wrapped in their
        // own bindings only when present; otherwise null is passed.
        super(dataBindingComponent, view, (TextInputEditText) bindings[13], (TextInputLayout) bindings[12], (LinearLayout) bindings[14], (TextView) bindings[19], bindings[9] != null ? CustomErrorBinding.bind((View) bindings[9]) : null, (TextInputEditText) bindings[21], (TextInputLayout) bindings[20], (Button) bindings[7], bindings[10] != null ? ProgressBinding.bind((View) bindings[10]) : null, (RadioButton) bindings[6], (RadioButton) bindings[5], (RadioButton) bindings[4], (RecyclerView) bindings[16], (TextView) bindings[22]);
        // The toolbar binding is created but not stored, so no field exposes its views.
        if (bindings[8] != null) {
            ToolbarBinding.bind((View) bindings[8]);
        }
        // Slots 0 to 7 have no id entry; these calls clear the tags that marked those views for
        // the lookup.
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.titleTextView = (TextView) bindings[2];
        this.titleTextView.setTag(null);
        this.subtitleTextView = (TextView) bindings[3];
        this.subtitleTextView.setTag(null);
        this.thirdOptionRadio.setTag(null);
        this.secondOptionRadio.setTag(null);
        this.firstOptionRadio.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        this.setRootTag(view);
        // Sets only the full-rebind bit and schedules a pass; if no model is set by then, that
        // pass gives every registration slot null.
        this.invalidateAll();
    }

    /**
     * Handler for slot 0, the subtitle. The five handlers below follow the same pattern and differ
     * only in their bit: 2 second option, 4 title, 8 third option, 0x10 first option, 0x20 button.
     */
    private boolean onChangeViewModelSubtitleText(LiveData<String> liveData, int fieldId) {
        // fieldId 0 is the whole-value change that a live data update reports; any other id
        // returns false, which tells the caller no rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        // The bit is OR-ed in, so changes that arrive before the next pass accumulate and are all
        // applied together.
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onChangeViewModelSecondOptionText(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
        }
    }

    private boolean onChangeViewModelTitleText(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
        }
    }

    private boolean onChangeViewModelThirdOptionText(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
        }
    }

    private boolean onChangeViewModelFirstOptionText(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
        }
    }

    private boolean onChangeViewModelButtonText(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Copy and reset in one locked step; a change landing after this sets a fresh bit and
        // triggers another pass instead of being wiped by the reset.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so every value in this pass comes from the same model even if
        // setViewModel runs meanwhile.
        HlLoginViewodel hlLoginViewodel = this.viewModel;
        String buttonText = null;
        String subtitleText;
        String secondOptionText;
        String titleText;
        String thirdOptionText;
        String firstOptionText;
        // 0xff covers all eight bits; when dirty is 0, nothing is read and, because every mask
        // below also fails, nothing is written.
        if ((dirty & 0xffL) != 0L) {
            // Each mask is the value's own bit plus 0x40 for the model and 0x80 for a full rebind;
            // for example 0xc1 = 0x80 + 0x40 + 0x01. A pass after only the subtitle changed has
            // dirty 0x01, so only this block and its matching write run; after setViewModel dirty
            // includes 0x40, so all six blocks run.
            if ((dirty & 0xc1L) != 0L) {
                MutableLiveData subtitleData = hlLoginViewodel != null ? hlLoginViewodel.subtitleText : null;
                // Slot 0 must match case 0 in onFieldChange. Registering again moves the observer
                // to the current model's value, and a null model passes null so that the slot
                // observes nothing.
                this.updateLiveDataRegistration(0, subtitleData);
                // With no model or no value, String.valueOf produces the text "null"; the four
                // blocks below read their values the same way.
                subtitleText = String.valueOf(subtitleData != null ? (String) subtitleData.getValue() : null);
            } else {
                subtitleText = null;
            }
            if ((dirty & 0xc2L) != 0L) {
                MutableLiveData secondOptionData = hlLoginViewodel != null ? hlLoginViewodel.secondOptionText : null;
                this.updateLiveDataRegistration(1, secondOptionData);
                secondOptionText = String.valueOf(secondOptionData != null ? (String) secondOptionData.getValue() : null);
            } else {
                secondOptionText = null;
            }
            if ((dirty & 0xc4L) != 0L) {
                MutableLiveData titleData = hlLoginViewodel != null ? hlLoginViewodel.titleText : null;
                this.updateLiveDataRegistration(2, titleData);
                titleText = String.valueOf(titleData != null ? (String) titleData.getValue() : null);
            } else {
                titleText = null;
            }
            if ((dirty & 0xc8L) != 0L) {
                MutableLiveData thirdOptionData = hlLoginViewodel != null ? hlLoginViewodel.thirdOptionText : null;
                this.updateLiveDataRegistration(3, thirdOptionData);
                thirdOptionText = String.valueOf(thirdOptionData != null ? (String) thirdOptionData.getValue() : null);
            } else {
                thirdOptionText = null;
            }
            if ((dirty & 0xd0L) != 0L) {
                MutableLiveData firstOptionData = hlLoginViewodel != null ? hlLoginViewodel.firstOptionText : null;
                this.updateLiveDataRegistration(4, firstOptionData);
                firstOptionText = String.valueOf(firstOptionData != null ? (String) firstOptionData.getValue() : null);
            } else {
                firstOptionText = null;
            }
            // Unlike the other five, the button text is used exactly as read, so a missing value
            // stays null.
            if ((dirty & 0xe0L) != 0L) {
                MutableLiveData buttonData = hlLoginViewodel != null ? hlLoginViewodel.buttonText : null;
                this.updateLiveDataRegistration(5, buttonData);
                if (buttonData != null) {
                    buttonText = (String) buttonData.getValue();
                }
            }
        } else {
            buttonText = null;
            subtitleText = null;
            secondOptionText = null;
            titleText = null;
            thirdOptionText = null;
            firstOptionText = null;
        }
        // Writes use the same masks as the reads, so a view is written only in a pass that also
        // read its value.
        if ((dirty & 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
        if ((dirty & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.titleTextView, titleText);
        }
        if ((dirty & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleTextView, subtitleText);
        }
        if ((dirty & 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdOptionRadio, thirdOptionText);
        }
        if ((dirty & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.secondOptionRadio, secondOptionText);
        }
        if ((dirty & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.firstOptionRadio, firstOptionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: the full-rebind bit alone makes every mask in
            // executeBindings match, so keeping the other bits would add nothing.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ids passed to updateLiveDataRegistration in executeBindings; the
        // cast relies on each slot holding a LiveData.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelSubtitleText((LiveData) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelSecondOptionText((LiveData) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelTitleText((LiveData) object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelThirdOptionText((LiveData) object, fieldId);
            }
            case 4: {
                return this.onChangeViewModelFirstOptionText((LiveData) object, fieldId);
            }
            case 5: {
                return this.onChangeViewModelButtonText((LiveData) object, fieldId);
            }
            // Only slots 0 to 5 are registered; any other slot returns false, so no rebind
            // follows.
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setViewModel(HlLoginViewodel hlLoginViewodel) {
        // Assigned before the bit is set, so the pass that the bit triggers reads the new model.
        this.viewModel = hlLoginViewodel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        // Property listeners are notified before the rebind is requested.
        this.notifyPropertyChanged(111);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the viewModel variable id; the cast throws ClassCastException if
        // an object of another type is passed.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((HlLoginViewodel) variable);
            return true;
        }
        return false;
    }
}
