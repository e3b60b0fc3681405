/*
 * Concrete credential card binding that keeps one dirty flag and binds no data. invalidateAll()
 * sets the flag and asks for a rebind, hasPendingBindings() reports it, and executeBindings()
 * clears it without touching any view. All three hold this object's monitor while they touch the
 * flag. No variables or observable fields are accepted, so setVariable() and onFieldChange()
 * always return false.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolin.android.R;
import com.google.android.material.card.MaterialCardView;

public class AdapterCredentialBindingImpl extends AdapterCredentialBinding {

  /**
   * Maps nine layout view ids to indices 1 through 9, filled once in the static block when the
   * class loads.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_layout, 1);
    sViewsWithIds.put(R.id.iv_logo, 2);
    sViewsWithIds.put(R.id.tvCredentialTitle, 3);
    sViewsWithIds.put(R.id.tvCredentialDesc, 4);
    sViewsWithIds.put(R.id.tv_label1, 5);
    sViewsWithIds.put(R.id.tv_value1, 6);
    sViewsWithIds.put(R.id.tv_label2, 7);
    sViewsWithIds.put(R.id.tv_value2, 8);
    sViewsWithIds.put(R.id.dynamicLay, 9);
  }

  /**
   * Only ever set to 1L by invalidateAll() or 0L by executeBindings(), so any nonzero value means
   * bindings are pending.
   */
  public long mDirtyFlags;

  public AdapterCredentialBindingImpl(Object _bindingComponent, View _root,
      MaterialCardView cardView, LinearLayout layout, ImageView ivLogo, TextView tvCredentialDesc,
      TextView tvCredentialTitle, TextView tvLabel1, TextView tvLabel2, TextView tvValue1,
      TextView tvValue2) {
    super(_bindingComponent, _root, cardView, layout, ivLogo, tvCredentialDesc, tvCredentialTitle,
        tvLabel1, tvLabel2, tvValue1, tvValue2);
  }

  /**
   * Marks the binding dirty under the lock, then calls requestRebind() only after the lock is released.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * The false return runs after the lock is released and is reached only when the flag read under
   * the lock was 0.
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
    // Returns false whatever the field id, because this binding observes no fields.
    return false;
  }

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
