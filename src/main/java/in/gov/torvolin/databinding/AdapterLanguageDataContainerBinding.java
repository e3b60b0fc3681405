/*
 * Holds a card view and a text view as public final fields of a data binding with no observed
 * local fields.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterLanguageDataContainerBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final MaterialCardView cardView;

  public final MaterialTextView textView;

  static {
    // 0, the same count passed to ViewDataBinding.
    LOCAL_FIELD_COUNT = 0;
  }

  public AdapterLanguageDataContainerBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, MaterialTextView textView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.textView = textView;
  }
}
