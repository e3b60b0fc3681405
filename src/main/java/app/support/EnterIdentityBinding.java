package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** The binding of layout activity_enter_identity: the views its screen uses, found by id. */
public abstract class EnterIdentityBinding extends ViewDataBinding {
  public final MaterialButton helpButton;
  public final TextInputEditText inputField;
  public final MaterialButton linkButton;
  public final LinearLayout parentLayout;
  public final MaterialButton submitButton;

  protected EnterIdentityBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.helpButton = root.findViewById(R.id.help_button);
    this.inputField = root.findViewById(R.id.input_field);
    this.linkButton = root.findViewById(R.id.link_button);
    this.parentLayout = root.findViewById(R.id.parent_layout);
    this.submitButton = root.findViewById(R.id.submit_button);
  }

  public static EnterIdentityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_enter_identity, root, attachToRoot);
  }

  public static EnterIdentityBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_enter_identity, null, false);
  }
}
