/*
 * Feeds a fragment pager with a single page: an IssuerListDashboardFragment created from the
 * stored account and public dashboard URL, with two empty strings for its other arguments.
 */
package com.torvolin.android.ui.activity.dashboard.adapter;

import androidx.fragment.app.Fragment;

import com.torvolin.android.ui.activity.dashboard.fragment.IssuerListDashboardFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class DashboardSliderAdapter extends FragmentPagerAdapter {
  private String account;
  private String dashboard_public_url;

  public DashboardSliderAdapter(FragmentManager fragmentManager, String account,
      String dashboard_public_url) {
    super(fragmentManager);
    this.account = account;
    this.dashboard_public_url = dashboard_public_url;
  }

  @Override
  public Fragment getItem(int position) {
    if (position == 0) {
      return IssuerListDashboardFragment.newInstance(account, dashboard_public_url, "", "");
    }
    // Not reached while getCount returns 1, since the pager only asks for position 0.
    return null;
  }

  @Override
  public int getCount() {
    return 1;
  }
}
