/*
 * Concrete binding for the nominee row that keeps a static map from view ids to indexes and a
 * single dirty bit, and otherwise binds nothing. invalidateAll sets the bit and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. All three touch
 * dirtyFlags only while holding this object's lock. Variables and observable fields are refused,
 * so the row's views must be filled in directly through the inherited fields.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.utils.viewobjects.CircularImageView;

public class AdapterNomineeListContainerBindingImpl extends AdapterNomineeListContainerBinding  {


    /**
     * Maps each of the twelve view ids to an index from 1 to 12, e.g. nominee_name to 1 and
     * delete_nominee to 12. Looking up an id that is not listed returns SparseIntArray's default
     * of 0, which no entry uses.
     */
    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(com.torvolin.android.R.id.nominee_name, 1);
        idToIndex.put(com.torvolin.android.R.id.nominee_relation, 2);
        idToIndex.put(com.torvolin.android.R.id.nominee_view_hide_image, 3);
        idToIndex.put(com.torvolin.android.R.id.nominee_other_container, 4);
        idToIndex.put(com.torvolin.android.R.id.dob_nominee, 5);
        idToIndex.put(com.torvolin.android.R.id.dob_nominee_text, 6);
        idToIndex.put(com.torvolin.android.R.id.gender_nominee, 7);
        idToIndex.put(com.torvolin.android.R.id.gender_nominee_text, 8);
        idToIndex.put(com.torvolin.android.R.id.mobile_nominee, 9);
        idToIndex.put(com.torvolin.android.R.id.mobile_nominee_text, 10);
        idToIndex.put(com.torvolin.android.R.id.delete_nominee_container, 11);
        idToIndex.put(com.torvolin.android.R.id.delete_nominee, 12);
    }
    /**
     * A bit field of pending work. Only 0x1 is ever set, so any non-zero value means a rebind is
     * pending.
     */
    public long dirtyFlags;

    public AdapterNomineeListContainerBindingImpl(Object bindingComponent, View root, MaterialTextView nomineeName,
            MaterialTextView nomineeRelation, CircularImageView nomineeViewHideImage,
            CircularRevealLinearLayout nomineeOtherContainer, MaterialTextView dobNominee,
            MaterialTextView dobNomineeText, MaterialTextView genderNominee,
            MaterialTextView genderNomineeText, MaterialTextView mobileNominee,
            MaterialTextView mobileNomineeText, CircularRevealLinearLayout deleteNomineeContainer,
            MaterialTextView deleteNominee) {
        super(bindingComponent, root, nomineeName, nomineeRelation, nomineeViewHideImage, nomineeOtherContainer,
                dobNominee, dobNomineeText, genderNominee, genderNomineeText, mobileNominee, mobileNomineeText,
                deleteNomineeContainer, deleteNominee);
    }

    @Override
    public final boolean onFieldChange(int localizeFieldId, Object localizeFieldsDialog, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag is the whole binding pass, after
            // which hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writers, so a concurrent invalidateAll or
            // executeBindings is seen consistently; e.g. right after invalidateAll the value is 1
            // and this returns true.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller the variable was not accepted, whatever its id, since this
        // binding holds no variables.
        return false;
    }
}
