/*
 * Data binding that shows a HomeActivityViewModel's aboutItem string in titleView. Change
 * callbacks OR bits into dirtyFlags under the binding's lock, and executeBindings takes and clears
 * them, then writes the current text. Bit 0x1 marks the view model as changed, 0x2 marks its
 * property 141 or the observed string as changed, and 0x4 comes from invalidateAll.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

public final class PromotionsBinding extends PromotionsLayoutBinding
{
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Pending-change bitmask; any nonzero value counts as pending in hasPendingBindings.
     */
    public long dirtyFlags;
    
    static {
        VIEWS_WITH_IDS.put(R.id.promotions_recycler_view, 2);
    }
    
    public PromotionsBinding(final View view, final DataBindingComponent dataBindingComponent, final RecyclerView recyclerView, final CircularRevealLinearLayout layout, final MaterialTextView textView) {
        super(view, dataBindingComponent, recyclerView, layout, textView);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under one lock keeps a change that arrives mid-pass set for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final HomeActivityViewModel viewModel = this.viewModel;
        // Any of bits 0x1, 0x2 or 0x4 selects the update; e.g. only the string changing gives 2 &
        // 7 = 2.
        final long n = dirtyFlags & 0x7L;
        String text = null;
        if (n != 0L) {
            ObservableString aboutItem;
            if (viewModel != null) {
                aboutItem = viewModel.aboutItem;
            }
            else {
                aboutItem = null;
            }
            // Moves the slot-1 listener to the current aboutItem, or drops it when that is null,
            // so changes inside the string come back as localFieldId 1.
            this.updateRegistration(1, aboutItem);
            if (aboutItem != null) {
                // Without a view model or string, text stays null and titleView is set to null.
                text = (String) aboutItem.get();
            }
        }
        if (n != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 overwrites any pending bits, which is harmless since every nonzero mask leads to
            // the same full update.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each recognised combination ORs one bit and returns true; anything else returns false
        // with dirtyFlags untouched.
        if (localFieldId == 0) {
            final HomeActivityViewModel homeActivityViewModel = (HomeActivityViewModel)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
            // Property id 141 shares bit 0x2 with changes inside the string, since both change the
            // displayed text.
            if (fieldId == 141) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        else if (localFieldId == 1) {
            final ObservableString observableString = (ObservableString)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false.
        return false;
    }
}
