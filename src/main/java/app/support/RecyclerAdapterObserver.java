/*
 * Reacts to adapter data changes either by setting two flags on a ViewPager2 or by calling
 * onDataChanged on another target, and kind, fixed at construction, decides which.
 */
package app.support;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Data observer that forwards every change event to its target: a ViewPager2 (kind 0)
 * or a change target (any other kind).
 */
public final class RecyclerAdapterObserver extends DataObserverBase {
  public final int kind;
  public final Object target;

  public RecyclerAdapterObserver(Object obj, int i) {
    super();
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void onChanged() {
    switch (this.kind) {
      case 0:
        ViewPager2 viewPager2 = (ViewPager2) this.target;
        viewPager2.e = true;
        viewPager2.l.l = true;
        return;
      // Any kind other than 0 casts the target, so a target of the wrong type fails here with
      // ClassCastException.
      default:
        ((DataChangeTarget) this.target).onDataChanged();
        return;
    }
  }

  /**
   * Every range event drops its positions, counts and payload and is handled as a full change.
   */
  @Override
  public final void onItemRangeChanged(int position, int count, Object payload) {
    onChanged();
  }

  @Override
  public final void onItemRangeInserted(int position, int count) {
    onChanged();
  }

  @Override
  public final void onItemRangeRemoved(int position, int count) {
    onChanged();
  }

  @Override
  public final void onItemRangeMoved(int fromPosition, int toPosition) {
    onChanged();
  }
}
