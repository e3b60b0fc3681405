/*
 * Holds the drive screen's views and a WelcomeViewModel for a subclass to bind. The title, card,
 * name, date and container views arrive through the constructor, while the breadcrumb list, error
 * view, progress bar and item list are looked up by id on the root. The static inflate methods
 * create the binding through DataBindingUtil with the fragment_show_drive layout.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public abstract class FragmentShowDriveBinding extends ViewDataBinding {
  /**
   * These four are found by id in the constructor, so each is null when the inflated tree lacks
   * that id.
   */
  public final androidx.recyclerview.widget.RecyclerView breadcrumbList;
  public final android.view.View errorView;
  public final android.widget.ProgressBar progressBar;
  public final androidx.recyclerview.widget.RecyclerView itemsRecyclerView;

	public static final int ZERO;

	public final MaterialTextView titleText;

	public final MaterialCardView driveCard;

	public final MaterialTextView driveNameText;

	public final CircularRevealLinearLayout driveContainer;

	public final MaterialTextView driveDateText;

	public WelcomeViewModel viewModel;

	static {
		ZERO = 0;
	}

	public FragmentShowDriveBinding(Object o, View root,
									MaterialTextView titleText,
									MaterialCardView driveCard,
									MaterialTextView driveNameText,
									CircularRevealLinearLayout driveContainer,
									MaterialTextView driveDateText) {
		// 4 is passed to ViewDataBinding as the count of local observer slots.
		super(o, root, 4);
    this.breadcrumbList = root.findViewById(com.torvolin.android.R.id.breadcrumb_list);
    this.errorView = root.findViewById(com.torvolin.android.R.id.error_view);
    this.progressBar = root.findViewById(com.torvolin.android.R.id.progress_bar);
    this.itemsRecyclerView = root.findViewById(com.torvolin.android.R.id.items_recycler_view);
		this.titleText = titleText;
		this.driveCard = driveCard;
		this.driveNameText = driveNameText;
		this.driveContainer = driveContainer;
		this.driveDateText = driveDateText;
	}

	public abstract void setViewModel(WelcomeViewModel viewModel);

  public static FragmentShowDriveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_show_drive, root, attachToRoot);
  }

  /**
   * Without a parent, the root is neither attached nor given parent layout parameters.
   */
  public static FragmentShowDriveBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_show_drive, null, false);
  }
}
