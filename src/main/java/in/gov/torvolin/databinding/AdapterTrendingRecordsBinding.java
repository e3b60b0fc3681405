/*
 * Holds the trending MaterialButton and its LinearLayout for one row on top of ViewDataBinding,
 * storing both as passed.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AdapterTrendingRecordsBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final MaterialButton trendingButton;

  public final LinearLayout trendingLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public AdapterTrendingRecordsBinding(Object _bindingComponent, View _root,
      MaterialButton trendingButton, LinearLayout trendingLayout) {
    // Passes a literal 0, which agrees with LOCAL_FIELD_COUNT; change both together.
    super(_bindingComponent, _root, 0);
    this.trendingButton = trendingButton;
    this.trendingLayout = trendingLayout;
  }
}
