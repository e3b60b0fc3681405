/*
 * Data binding for a PIN screen with four entry fields, a header, a title, error text and a
 * confirm button, whose views are indexed by resource id in a static table. It binds no variables
 * or observable fields. dirtyFlags therefore only records whether a rebind was requested, and
 * executeBindings merely clears it.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

public final class MpinActivityBinding extends TextInputBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public MpinActivityBinding(DataBindingComponent component, View view, ImageView backImage, TextView mpinHeader, Button mpinConfirmButton, EditText mpinEdit1, EditText mpinEdit2, EditText mpinEdit3, EditText mpinEdit4, TextView mpinTitle, TextView errorMsg) {
        super(component, view, backImage, mpinHeader, mpinConfirmButton, mpinEdit1, mpinEdit2, mpinEdit3, mpinEdit4, mpinTitle, errorMsg);
    }

    static {
        // Maps each view id to an index from 1 to 10.
        viewIndexes.put(R.id.linear_toolbar_holder, 1);
        viewIndexes.put(R.id.back_image, 2);
        viewIndexes.put(R.id.mpin_header, 3);
        viewIndexes.put(R.id.mpin_title, 4);
        viewIndexes.put(R.id.mpin_edit1, 5);
        viewIndexes.put(R.id.mpin_edit2, 6);
        viewIndexes.put(R.id.mpin_edit3, 7);
        viewIndexes.put(R.id.mpin_edit4, 8);
        viewIndexes.put(R.id.error_msg, 9);
        viewIndexes.put(R.id.mpin_confirm_button, 10);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Every read and write of dirtyFlags happens under this object's lock.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, once the flag has been set to 1.
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int index, Object observable, int viewID) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id by returning false, as onFieldChange does for every field.
        return false;
    }
}
