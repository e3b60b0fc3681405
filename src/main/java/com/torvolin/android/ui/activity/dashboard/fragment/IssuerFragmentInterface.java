/*
 * Callbacks that ask a screen to refresh its issued-document list or dashboard.
 */
package com.torvolin.android.ui.activity.dashboard.fragment;

import android.content.Context;

public interface IssuerFragmentInterface {
    void refreshIssuedDocList(Context context);

    void refreshDashboard(Context context);
}
