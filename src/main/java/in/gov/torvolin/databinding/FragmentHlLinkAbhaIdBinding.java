/*
 * Holds the main content container and the link button of the layout, plus a nullable
 * HlListViewModel, leaving setViewModel to a subclass.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import in.gov.torvolin.viewmodels.HlListViewModel;

public abstract class FragmentHlLinkAbhaIdBinding extends ViewDataBinding {
  public FragmentHlLinkAbhaIdBinding(Object _bindingComponent, View _root,
      LinearLayout mainContentLl, Button hlLinkAbhaButton) {
    // Seven observable slots are reserved in the base class for the subclass's registrations.
    super(_bindingComponent, _root, 7);

    this.container = mainContentLl;
    // The layout's hlLinkAbhaButton is stored as linkButton and mainContentLl as container.
    this.linkButton = hlLinkAbhaButton;
  }

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout container;

  public abstract void setViewModel(@androidx.annotation.Nullable HlListViewModel viewModel);

  @androidx.annotation.Nullable
  public HlListViewModel viewModel;

  @androidx.annotation.NonNull
  public final android.widget.Button linkButton;

  public static final int DEFAULT_INDEX = (int) 0;

}
