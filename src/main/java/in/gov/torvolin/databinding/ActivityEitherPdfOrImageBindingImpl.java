/*
 * Has no expressions of its own, so its passes only clear the dirty flags and run the included
 * toolbar binding. It forwards invalidation, pending checks and the lifecycle owner to that
 * toolbar. The bits are 0x1 toolbar change, 0x2 view-model change and 0x4 full invalidation.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvolin.android.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

public class ActivityEitherPdfOrImageBindingImpl extends ActivityEitherPdfOrImageBinding  {

    /**
     * Slot 1 contains the app_toolbar include at slot 2, and the three ids take slots 3 to 5 of a
     * 6-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"app_toolbar"}, new int[] {2}, new int[] {R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abha_content_view_base64_viewer_layout, 3);
        sViewsWithIds.put(R.id.abha_content_view_pdf_view, 4);
        sViewsWithIds.put(R.id.abha_content_view_image_view, 5);
    }

    /**
     * Receives the views directly, so no mapping or tag clearing happens here; mDirtyFlags has no
     * initializer and starts at zero.
     */
    public ActivityEitherPdfOrImageBindingImpl(Object bindingComponent, View root, AppBarLayout appBarLayout,
            ShapeableImageView imageView, PDFView pdfView, AppToolbarBinding appBar,
            ConstraintLayout contentContainer) {
        super(bindingComponent, root, appBarLayout, imageView, pdfView, appBar, contentContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind reaches it.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts here because this binding's pass runs it.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar binding and slot 1 a LoginAbhaViewModel; for either, only field id
        // 0 sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeAppToolbar((in.gov.torvolin.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((LoginAbhaViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppToolbar(in.gov.torvolin.databinding.AppToolbarBinding AppToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LoginAbhaViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own pending bindings as part of this pass.
        executeBindingsOn(appBar);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the toolbar's LiveData observers follow this screen's
        // lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding declares no variables, so every id returns false.
        return false;
    }
}
