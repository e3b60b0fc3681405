/*
 * Abstract data-binding base for a row with a switch and two text views, plus two inflate helpers.
 * Both helpers inflate the same layout through DataBindingUtil. The one-argument form passes no
 * parent and does not attach.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class DynamicCreateVcItemBinding extends ViewDataBinding {
    /**
     * Zero, assigned once in the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public DynamicCreateVcItemBinding(Object wxDataBindingComponent,
            View wxRoot, SwitchMaterial switchD, TextView docKey, TextView docValue) {
        // Zero observable fields are passed, so this binding watches no fields.
        super(wxDataBindingComponent, wxRoot, 0);
        this.switchD = switchD;
        this.docKey = docKey;
        this.docValue = docValue;
    }

    public final SwitchMaterial switchD;

    public final TextView docKey;

    public final TextView docValue;

  /**
   * The parent supplies layout params for the inflated root; with attachToRoot true, the view is
   * also added to it.
   */
  public static DynamicCreateVcItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.dynamic_create_vc_item, root, attachToRoot);
  }

  public static DynamicCreateVcItemBinding inflate(android.view.LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until the caller adds
    // the view somewhere.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.dynamic_create_vc_item, null, false);
  }
}
