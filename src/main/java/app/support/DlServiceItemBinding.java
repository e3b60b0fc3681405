/*
 * Data binding for a service list item whose layout binds no variables or observables, so its work
 * is limited to dirty-flag bookkeeping. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public final class DlServiceItemBinding extends BindingBase {
    /**
     * Maps each layout view id to its index in the binding's view array: card 1, image 2, title 3.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.record_container_card_view, 1);
        VIEW_IDS.put(R.id.dl_services_imageview, 2);
        VIEW_IDS.put(R.id.title, 3);
    }

    public DlServiceItemBinding(DataBindingComponent bindingComponent, View root, ImageView dlServicesImageview, LinearLayout mboundView0, CircularRevealCardView recordContainerCardView, TextView title) {
        super(bindingComponent, root, dlServicesImageview, mboundView0, recordContainerCardView, title);
    }

    // Nothing is bound in this layout, so executing only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    // Whether a rebind is pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false for every change, so no observed field ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

    /**
     * Accepts no variable; false tells the caller the id was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
