package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the card, image, text and layout views of one document suggestion.
 */
public abstract class AdapterDocumentSuggestionContainerBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ShapeableImageView docSuggestionImageview;

  public final CircularRevealCardView docSuggestionMainCardview;

  public final CircularRevealLinearLayout linearLayout;

  public final MaterialTextView docSuggestionTextview;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The root comes first and the binding component last. The parameter order (layout, card, image,
   * text) differs from the field order, so callers must follow the parameters.
   */
  public AdapterDocumentSuggestionContainerBinding(View _root,
      CircularRevealLinearLayout linearLayout, CircularRevealCardView docSuggestionMainCardview,
      ShapeableImageView docSuggestionImageview, MaterialTextView docSuggestionTextview,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.docSuggestionImageview = docSuggestionImageview;
    this.docSuggestionMainCardview = docSuggestionMainCardview;
    this.linearLayout = linearLayout;
    this.docSuggestionTextview = docSuggestionTextview;
  }
}
