package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** The binding of layout adapter_abha_document: the views its screen uses, found by id. */
public abstract class AdapterAbhaDocumentBinding extends ViewDataBinding {

  protected AdapterAbhaDocumentBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public static AdapterAbhaDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.adapter_abha_document, root, attachToRoot);
  }

  public static AdapterAbhaDocumentBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.adapter_abha_document, null, false);
  }
}
