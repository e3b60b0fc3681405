package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import in.gov.torvolin.databinding.AppToolbarBinding;

/** The binding of layout activity_rss_feed_detailed: the views its screen uses, found by id. */
public abstract class ActivityRssFeedDetailedBinding extends ViewDataBinding {
  public final AppToolbarBinding includeSecondaryAppBar;
  public final RecyclerView recyclerView;

  protected ActivityRssFeedDetailedBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.includeSecondaryAppBar = DataBindingUtil.bind(root.findViewById(R.id.include_secondary_app_bar));
    this.recyclerView = root.findViewById(R.id.recycler_view);
  }

  public static ActivityRssFeedDetailedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_rss_feed_detailed, root, attachToRoot);
  }

  public static ActivityRssFeedDetailedBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_rss_feed_detailed, null, false);
  }
}
