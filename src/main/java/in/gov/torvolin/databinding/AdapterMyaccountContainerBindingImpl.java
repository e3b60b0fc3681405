/*
 * Concrete account container binding whose only state is a dirty flag. invalidateAll() sets it and
 * requests a rebind, hasPendingBindings() reads it and executeBindings() clears it, each under
 * this object's monitor.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public class AdapterMyaccountContainerBindingImpl extends AdapterMyaccountContainerBinding {

  /**
   * Maps one view id to index 1.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myaccount_adapter_button, 1);
  }

  /**
   * Holds 1L after invalidateAll() and 0L after executeBindings().
   */
  public long mDirtyFlags;

  public AdapterMyaccountContainerBindingImpl(Object _bindingComponent, View _root,
      MaterialButton myaccountAdapterButton, CircularRevealLinearLayout linearLayout) {
    super(_bindingComponent, _root, myaccountAdapterButton, linearLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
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
  public final boolean onFieldChange(int fieldId, Object object, int variableId) {
    return false;
  }

  /**
   * Clears the flag under the lock and updates no views. hasPendingBindings() then returns false until invalidateAll() sets the
   * flag again.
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
