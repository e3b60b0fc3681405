package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** The binding of layout aadhaar_consent_dialog: the views its screen uses, found by id. */
public abstract class AadhaarConsentBinding extends ViewDataBinding {

  protected AadhaarConsentBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public static AadhaarConsentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.aadhaar_consent_dialog, root, attachToRoot);
  }

  public static AadhaarConsentBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.aadhaar_consent_dialog, null, false);
  }
}
