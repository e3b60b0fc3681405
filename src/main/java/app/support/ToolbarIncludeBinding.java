package app.support;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.torvolin.android.R;

/** The views of an included toolbar layout (R.layout.toolbar): the toolbar and its title. */
public final class ToolbarIncludeBinding implements ViewBinding {
  private final View rootView;
  public final Toolbar toolbar;
  public final TextView toolBarTitle;

  private ToolbarIncludeBinding(View rootView, Toolbar toolbar, TextView toolBarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ToolbarIncludeBinding bind(View rootView) {
    return new ToolbarIncludeBinding(rootView, rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.tool_bar_title));
  }
}
