/*
 * Concrete suggestion container binding with no bindable data, only a dirty flag. invalidateAll()
 * sets the flag to 1 and calls requestRebind(), hasPendingBindings() reports it, and
 * executeBindings() clears it. Each of them takes this object's lock for the flag.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class AdapterDocumentSuggestionContainerBindingImpl extends AdapterDocumentSuggestionContainerBinding {

  /**
   * Three view ids map to indices 1 to 3, set once in the static block.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.doc_suggestion_main_cardview, 1);
    sViewsWithIds.put(R.id.doc_suggestion_imageview, 2);
    sViewsWithIds.put(R.id.doc_suggestion_textview, 3);
  }

  public long mDirtyFlags;

  public AdapterDocumentSuggestionContainerBindingImpl(View _root,
      CircularRevealLinearLayout linearLayout, CircularRevealCardView suggestionLayout,
      ShapeableImageView img_documentlogo, MaterialTextView txtorgname,
      Object _bindingComponent) {
    super(_root, linearLayout, suggestionLayout, img_documentlogo,
        txtorgname, _bindingComponent);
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
