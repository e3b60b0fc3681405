/*
 * Binds the PDF viewing layout. The public constructor walks the root view with mapBindings into a
 * 6-slot array, placing each id from sViewsWithIds at its mapped slot. The private constructor
 * then hands slots 2 to 5 to the parent as typed views. The layout has no bound variables, so the
 * flag methods only track whether a rebind is pending, and executeBindings just clears that flag.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public class ActivityViewPdfBindingImpl extends ActivityViewPdfBinding {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 holds the root layout,
     * which the private constructor casts to ConstraintLayout. Slot 1 holds the toolbar include,
     * which is bound on its own rather than passed to the parent.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.pdfView, 2);
        sViewsWithIds.put(R.id.pdfViewPager, 3);
        sViewsWithIds.put(R.id.fab_download_button, 4);
        sViewsWithIds.put(R.id.bottom_navigation, 5);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before the constructor's invalidateAll()
     * replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityViewPdfBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityViewPdfBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root
                , (BottomNavigationView) bindings[5]
                , (FloatingActionButton) bindings[4]
                , (PDFView) bindings[2]
                , (PDFViewPager) bindings[3]
                );
        // The toolbar include may be missing from the mapped tree, so it is bound only when slot 1
        // is filled. The binding it returns is not kept.
        if (bindings[1] != null) {
            ToolbarBinding.bind((View) bindings[1]);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind, so executeBindings runs at least once
        // before the first frame.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
