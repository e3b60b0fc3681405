/*
 * Exposes the views of the adapter_document_suggestion_container layout to data binding. A card, a
 * linear layout, an image and a text view are each held in one public final field. Two static
 * inflate methods create the binding through DataBindingUtil for that layout resource.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterDocumentSuggestionContainerBinding extends ViewDataBinding {
  /**
   * 0, the observed-field count the constructor hands to ViewDataBinding.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final ShapeableImageView img_documentlogo;

  public final CircularRevealCardView suggestionLayout;

  public final CircularRevealLinearLayout linearLayout;

  public final MaterialTextView txtorgname;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * ViewDataBinding gets the binding component and root with 0 observed local fields, though the
   * parameters list the root first and the component last.
   */
  public AdapterDocumentSuggestionContainerBinding(View _root,
      CircularRevealLinearLayout linearLayout, CircularRevealCardView suggestionLayout,
      ShapeableImageView img_documentlogo, MaterialTextView txtorgname,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.img_documentlogo = img_documentlogo;
    this.suggestionLayout = suggestionLayout;
    this.linearLayout = linearLayout;
    this.txtorgname = txtorgname;
  }

  public static AdapterDocumentSuggestionContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.adapter_document_suggestion_container, root, attachToRoot);
  }

  /**
   * Uses a null root and attachToRoot false, so the view is returned detached and without parent
   * layout parameters.
   */
  public static AdapterDocumentSuggestionContainerBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.adapter_document_suggestion_container, null, false);
  }
}
