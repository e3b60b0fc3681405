/*
 * Binds two ObservableString values of an IssuedDocViewModel to two text views: the
 * issued-documents title goes to firstText and the see-all label to secondText. onFieldChange sets
 * bit 1 or 2 for a change in slot 0 or 1, setViewModel sets bit 4 and invalidateAll sets 8.
 * executeBindings snapshots and clears the bits and rewrites only what they select. dirtyFlags
 * starts at 0 and the constructor requests no pass, so nothing is bound until setViewModel or
 * invalidateAll runs.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;

import in.gov.torvolin.viewmodels.IssuedDocViewModel;

public class FragmentIssuedWelcomeBindingImpl extends FragmentIssuedWelcomeBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is in every mask in executeBindings, so it rebinds both views.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 (see-all label) sets bit 1 and slot 1 (title) sets bit 2; any other slot, or a
        // fieldId other than 0, returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            Object liveData = obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        Object liveData2 = obj;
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
        this.viewModel = issuedDocViewModel;
        synchronized (this) {
            // The model is not registered as an observable here, so bit 4 is set only by this
            // setter.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IssuedDocViewModel issuedDocViewModel = this.viewModel;
        String firstLabelValue = null;
        String welcomeLabelValue;
        // 15 = 8 | 4 | 2 | 1; inside it, 13 = 8 | 4 | 1 selects the see-all label and 14 = 8 | 4 |
        // 2 selects the title.
        if ((flags & 15) != 0) {
            if ((flags & 13) != 0) {
                app.support.ObservableString welcomeLabelLiveData;
                if (issuedDocViewModel != null) {
                    welcomeLabelLiveData = issuedDocViewModel.getSeeAllLabel();
                } else {
                    welcomeLabelLiveData = null;
                }
                this.updateRegistration(0, welcomeLabelLiveData);
                // get() is used directly, so an unset value or a missing model reaches setText as
                // null rather than as the text "null".
                welcomeLabelValue = welcomeLabelLiveData != null ? welcomeLabelLiveData.get() : null;
            } else {
                welcomeLabelValue = null;
            }
            if ((flags & 14) != 0) {
                app.support.ObservableString firstLabelLiveData;
                if (issuedDocViewModel != null) {
                    firstLabelLiveData = issuedDocViewModel.getIssuedDocsTitle();
                } else {
                    firstLabelLiveData = null;
                }
                this.updateRegistration(1, firstLabelLiveData);
                if (firstLabelLiveData != null) {
                    firstLabelValue = firstLabelLiveData.get();
                }
            }
        } else {
            welcomeLabelValue = null;
        }
        // For flags = 2 only firstText is written, with the title just read.
        if ((flags & 14) != 0) {
            TextViewBindingAdapter.setText(this.firstText, firstLabelValue);
        }
        if ((flags & 13) != 0) {
            TextViewBindingAdapter.setText(this.secondText, welcomeLabelValue);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.scroll_view, 3);
        sparseIntArray.put(R.id.authDocsProgressBar, 4);
        sparseIntArray.put(R.id.issued_recyclerView, 5);
    }

    public FragmentIssuedWelcomeBindingImpl(Object obj, View view, TextView textView, TextView textView2, RecyclerView recyclerView2) {
        // Hands the views straight to the base class, without mapBindings, setRootTag or
        // invalidateAll.
        super(obj, view, textView, textView2, recyclerView2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((IssuedDocViewModel) variable);
            return true;
        }
        return false;
    }
}
