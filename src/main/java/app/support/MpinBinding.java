/*
 * Data binding for a PIN entry layout. It forwards its views to ActivityMpinBinding and tracks a
 * single dirty flag under a lock on itself: invalidateAll sets the flag and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports it. With no variables or
 * observable fields, setVariable and onFieldChange always return false.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MpinBinding extends ActivityMpinBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    /**
     * Views are passed on in exactly the order the superclass constructor takes them. Swapping two
     * of the same type, such as two of the four EditText PIN fields, would still compile but bind
     * the wrong view.
     */
    public MpinBinding(DataBindingComponent component, View view, ShapeableImageView imageView, TextView headerText, Button confirmButton, EditText pinField1, EditText pinField2, EditText pinField3, EditText pinField4, TextView pinText, TextView resetText, TextView errorText) {
        super(component, view, imageView, headerText, confirmButton, pinField1, pinField2, pinField3, pinField4, pinText, resetText, errorText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings reports true until
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int localFieldId) {
        return false;
    }

    static {
        // Assigns the numbers 1 to 11 to the identified views, from the toolbar holder to the
        // confirm button. Nothing in this class reads the table.
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.linear_toolbar_holder, 1);
        sViewsWithIds2.put(R.id.back_image, 2);
        sViewsWithIds2.put(R.id.mpin_header, 3);
        sViewsWithIds2.put(R.id.mpin_title, 4);
        sViewsWithIds2.put(R.id.mpin_edit1, 5);
        sViewsWithIds2.put(R.id.mpin_edit2, 6);
        sViewsWithIds2.put(R.id.mpin_edit3, 7);
        sViewsWithIds2.put(R.id.mpin_edit4, 8);
        sViewsWithIds2.put(R.id.pin_reset_text, 9);
        sViewsWithIds2.put(R.id.error_msg, 10);
        sViewsWithIds2.put(R.id.mpin_button, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected with false.
        return false;
    }
}
