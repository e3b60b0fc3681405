/*
 * Data-binding class for a split-window screen with a toolbar, nested scroll views, PDF views and
 * image views, binding no variables. The constructor hands the root and fourteen views to the base
 * class, while the static table maps nineteen layout ids to binding indexes 1 to 19. Pending work
 * is tracked by one dirty flag under the object's lock. markDirty sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

import in.gov.torvolin.utils.viewobjects.CircularImageView;

public final class SplitWindowBinding extends SplitWindowBindingBase {
    // view ids bound by this layout, mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only 0 and 1 are written to it here; any nonzero value counts as a pending rebind.
     */
    public long mDirtyFlags;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.split_window_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_image_container_before, 2);
        sViewsWithIds.put(R.id.emblum, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.toolbar_image, 5);
        sViewsWithIds.put(R.id.user_profile_image, 6);
        sViewsWithIds.put(R.id.split_window_1st_nested_scroll_view, 7);
        sViewsWithIds.put(R.id.split_window_1st_layout, 8);
        sViewsWithIds.put(R.id.split_window_1st_screen_shot, 9);
        sViewsWithIds.put(R.id.split_window_top, 10);
        sViewsWithIds.put(R.id.split_screen_top_view, 11);
        sViewsWithIds.put(R.id.split_window_top2, 12);
        sViewsWithIds.put(R.id.split_window_drag_button_container, 13);
        sViewsWithIds.put(R.id.split_screen_slider_image_view, 14);
        sViewsWithIds.put(R.id.split_window_2nd_nested_scroll_view, 15);
        sViewsWithIds.put(R.id.split_screen_pdf_view, 16);
        sViewsWithIds.put(R.id.split_window_2nd_nested_scroll_view1, 17);
        sViewsWithIds.put(R.id.split_window_3rd_nested_scroll_view, 18);
        sViewsWithIds.put(R.id.split_screen_upload_image, 19);
    }

    /**
     * Passes the component, the root and each view straight to the base constructor in the same
     * order; nothing else is set up here.
     */
    public SplitWindowBinding(DataBindingComponent bindingComponent, View root, final PDFView cameraPdfView, final PDFView galleryPdfView, final ShapeableImageView formRejectImageview, final NestedScrollView splitScreenCameraNestedScrollView, final ShapeableImageView splitScreenDragImageView, final NestedScrollView splitScreenGalleryNestedScrollView, final NestedScrollView splitScreenNestedScrollView, final NestedScrollView splitScreenPdfNestedscrollview, final CircularRevealRelativeLayout splitWindow1CameraFirstScreenShot, final CircularRevealRelativeLayout splitWindowCameraGalleryPdfSecondScreenShot, final MaterialToolbar toolBarDarkGray, final NestedScrollView topLayout, final NestedScrollView topLayout2, final CircularImageView userProfileImage) {
        super(bindingComponent, root, cameraPdfView, galleryPdfView, formRejectImageview, splitScreenCameraNestedScrollView, splitScreenDragImageView, splitScreenGalleryNestedScrollView, splitScreenNestedScrollView, splitScreenPdfNestedscrollview, splitWindow1CameraFirstScreenShot, splitWindowCameraGalleryPdfSecondScreenShot, toolBarDarkGray, topLayout, topLayout2, userProfileImage);
    }

    @Override
    public final void executeBindings() {
        // No variables exist, so executing bindings has nothing to apply beyond resetting the
        // flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that markDirty and executeBindings use, so it sees
        // their latest write.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // With no observable fields bound, every local field id reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void markDirty() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called outside the synchronized block, after the flag is already set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since the layout declares none.
        return false;
    }
}
