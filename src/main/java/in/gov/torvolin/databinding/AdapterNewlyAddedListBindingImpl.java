/*
 * Concrete newly-added list binding that only tracks a dirty flag. invalidateAll() sets it and
 * requests a rebind, hasPendingBindings() reports it, and executeBindings() clears it without
 * touching any view. Every flag access holds this object's monitor.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class AdapterNewlyAddedListBindingImpl extends AdapterNewlyAddedListBinding {

  /**
   * Four view ids map to indices 1 through 4, set once in the static block.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.newly_added_imageview, 1);
    sViewsWithIds.put(R.id.newly_added_text_layout, 2);
    sViewsWithIds.put(R.id.newly_added_textview, 3);
    sViewsWithIds.put(R.id.newly_added__org_textview, 4);
  }

  /**
   * Only 1L or 0L is ever written, always under the lock.
   */
  public long mDirtyFlags;

  public AdapterNewlyAddedListBindingImpl(View _root, CircularRevealCardView cardView,
      ShapeableImageView newlyAddedImageview, MaterialTextView textView1,
      MaterialTextView textView2, Object _bindingComponent) {
    super(_root, cardView, newlyAddedImageview, textView1, textView2, _bindingComponent);
  }

  /**
   * Setting 1L under the lock and then calling requestRebind() outside it keeps the lock from being held
   * during requestRebind().
   */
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
