/*
 * Abstract binding for a screen built around a WebView. It holds final references to its
 * coordinator layout, app bar, content area, action button, WebView, title text and the included
 * app toolbar's binding, plus a HomeActivityViewModel that a concrete subclass assigns through
 * setViewModel.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.support.HomeActivityViewModel;

public abstract class ActivityResourcesWebViewBinding extends ViewDataBinding {
  /**
   * Null until a concrete subclass's setViewModel assigns it; nothing in this class writes it.
   */
  public HomeActivityViewModel mViewModel;

  public final CoordinatorLayout coordinatorLayout;

  public final AppBarLayout appBar;

  public final ConstraintLayout contentLayout;

  public final MaterialButton actionButton;

  public final WebView webView;

  public final MaterialTextView titleText;

  public final AppToolbarBinding toolbarBinding;

  public ActivityResourcesWebViewBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, AppBarLayout appBar,
      ConstraintLayout contentLayout, MaterialButton actionButton, WebView webView,
      MaterialTextView titleText, AppToolbarBinding toolbarBinding) {
    // Reserves three observable local fields for a concrete subclass's change tracking.
    super(_bindingComponent, _root, 3);
    this.coordinatorLayout = coordinatorLayout;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.webView = webView;
    this.titleText = titleText;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(HomeActivityViewModel viewModel);
}
