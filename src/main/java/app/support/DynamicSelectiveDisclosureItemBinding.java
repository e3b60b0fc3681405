package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** The binding of layout dynamic_selective_disclosure_item: the views its screen uses, found by id. */
public abstract class DynamicSelectiveDisclosureItemBinding extends ViewDataBinding {
  public final MaterialTextView labelView;
  public final SwitchMaterial switchView;
  public final MaterialTextView valueView;

  protected DynamicSelectiveDisclosureItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.labelView = root.findViewById(R.id.label_view);
    this.switchView = root.findViewById(R.id.switch_view);
    this.valueView = root.findViewById(R.id.value_view);
  }

  public static DynamicSelectiveDisclosureItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dynamic_selective_disclosure_item, root, attachToRoot);
  }

  public static DynamicSelectiveDisclosureItemBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dynamic_selective_disclosure_item, null, false);
  }
}
