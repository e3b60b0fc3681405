/*
 * Concrete service container binding whose only state is a dirty flag guarded by this object's
 * monitor. invalidateAll() sets the flag to 1 and asks for a rebind, hasPendingBindings() reads
 * it, and executeBindings() resets it to 0 without updating any view. No variables or field
 * observers are supported.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class AdapterDlserviceContainerBindingImpl extends AdapterDlserviceContainerBinding {

  /**
   * Maps three layout view ids to indices 1 to 3, filled once when the class loads.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dlservice_container, 1);
    sViewsWithIds.put(R.id.dlservice_imageview, 2);
    sViewsWithIds.put(R.id.dlservice_textview, 3);
  }

  /**
   * Holds only 1L after invalidateAll() or 0L after executeBindings().
   */
  public long mDirtyFlags;

  public AdapterDlserviceContainerBindingImpl(View _root, CircularRevealLinearLayout linearLayout,
      CircularRevealCardView cardView, ShapeableImageView dlserviceImageview,
      MaterialTextView dlserviceTextview, Object _bindingComponent) {
    // Passes the arguments on in the same order; the superclass then moves the binding component
    // to the front for ViewDataBinding.
    super(_root, linearLayout, cardView, dlserviceImageview, dlserviceTextview, _bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Reads the flag under the same lock that invalidateAll() and d() write it under, so it sees their latest
   * value.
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

    /**
     * Returns false for every variable id, so no variable can be set on this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
