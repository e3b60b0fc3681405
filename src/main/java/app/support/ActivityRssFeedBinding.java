package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

/** The binding of layout activity_rss_feed: the views its screen uses, found by id. */
public abstract class ActivityRssFeedBinding extends ViewDataBinding {
  public final Toolbar applicationToolbar;
  public final RecyclerView feedRecyclerView;
  public final AppCompatImageView toolbarLogo;
  public final TextView toolbarTitle;

  protected ActivityRssFeedBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.applicationToolbar = root.findViewById(R.id.application_toolbar);
    this.feedRecyclerView = root.findViewById(R.id.feed_recycler_view);
    this.toolbarLogo = root.findViewById(R.id.toolbar_logo);
    this.toolbarTitle = root.findViewById(R.id.toolbar_title);
  }

  public static ActivityRssFeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_rss_feed, root, attachToRoot);
  }

  public static ActivityRssFeedBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_rss_feed, null, false);
  }
}
