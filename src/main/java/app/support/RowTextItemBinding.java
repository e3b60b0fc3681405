package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** The binding of layout row_text_item: the views its screen uses, found by id. */
public abstract class RowTextItemBinding extends ViewDataBinding {
  public final MaterialTextView rowText;

  protected RowTextItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.rowText = root.findViewById(R.id.row_text);
  }

  public static RowTextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.row_text_item, root, attachToRoot);
  }

  public static RowTextItemBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.row_text_item, null, false);
  }
}
