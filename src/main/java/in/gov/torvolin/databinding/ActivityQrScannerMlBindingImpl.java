/*
 * Passes the camera preview screen's views up to CameraPreviewBinding and keeps no layout
 * variables or observed values, so its dirty-flag bookkeeping only records whether a rebind was
 * asked for. sViewsWithIds gives each of five view ids the slot it fills in the binding's view
 * array.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import app.support.CameraPreviewBinding;

import com.torvolin.android.R;

public class ActivityQrScannerMlBindingImpl extends CameraPreviewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending; invalidateAll sets it to 1 and executeBindings sets it back
     * to 0, the only two values this class writes.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.camera_preview, 1);
        sViewsWithIds.put(R.id.qr_back_button, 2);
        sViewsWithIds.put(R.id.flash_icon, 3);
        sViewsWithIds.put(R.id.barcode_square, 4);
        sViewsWithIds.put(R.id.ll_upload, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so a rebind only clears the pending mark.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change is ever reported.
        return false;
    }

    public ActivityQrScannerMlBindingImpl(Object bindingComponent, View root, ImageView imageView,
            PreviewView cameraPreview, ImageView flashIcon, LinearLayout llUpload, ImageView qrBackButton,
            RelativeLayout relativeLayout) {
        super((DataBindingComponent) bindingComponent, root, imageView, cameraPreview, flashIcon, llUpload, qrBackButton, relativeLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
