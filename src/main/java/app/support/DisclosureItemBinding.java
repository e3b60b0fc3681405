package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/**
 * Base of LabelValueBinding: one label and value row of a credential's disclosures (layout
 * dynamic_preview_vc_item, views tv_label and tv_value).
 */
public abstract class DisclosureItemBinding extends ViewDataBinding {
  public final TextView key;
  public final TextView value;
  public final TextView labelText;
  public final TextView valueText;

  protected DisclosureItemBinding(Object bindingComponent, View root, TextView key, TextView value) {
    super(bindingComponent, root, 0);
    this.key = key;
    this.value = value;
    this.labelText = key;
    this.valueText = value;
  }

  public static DisclosureItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_preview_vc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new LabelValueBinding(null, root, root.findViewById(R.id.tv_label), root.findViewById(R.id.tv_value));
  }

  public static DisclosureItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  public static DisclosureItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
