/*
 * Shows a LiveData string from the home view model, the services title, in the title text view.
 * setViewModel registers the model at slot 0. Property 71 of the model, or a change to the title
 * LiveData registered at slot 1, sets bit 2. invalidateAll sets bit 4. executeBindings reloads,
 * re-registers and writes the title whenever any of the three bits is set, so every flagged change
 * leads to the same refresh.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import app.support.HomeActivityViewModel;

public class FragmentTorvolinServicesBindingImpl extends FragmentTorvolinServicesBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.dlservice_list_recycler_view, 2);
    }

    // bit 1: view model, bit 2: title LiveData, bit 4: full rebind
    public long dirtyFlags;

    /**
     * Arguments are forwarded to the superclass in the same order, with the binding component
     * last.
     */
    public FragmentTorvolinServicesBindingImpl(View root, RecyclerView dlserviceListRecyclerView,
            CircularRevealLinearLayout frameLayout, MaterialTextView serviceTitle, Object bindingComponent) {
        super(root, dlserviceListRecyclerView, frameLayout, serviceTitle, bindingComponent);
    }

    @Override
    public final void setViewModel(final HomeActivityViewModel viewModel) {

        // Slot 0 routes the model's events to onChangeViewModel; the new model replaces any
        // earlier one in that slot.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(72);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 lies inside mask 7, so a full invalidate reloads and rewrites the title.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        // Slot 0 is the model set in setViewModel and slot 1 the title LiveData registered in
        // executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((HomeActivityViewModel) object, fieldId);
            case 1:
                return this.onChangeServicesTitle((MutableLiveData<String>) object, fieldId);

        }
        return false;
    }

    private boolean onChangeViewModel(final HomeActivityViewModel Observable, final int fieldId) {

        // field id 0 stands for every property
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        // Property 71 and a direct LiveData change both set bit 2; any other property id is
        // ignored and reported with false.
        switch (fieldId) {
            case 71: {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeServicesTitle(final MutableLiveData MutableLiveData, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking a copy and zeroing under the lock lets changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 7 covers bits 1, 2 and 4. For example, a title change gives flags 2, and 2 & 7 = 2, so
        // the LiveData is fetched again and the text rewritten.
        final long maskedFlags = flags & 7L;
        HomeActivityViewModel viewModel = this.mViewModel;
        String titlenull = null;
        if (maskedFlags != 0) {
            MutableLiveData<String> title = null;
            // With no model the title stays null, null is passed to the slot 1 registration, and
            // titleText receives null.
            if (viewModel != null) {
                title = viewModel.getServicesTitle();
            }
            // observe the title so later changes trigger a rebind
            this.updateLiveDataRegistration(1, title);


            if (title != null) {
                titlenull = title.getValue();
            }
        }

        // Same test as above, made outside the lock so the view is written only after the title
        // was just read.
        if (maskedFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, titlenull);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
