/*
 * Supplies accessibility behavior for several Material widgets and ViewPager through one delegate
 * class. The integer type given at construction picks a branch in each callback, and the stored
 * target is cast to the widget that branch expects. Node-info setup first lets the original
 * delegate fill the node, then adds dismiss, checked, collection-position, click-label or scroll
 * details. Action handling performs dismiss or page scrolling, and event setup adds checked or
 * scroll details. Type and target must match, or the first cast throws ClassCastException.
 */
package app.support;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class AccessibilityDelegateAdapter extends AccessibilityDelegateBase {
    /**
     * Widget the delegate acts on; its runtime class must be the one the branch for type casts it
     * to.
     */
    public final Object target;
    /**
     * Selects the branch in every callback: 0 and 1 handle dismissal, 2 checkable image buttons, 3
     * toggle-group buttons, 4 calendar toggles, 5 navigation menu items and 6 ViewPager scrolling.
     */
    public final int type;

    public AccessibilityDelegateAdapter(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle bundle) {
        switch (this.type) {
            case 0:
                // 1048576 is the dismiss action; for type 0 it is always consumed, and the target
                // is called with argument 3.
                if (action == 1048576) {
                    com.google.android.material.snackbar.b snackbar = (com.google.android.material.snackbar.b) this.target;
                    ((com.google.android.material.snackbar.c) snackbar).a(3);
                    return true;
                }
                return super.performAccessibilityAction(host, action, bundle);
            case 1:
                if (action == 1048576) {
                    DismissableSheetDialog sheetDialog = (DismissableSheetDialog) this.target;
                    // A non-cancelable dialog falls through to the base delegate, which keeps this
                    // consistent with node-info setup no longer advertising dismiss.
                    if (sheetDialog.cancelable) {
                        sheetDialog.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(host, action, bundle);
            case 6:
                ViewPager sub = (ViewPager) this.target;
                // The base delegate gets first chance, and the scroll actions are tried only when
                // it declines.
                boolean onPerformAccessibilityAction = super.performAccessibilityAction(host, action, bundle);
                if (onPerformAccessibilityAction) {
                    return onPerformAccessibilityAction;
                }
                // 4096 is scroll-forward; it moves to index f + 1 only when the pager can scroll
                // toward direction 1, and otherwise reports the action as not handled.
                if (action == 4096) {
                    if (!sub.canScrollHorizontally(1)) {
                        return false;
                    }
                    sub.setCurrentItem(sub.f + 1);
                    return true;
                } else if (action != 8192 || !sub.canScrollHorizontally(-1)) {
                    return false;
                } else {
                    sub.setCurrentItem(sub.f - 1);
                    return true;
                }
            default:
                return super.performAccessibilityAction(host, action, bundle);
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        boolean onPopulateAccessibilityEvent;
        switch (this.type) {
            case 2:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // After the base delegate fills the event, its checked state is taken from d on
                // the target button.
                accessibilityEvent.setChecked(((CheckableImageButton) this.target).d);
                return;
            case 6:
                ViewPager sub = (ViewPager) this.target;
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // The event is reported with the ViewPager class name whatever the host's own
                // class.
                accessibilityEvent.setClassName(ViewPager.class.getName());
                PageAdapter adapter = sub.e;
                // Scrollable only with an adapter holding more than one page; a null adapter or a
                // single page gives false.
                if (adapter != null && adapter.getCount() > 1) {
                    onPopulateAccessibilityEvent = true;
                } else {
                    onPopulateAccessibilityEvent = false;
                }
                accessibilityEvent.setScrollable(onPopulateAccessibilityEvent);
                // For scroll events (type 4096) the page count and a one-item range at index f are
                // added, but only when an adapter is set.
                if (accessibilityEvent.getEventType() == 4096) {
                    PageAdapter currentAdapter = sub.e;
                    if (currentAdapter != null) {
                        accessibilityEvent.setItemCount(currentAdapter.getCount());
                        accessibilityEvent.setFromIndex(sub.f);
                        accessibilityEvent.setToIndex(sub.f);
                    }
                }
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper nodeInfo) {
        View hostView = view;
        switch (this.type) {
            case 0:
                AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.wrapped;
                // Each branch lets the original delegate fill the node first, then adds its own
                // details on top.
                this.originalDelegate.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfo);
                // Type 0 always advertises dismiss, while type 1 ties it to the dialog's
                // cancelable flag.
                nodeInfo.addActionId(1048576);
                accessibilityNodeInfo.setDismissable(true);
                return;
            case 1:
                AccessibilityNodeInfo dialogNodeInfo = nodeInfo.wrapped;
                this.originalDelegate.onInitializeAccessibilityNodeInfo(hostView, dialogNodeInfo);
                // Dismiss is offered only while the dialog is cancelable; otherwise the node is
                // explicitly marked not dismissable, matching the refusal in
                // performAccessibilityAction.
                if (((DismissableSheetDialog) this.target).cancelable) {
                    nodeInfo.addActionId(1048576);
                    dialogNodeInfo.setDismissable(true);
                    return;
                }
                dialogNodeInfo.setDismissable(false);
                return;
            case 2:
                AccessibilityNodeInfo buttonNodeInfo = nodeInfo.wrapped;
                this.originalDelegate.onInitializeAccessibilityNodeInfo(hostView, buttonNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
                // Checkable comes from e and checked from d on the target button.
                buttonNodeInfo.setCheckable(checkableImageButton.e);
                buttonNodeInfo.setChecked(checkableImageButton.d);
                return;
            case 3:
                this.originalDelegate.onInitializeAccessibilityNodeInfo(hostView, nodeInfo.wrapped);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
                int groupValue = MaterialButtonToggleGroup.v;
                // Position of the button among the visible buttons of the group.
                int buttonIndex = -1;
                if (hostView instanceof MaterialButton) {
                    int visibleIndex = 0;
                    // Counts MaterialButton children that are not GONE (visibility 8) before the
                    // host, stopping at the host. Example: children A, B (gone), C, then the host
                    // give index 2. If the host is not found, the index stays -1.
                    for (int childIndex = 0; childIndex < materialButtonToggleGroup.getChildCount(); childIndex++) {
                        if (materialButtonToggleGroup.getChildAt(childIndex) == hostView) {
                            buttonIndex = visibleIndex;
                            break;
                        }
                        if (materialButtonToggleGroup.getChildAt(childIndex) instanceof MaterialButton
                                && materialButtonToggleGroup.getChildAt(childIndex).getVisibility() != 8) {
                            visibleIndex++;
                        }
                    }
                }
                // The visible index computed above becomes the item's position argument in the
                // collection info, beside q and the fixed spans.
                nodeInfo.setCollectionItemInfo(CollectionItemInfoWrapper.obtain(((MaterialButton) hostView).q, 0, 1, buttonIndex, 1));
                return;
            case 4:
                this.originalDelegate.onInitializeAccessibilityNodeInfo(hostView, nodeInfo.wrapped);
                MaterialCalendar materialCalendar = (MaterialCalendar) this.target;
                // Visibility 0 is VISIBLE. While h2 is visible the label is the year-selection
                // string, otherwise the day-selection string.
                String label = materialCalendar.h2.getVisibility() == 0
                        ? materialCalendar.f0().getResources().getString(R.string.mtrl_picker_toggle_to_year_selection)
                        : materialCalendar.f0().getResources().getString(R.string.mtrl_picker_toggle_to_day_selection);
                // Action id 16 is the click action, so the click gets this custom spoken label.
                nodeInfo.addAction(new AccessibilityActionWrapper(16, label));
                return;
            case 5:
                AccessibilityNodeInfo menuNodeInfo = nodeInfo.wrapped;
                this.originalDelegate.onInitializeAccessibilityNodeInfo(hostView, menuNodeInfo);
                // The node's checkable state is taken from H.
                menuNodeInfo.setCheckable(((NavigationMenuItemView) this.target).H);
                return;
            // Type 6 has no case of its own here and lands in this branch, which describes the
            // node as a ViewPager.
            default:
                this.originalDelegate.onInitializeAccessibilityNodeInfo(hostView, nodeInfo.wrapped);
                nodeInfo.setClassName(ViewPager.class.getName());
                ViewPager sub = (ViewPager) this.target;
                boolean scrollable = false;
                PageAdapter adapter = sub.e;
                if (adapter != null && adapter.getCount() > 1) {
                    scrollable = true;
                }
                nodeInfo.setScrollable(scrollable);
                // Scroll actions are offered only in the directions the pager can currently move,
                // so a pager that cannot move backward offers forward only.
                if (sub.canScrollHorizontally(1)) {
                    nodeInfo.addActionId(4096);
                }
                if (sub.canScrollHorizontally(-1)) {
                    nodeInfo.addActionId(8192);
                    return;
                }
                return;
        }
    }
}
