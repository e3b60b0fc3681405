package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** The binding of layout heading_item: the views its screen uses, found by id. */
public abstract class HeadingItemBinding extends ViewDataBinding {
  public final MaterialTextView headingText;
  public final MaterialTextView labelText;
  public final MaterialTextView valueText;

  protected HeadingItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.headingText = root.findViewById(R.id.heading_text);
    this.labelText = root.findViewById(R.id.label_text);
    this.valueText = root.findViewById(R.id.value_text);
  }

  public static HeadingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.heading_item, root, attachToRoot);
  }

  public static HeadingItemBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.heading_item, null, false);
  }
}
