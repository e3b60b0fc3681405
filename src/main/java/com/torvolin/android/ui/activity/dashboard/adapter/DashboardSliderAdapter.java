package com.torvolin.android.ui.activity.dashboard.adapter;

import androidx.fragment.app.Fragment;

import com.torvolin.android.ui.activity.dashboard.fragment.IssuerListDashboardFragment;

import unnamed.BaseFragmentPagerAdapter;
import unnamed.FragmentStackManager;

/**
 * Pager with exactly one page, the issuer list fragment.
 */
public class DashboardSliderAdapter extends BaseFragmentPagerAdapter {
  private String account;
  private String dashboard_public_url;

  public DashboardSliderAdapter(FragmentStackManager fragmentManager, String account,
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
    return null;
  }

  @Override
  public int getCount() {
    // This count must stay in step with getItem, which returns a fragment only for position 0.
    return 1;
  }
}
