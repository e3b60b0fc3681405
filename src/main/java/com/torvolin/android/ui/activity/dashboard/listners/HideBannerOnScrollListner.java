package com.torvolin.android.ui.activity.dashboard.listners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * Scroll listener for a recycler view that tells when a banner should be hidden or shown.
 */

public abstract class HideBannerOnScrollListner extends RecyclerView.OnScrollListener {

    /**
     * Scroll distance in pixels that must build up before the banner is hidden.
     */
    private static final int HIDE_THRESHOLD = 20;
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager());
        // When the first visible position is 0, the banner is shown again if it was hidden, whatever distance has
        // built up.
        if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
            if (!controlsVisible) {
                onShow();
                controlsVisible = true;
            }
        } else if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            // This branch shows the banner again once enough upward distance has built up while hidden, and
            // clears the distance.
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }

        // Counts only movement that could flip the state: scrolling down while shown, or up while
        // hidden. Movement the other way is not added.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    public abstract void onHide();

    public abstract void onShow();
}
