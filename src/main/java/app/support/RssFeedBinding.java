/*
 * Binding for a layout with a toolbar and a recycler that has no bound expressions, so
 * executeBindings only clears dirtyFlags. A change reported for the WelcomeViewModel field sets
 * bit 1, and invalidateAll sets bit 2. Either one makes hasPendingBindings return true until the
 * next executeBindings. setVariable accepts no variables.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public final class RssFeedBinding extends RssFeedBindingBase {
    /**
     * Maps four layout view IDs to the indices 1 through 4.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Bit 1 marks a view model change; bit 2 marks a full rebind.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.application_toolbar, 1);
        sparseIntArray.put(R.id.toolbar_logo, 2);
        sparseIntArray.put(R.id.toolbar_title, 3);
        sparseIntArray.put(R.id.rss_feed_parent_recycler, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the whole pass, since no view values depend on them.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'd, which drops a pending bit 1; that has no effect, since
            // executeBindings treats all bits the same.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int i) {
        // Only fieldId 0 with property id 0 sets a bit. Any other combination returns false, and
        // no rebind is scheduled.
        if (fieldId == 0) {
            WelcomeViewModel welcomeViewModel = (WelcomeViewModel) obj;
            if (i == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    public RssFeedBinding(DataBindingComponent dataBindingComponent, View view, MaterialToolbar materialToolbar, RecyclerView recyclerView, ShapeableImageView shapeableImageView, MaterialTextView materialTextView) {
        super(dataBindingComponent, view, materialToolbar, recyclerView, shapeableImageView, materialTextView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
