/*
 * Holds final references to a button, an app bar, two text views, a recycler view, a logo image
 * and an included toolbar binding, plus the view model slot. A subclass implements setViewModel
 * and writes model values into these views.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.support.LanguageViewModel;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a model.
   */
  public LanguageViewModel mViewModel;

  public final MaterialButton loginButton;

  public final AppBarLayout appBar;

  public final TextView titleText;

  public final RecyclerView languageRecyclerView;

  public final TextView bottomText;

  public final ShapeableImageView topLogo;

  public final AppToolbarBinding toolbar;

  public ActivityLanguageBinding(Object _bindingComponent, View _root,
      MaterialButton loginButton, AppBarLayout appBar, TextView titleText,
      RecyclerView languageRecyclerView, TextView bottomText, ShapeableImageView topLogo,
      AppToolbarBinding toolbar) {
    // Reserves five observable slots, which the subclass uses as local field ids 0 to 4.
    super(_bindingComponent, _root, 5);
    this.loginButton = loginButton;
    this.appBar = appBar;
    this.titleText = titleText;
    this.languageRecyclerView = languageRecyclerView;
    this.bottomText = bottomText;
    this.topLogo = topLogo;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(LanguageViewModel viewModel);
}
