/*
 * Adds to the swipe-refresh callback a second refresh method that takes a boolean flag.
 */
package com.torvolin.android.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface OnEnforceableRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    @Override
    void onRefresh();

    void onRefresh(boolean changed);
}
