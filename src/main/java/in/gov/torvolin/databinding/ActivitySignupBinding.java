package in.gov.torvolin.databinding;

import android.view.View;

import android.webkit.WebView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ActivitySignupBindingImpl, as the data-binding build writes it: the bound views of its layout.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  public final AppBarLayout appbarlayout0;
  public final CoordinatorLayout coordinatorlayout0;
  public final WebView webview0;
  public final AppToolbarBinding appToolbarBinding;

  protected ActivitySignupBinding(Object bindingComponent, View root, AppBarLayout appbarlayout0, CoordinatorLayout coordinatorlayout0, WebView webview0, AppToolbarBinding appToolbarBinding) {
    super(bindingComponent, root, 2);
    this.appbarlayout0 = appbarlayout0;
    this.coordinatorlayout0 = coordinatorlayout0;
    this.webview0 = webview0;
    this.appToolbarBinding = appToolbarBinding;
  }
}
