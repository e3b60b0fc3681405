/*
 * Binds the consent update screen to MyConsentViewModel. Three text views held only by this class
 * show the consent given label, the consent content and the expiry date label. Construction maps
 * twelve view slots, passes six of them to the superclass, keeps three more as fields, clears tags
 * and calls invalidateAll. Each executeBindings pass fetches the LiveData getters whose bits are
 * set, registers them in slots 0 to 3 and writes their strings. A LiveData change comes back
 * through onFieldChange, sets its bit and starts another pass that touches only the affected view.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;

import in.gov.torvolin.viewmodels.MyConsentViewModel;

/**
 * Dirty bits: 0x1 consentHeader, 0x2 expiryDateLabel, 0x4 consentGivenLabel, 0x8 consentContent,
 * 0x10 view model replaced, 0x20 written by invalidateAll(). Each text updates when its own bit, 0x10 or 0x20
 * is set.
 */
public class ActivityUpdateConsentBindingImpl extends ActivityUpdateConsentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids map to slots 5 to 11. The constructor also reads slots 0 to 4, which have no
        // id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_app, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.rv_consent, 9);
        sViewsWithIds.put(R.id.ll_expiry, 10);
        sViewsWithIds.put(R.id.tv_expired_date, 11);
    }
    /**
     * These three views come from slots 1 to 3. They are separate from the superclass titleText,
     * which comes from slot 6.
     */
    @androidx.annotation.NonNull
    public final TextView consentGivenText;
    @androidx.annotation.NonNull
    public final TextView consentContentText;
    @androidx.annotation.NonNull
    public final TextView titleText0;

    public ActivityUpdateConsentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A static helper finds the views before the superclass constructor runs, because instance
        // code cannot run before super and its result feeds the super call.
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }
    private ActivityUpdateConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot positions and casts must match the layout: slot 4 is the button, 7 the icon, 10 the
        // expiry container, 9 the recycler view, 6 the title and 11 the expiry date. A mismatch
        // throws ClassCastException during construction.
        super(bindingComponent, root
            , (Button) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            );
        // Tags on the bound views and the slot 0 container are cleared once the views have been
        // located.
        this.actionButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.consentGivenText = (TextView) bindings[1];
        this.consentGivenText.setTag(null);
        this.consentContentText = (TextView) bindings[2];
        this.consentContentText.setTag(null);
        this.titleText0 = (TextView) bindings[3];
        this.titleText0.setTag(null);
        // invalidateAll() runs last, so bit 0x20 is set only after every view field is assigned. d() writes to
        // these fields.
        setRootTag(root);
        invalidateAll();
    }

    // Maps the layout's views and binds the included toolbar before the views are handed to the superclass
    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 12 slots from the root. The toolbar slot may be null, so
        // it is checked before binding.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds);
        CardView cardView = (CardView) bindings[8];
        Object toolbar = bindings[5];
        if (toolbar != null) {
            ToolbarBinding.bind((View) toolbar);
        }
        return bindings;
    }

    /**
     * All bits start set, but the constructor's call to invalidateAll() replaces them with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20. Every mask in executeBindings includes 0x20, so the
                // next pass refetches all four LiveData values.
                mDirtyFlags = 0x20L;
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
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConsentHeader((LiveData) observable, fieldId);
            case 1 :
                return onChangeViewModelExpiryDateLabel((LiveData) observable, fieldId);
            case 2 :
                return onChangeViewModelConsentGivenLabel((LiveData) observable, fieldId);
            case 3 :
                return onChangeViewModelConsentContent((LiveData) observable, fieldId);
        }
        return false;
    }
    // fieldId 0 signals that every property of the observable changed
    private boolean onChangeViewModelConsentHeader(LiveData ViewModelConsentHeader, int fieldId) {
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
    private boolean onChangeViewModelExpiryDateLabel(LiveData ViewModelExpiryDateLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelConsentGivenLabel(LiveData ViewModelConsentGivenLabel, int fieldId) {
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
    private boolean onChangeViewModelConsentContent(LiveData ViewModelConsentContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            // Copying and clearing under the lock lets a change that lands mid-pass set new bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyConsentViewModel ViewModel = mViewModel;
        MutableLiveData ViewModelConsentHeader = null;
        MutableLiveData ViewModelExpiryDateLabel = null;
        MutableLiveData ViewModelConsentGivenLabel = null;
        MutableLiveData ViewModelConsentContent = null;
        String ViewModelConsentHeaderGetValue = null;
        String ViewModelExpiryDateLabelGet = null;
        String ViewModelConsentGivenLabelGet = null;
        String ViewModelConsentContentGet = null;

        // 0x3f covers all six bits. Example: a consentContent change sets 0x8. 0x8 & 0x38 is
        // nonzero, but 0x8 & 0x31, 0x8 & 0x32 and 0x8 & 0x34 are all zero, so only
        // consentContentText is refetched and rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (ViewModel != null) {
                        ViewModelConsentHeader = ViewModel.getConsentHeader();
                    }
                    // Registering on each pass moves the slot 0 observer to whatever LiveData the
                    // model now returns. With no model, null is registered.
                    updateLiveDataRegistration(0, ViewModelConsentHeader);

                    if (ViewModelConsentHeader != null) {
                        // The cast requires each of these LiveData objects to hold a String or
                        // null.
                        ViewModelConsentHeaderGetValue = (String) ViewModelConsentHeader.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (ViewModel != null) {
                        ViewModelExpiryDateLabel = ViewModel.getExpiryDateLabel();
                    }
                    updateLiveDataRegistration(1, ViewModelExpiryDateLabel);

                    // String.valueOf turns a null value into the four characters "null". For
                    // example, with no view model titleText0 receives "null", not an empty text.
                    ViewModelExpiryDateLabelGet = String.valueOf(ViewModelExpiryDateLabel != null ? (String) ViewModelExpiryDateLabel.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (ViewModel != null) {
                        ViewModelConsentGivenLabel = ViewModel.getConsentGivenLabel();
                    }
                    updateLiveDataRegistration(2, ViewModelConsentGivenLabel);

                    ViewModelConsentGivenLabelGet = String.valueOf(ViewModelConsentGivenLabel != null ? (String) ViewModelConsentGivenLabel.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (ViewModel != null) {
                        ViewModelConsentContent = ViewModel.getConsentContent();
                    }
                    updateLiveDataRegistration(3, ViewModelConsentContent);

                    ViewModelConsentContentGet = String.valueOf(ViewModelConsentContent != null ? (String) ViewModelConsentContent.getValue() : null);
            }
        }
        // The expiry date label goes to titleText0; the header has no view here (the action
        // button keeps the screen's "Update").
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.consentGivenText, ViewModelConsentGivenLabelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.consentContentText, ViewModelConsentContentGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.titleText0, ViewModelExpiryDateLabelGet);
        }
    }

    @Override
    public final void setViewModel(MyConsentViewModel ViewModel) {
        // The model itself is not registered for change callbacks. A new model is noticed only
        // through the 0x10 bit set here, which makes every getter be called again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Property id 146 is announced to this binding's listeners before the rebind is scheduled.
        notifyPropertyChanged(146);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is handled; any other id returns false and leaves the model
        // unchanged.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((MyConsentViewModel) variable);
            return true;
        }
        return false;
    }
}
