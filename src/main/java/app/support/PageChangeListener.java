/*
 * On every scroll-state change, forwards the state to the fragment and then toggles two views of
 * its onboarding binding. On the last page the bottom bar is hidden and the root shown; on every
 * other page the reverse. The adapter and the binding are read from the fragment on each event,
 * and each null read raises an uninitialized-field error named after that field.
 */
package app.support;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

/**
 * Listener class for handling page changed in viewpager2 in [FragmentOnBoard]
 *
 * @property fragment: [FragmentOnBoard] instance.
 * @property viewPager: [ViewPager2] instance that is required to get current pos
 * in case of onPageScrollStateChanged(int).
 * */
public final class PageChangeListener extends PageChangeAdapter {

    public final FragmentOnBoard fragment;
    public final ViewPager2 viewPager;

    public PageChangeListener(FragmentOnBoard fragment, ViewPager2 viewPager) {
        this.fragment = fragment;
        this.viewPager = viewPager;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        fragment.onPageStateChanged(state);
        // getCurrentItem is zero-based, so adding 1 makes the last page's position equal the item
        // count. With 3 items, item 2 gives position 3, which is the last page.
        int position = viewPager.getCurrentItem() + 1;
        OnboardingItemAdapter adapter = fragment.onboardingItemAdapter;
        // A null adapter means the fragment has not set it yet. The call reports the field name,
        // and nothing after it in this branch runs.
        if (adapter == null) {
            NullChecks.throwUninitialized("onboardingItemAdapter");
            throw null;
        }
        if (position == ((ArrayList) adapter.items).size()) {
            // The binding is read and null-checked again before each use, rather than kept from
            // the first read.
            PagerLayoutBinding pagerLayoutBinding = fragment.fragmentOnBoardBinding;
            if (pagerLayoutBinding == null) {
                NullChecks.throwUninitialized("fragmentOnBoardBinding");
                throw null;
            }
            // 8 is the value of View.GONE, so the bar is removed from layout rather than just
            // hidden.
            pagerLayoutBinding.bottomBar.setVisibility(8);
            PagerLayoutBinding pagerLayoutBinding1 = fragment.fragmentOnBoardBinding;
            if (pagerLayoutBinding1 == null) {
                NullChecks.throwUninitialized("fragmentOnBoardBinding");
                throw null;
            }
            pagerLayoutBinding1.root.setVisibility(View.VISIBLE);
        } else {
            PagerLayoutBinding pagerLayoutBinding = fragment.fragmentOnBoardBinding;
            if (pagerLayoutBinding == null) {
                NullChecks.throwUninitialized("fragmentOnBoardBinding");
                throw null;
            }
            pagerLayoutBinding.bottomBar.setVisibility(View.VISIBLE);
            PagerLayoutBinding pagerLayoutBinding1 = fragment.fragmentOnBoardBinding;
            if (pagerLayoutBinding1 == null) {
                NullChecks.throwUninitialized("fragmentOnBoardBinding");
                throw null;
            }
            pagerLayoutBinding1.root.setVisibility(8);
        }
    }

}
