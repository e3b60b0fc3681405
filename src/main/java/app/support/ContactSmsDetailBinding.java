/*
 * Data binding for a contact and SMS detail layout that has no bound variables. It maps the
 * layout's views into slots and hands the text views and the action container to the base class.
 * Its only state is whether a rebind is pending: invalidateAll marks it dirty and requests a
 * rebind, and executeBindings clears the flag because there are no expressions to evaluate.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolin.android.R;

public final class ContactSmsDetailBinding extends ViewBindingBase {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not in this map and is read
     * as the root LinearLayout in the constructor, which is why mapBindings is asked for nine
     * slots.
     */
    public static final SparseIntArray VIEW_ID_INDEX;

    static {
        VIEW_ID_INDEX = new SparseIntArray();


        VIEW_ID_INDEX.put(R.id.toolbar_layout, 1);
        VIEW_ID_INDEX.put(R.id.title_text, 2);
        VIEW_ID_INDEX.put(R.id.label_contact, 3);
        VIEW_ID_INDEX.put(R.id.tv_contact, 4);
        VIEW_ID_INDEX.put(R.id.label_sms_content, 5);
        VIEW_ID_INDEX.put(R.id.tv_sms_content, 6);
        VIEW_ID_INDEX.put(R.id.ll_action_btn, 7);
        VIEW_ID_INDEX.put(R.id.tv_action_btn, 8);
    }

    /**
     * Starts at -1, so a new binding reports pending work. invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    public ContactSmsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_ID_INDEX));
    }

    private ContactSmsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        // Slot 1 holds the toolbar layout view, which may be absent; it is passed to
        // ViewUtils.bind only when present.
        Object containedBinding = bindings[1];
        if (containedBinding != null) {

            ViewUtils.bind((View) containedBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        g();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
