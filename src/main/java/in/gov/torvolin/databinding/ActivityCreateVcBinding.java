/*
 * Abstract data binding base holding a button, two containers and two text views, all set once in
 * the constructor, plus a public viewModel field read by the concrete binding. Static inflate
 * methods go through DataBindingUtil, and setV and getV are short names for the view model
 * accessors.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

public abstract class ActivityCreateVcBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public VCredentialsWalletViewModel viewModel;
    public final MaterialButton nextButton;
    public final LinearLayout container;
    public final LinearLayout layoutMainContent;
    public final TextView generatedFromText;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityCreateVcBinding(Object bindingComponent, View root, MaterialButton nextButton, LinearLayout container, LinearLayout layoutMainContent, TextView generatedFromText, TextView titleText) {
        // 5 is the number of locally observed slots; the concrete binding uses 0, 1, 2 and 4 for
        // LiveData and 3 for the view model.
        super(bindingComponent, root, 5);
        this.nextButton  = nextButton;
                this.container  = container;
                this.layoutMainContent  = layoutMainContent;
                this.generatedFromText  = generatedFromText;
                this.titleText  = titleText;
    }

    public abstract void setViewModel(VCredentialsWalletViewModel viewModel);

  public static ActivityCreateVcBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_create_vc, root, attachToRoot);
  }

  public static ActivityCreateVcBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_create_vc, null, false);
  }

  /**
   * Delegates to setViewModel, so registration and rebinding happen exactly as with the full name.
   */
  public void setV(VCredentialsWalletViewModel v) {
    setViewModel(v);
  }

  /**
   * Returns the field directly, so it is null before any view model is set.
   */
  public VCredentialsWalletViewModel getV() {
    return viewModel;
  }
}
