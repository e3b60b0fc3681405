/*
 * Concrete binding for the issuer row with a static map of six view ids and one dirty flag.
 * invalidateAll marks a rebind pending, executeBindings clears it and hasPendingBindings reports
 * it, each while holding this object's lock.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvolin.android.R;
import com.google.android.material.card.MaterialCardView;

public class AdapterSelectVcIssuerBindingImpl extends AdapterSelectVcIssuerBinding  {


    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        // The six ids map to 1 through 6, e.g. iv_doc to 1 and dynamicLay to 6, leaving 0 as the
        // result for ids not in the map.
        idToIndex.put(R.id.iv_doc, 1);
        idToIndex.put(R.id.tv_doc_name, 2);
        idToIndex.put(R.id.iv_arrow, 3);
        idToIndex.put(R.id.progress_bar, 4);
        idToIndex.put(R.id.tv_org_name, 5);
        idToIndex.put(R.id.dynamicLay, 6);
    }
    public long dirtyFlags;

    public AdapterSelectVcIssuerBindingImpl(Object bindingComponent, View root, MaterialCardView card, LinearLayout container, ImageView icon, ImageView arrowIcon, ProgressBar progressBar, TextView docNameText, TextView orgNameText) {
        // Passes all seven views through in the base constructor's order.
        super(bindingComponent, root, card, container, icon, arrowIcon, progressBar, docNameText, orgNameText);
    }

    @Override
    public final boolean onFieldChange(int localizeFieldId, Object localizeFieldsDialog, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flag to 0 without writing to any of the seven views.
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                // Tested while holding the lock, so the answer matches the latest write made by
                // invalidateAll or executeBindings.
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, since the row cannot take a variable.
        return false;
    }
}
