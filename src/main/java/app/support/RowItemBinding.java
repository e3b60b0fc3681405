package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** The binding of layout row_item: the views its screen uses, found by id. */
public abstract class RowItemBinding extends ViewDataBinding {
  public final LinearLayout dynamicRowLay;

  protected RowItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.dynamicRowLay = root.findViewById(R.id.dynamic_row_lay);
  }

  public static RowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.row_item, root, attachToRoot);
  }

  public static RowItemBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.row_item, null, false);
  }
}
