/*
 * Concrete document-type container binding that tracks a single dirty flag and binds nothing to
 * its views. invalidateAll() marks it dirty and requests a rebind, hasPendingBindings() reports
 * whether it is marked, and executeBindings() clears it. Every access to the flag holds this
 * object's monitor. Variables and field changes are refused.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class AdapterDoctypesContainerBindingImpl extends AdapterDoctypesContainerBinding {

  /**
   * Three layout view ids map to indices 1 to 3 when the class loads.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.doctype_container_imageview, 1);
    sViewsWithIds.put(R.id.doctype_container_textview, 2);
    sViewsWithIds.put(R.id.doctype_container_subtextview, 3);
  }

  /**
   * Written only as 1L or 0L, always while holding this object's monitor.
   */
  public long mDirtyFlags;

  public AdapterDoctypesContainerBindingImpl(View _root, CircularRevealCardView cardView,
      ShapeableImageView doctypeContainerImageview, MaterialTextView doctypeContainerSubtextview,
      MaterialTextView doctypeContainerTextview, Object _bindingComponent) {
    super(_root, cardView, doctypeContainerImageview, doctypeContainerSubtextview,
        doctypeContainerTextview, _bindingComponent);
  }

  /**
   * The lock covers only the flag write; requestRebind() runs outside it.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Reads the flag under the same lock that invalidateAll() and executeBindings() use; the false
   * return comes after the lock is released.
   */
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
  public final boolean onFieldChange(int fieldId, Object object, int variableId) {
    // Always false: the binding has no observed fields to react to.
    return false;
  }

  /**
   * Only clears the flag. After this, hasPendingBindings() returns false until invalidateAll() runs again.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
