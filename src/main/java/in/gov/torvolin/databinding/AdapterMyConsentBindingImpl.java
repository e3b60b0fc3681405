/*
 * Concrete consent entry binding that binds no data and keeps only a dirty flag. invalidateAll()
 * sets the flag and calls requestRebind(), hasPendingBindings() reports whether it is set, and
 * executeBindings() clears it without touching any view. Each of the three holds this object's
 * monitor while it reads or writes the flag. setVariable() and onFieldChange() accept nothing and
 * always return false.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterMyConsentBindingImpl extends AdapterMyConsentBinding {

  /**
   * Maps twenty layout view ids to indices 1 through 20, filled once when the class loads; it uses
   * the fully qualified R class, as this file imports none.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.torvolin.android.R.id.ll_app, 1);
    sViewsWithIds.put(com.torvolin.android.R.id.iv_app, 2);
    sViewsWithIds.put(com.torvolin.android.R.id.tv_name, 3);
    sViewsWithIds.put(com.torvolin.android.R.id.tv_created_date, 4);
    sViewsWithIds.put(com.torvolin.android.R.id.tv_bullet, 5);
    sViewsWithIds.put(com.torvolin.android.R.id.tv_status, 6);
    sViewsWithIds.put(com.torvolin.android.R.id.iv_menu, 7);
    sViewsWithIds.put(com.torvolin.android.R.id.ll_consent, 8);
    sViewsWithIds.put(com.torvolin.android.R.id.ll_update_revoke, 9);
    sViewsWithIds.put(com.torvolin.android.R.id.ll_revoke, 10);
    sViewsWithIds.put(com.torvolin.android.R.id.label_revoke, 11);
    sViewsWithIds.put(com.torvolin.android.R.id.ll_update, 12);
    sViewsWithIds.put(com.torvolin.android.R.id.label_update, 13);
    sViewsWithIds.put(com.torvolin.android.R.id.cardView, 14);
    sViewsWithIds.put(com.torvolin.android.R.id.label_consent_given, 15);
    sViewsWithIds.put(com.torvolin.android.R.id.rv_consent_given, 16);
    sViewsWithIds.put(com.torvolin.android.R.id.label_modified_date, 17);
    sViewsWithIds.put(com.torvolin.android.R.id.tv_modified_date, 18);
    sViewsWithIds.put(com.torvolin.android.R.id.label_expired_date, 19);
    sViewsWithIds.put(com.torvolin.android.R.id.tv_expired_date, 20);
  }

  /**
   * Only 1L or 0L is ever written, each time under this object's lock. A nonzero value means
   * invalidateAll() ran with no executeBindings() after it.
   */
  public long mDirtyFlags;

  /**
   * Passes all eighteen views on to the superclass in the same order.
   */
  public AdapterMyConsentBindingImpl(Object _bindingComponent, View _root, ImageView imageView,
      TextView labelConsentGiven, TextView labelExpiredDate, TextView labelModifiedDate,
      TextView labelRevoke, TextView labelUpdate, LinearLayout llApp, LinearLayout llConsent,
      LinearLayout llRevoke, LinearLayout llUpdate, LinearLayout llUpdateRevoke,
      RecyclerView rvConsentGiven, TextView tvBullet, TextView tvCreatedDate,
      TextView tvExpiredDate, TextView tvModifiedDate, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, imageView, labelConsentGiven, labelExpiredDate,
        labelModifiedDate, labelRevoke, labelUpdate, llApp, llConsent, llRevoke, llUpdate,
        llUpdateRevoke, rvConsentGiven, tvBullet, tvCreatedDate, tvExpiredDate, tvModifiedDate,
        tvName, tvStatus);
  }

  /**
   * Sets the flag under the lock. requestRebind() is called after the lock is released, so it never runs while
   * this method holds the monitor.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int variableId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
