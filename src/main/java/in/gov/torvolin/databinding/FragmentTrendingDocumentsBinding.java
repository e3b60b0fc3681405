/*
 * Holds the trending-documents container and its RecyclerView. The inflate overloads build it
 * through DataBindingUtil from the fragment_trending_documents layout, and no observable slots are
 * reserved.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public abstract class FragmentTrendingDocumentsBinding extends ViewDataBinding {
  /**
   * Points at the same RecyclerView as recyclerView, because the constructor assigns both from one
   * argument.
   */
  public final RecyclerView trendingDocumentRecyclerView;
    public static final int ZERO;
    public final CircularRevealLinearLayout container;
    public final RecyclerView recyclerView;

    static {
        ZERO = 0;
    }

    public FragmentTrendingDocumentsBinding(Object bindingComponent, View root, CircularRevealLinearLayout container,
            RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    this.trendingDocumentRecyclerView = recyclerView;
  }

  public static FragmentTrendingDocumentsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_trending_documents, root, attachToRoot);
  }

  /**
   * Inflated with no parent and not attached, so the caller places the root itself.
   */
  public static FragmentTrendingDocumentsBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_trending_documents, null, false);
  }
}
