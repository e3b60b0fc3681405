/*
 * Holds the views of a consent entry layout, namely image, labels, dates, status, nested layouts
 * and a RecyclerView, as public final fields of a data binding. The constructor passes the binding
 * component and root to ViewDataBinding with no observed local fields, then stores the eighteen
 * views it receives. A concrete subclass supplies the views and manages rebinding.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterMyConsentBinding extends ViewDataBinding {
  /**
   * Set to 0, the count passed to ViewDataBinding.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView imageView;

  public final TextView labelConsentGiven;

  public final TextView labelExpiredDate;

  public final TextView labelModifiedDate;

  public final TextView labelRevoke;

  public final TextView labelUpdate;

  public final LinearLayout llApp;

  public final LinearLayout llConsent;

  public final LinearLayout llRevoke;

  public final LinearLayout llUpdate;

  public final LinearLayout llUpdateRevoke;

  /**
   * A nested RecyclerView; its adapter and layout manager are not set by this binding.
   */
  public final RecyclerView rvConsentGiven;

  public final TextView tvBullet;

  public final TextView tvCreatedDate;

  public final TextView tvExpiredDate;

  public final TextView tvModifiedDate;

  public final TextView tvName;

  public final TextView tvStatus;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The view fields are assigned after the superclass call, in parameter order.
   */
  public AdapterMyConsentBinding(Object _bindingComponent, View _root,
      ImageView imageView, TextView labelConsentGiven, TextView labelExpiredDate,
      TextView labelModifiedDate, TextView labelRevoke, TextView labelUpdate, LinearLayout llApp,
      LinearLayout llConsent, LinearLayout llRevoke, LinearLayout llUpdate,
      LinearLayout llUpdateRevoke, RecyclerView rvConsentGiven, TextView tvBullet,
      TextView tvCreatedDate, TextView tvExpiredDate, TextView tvModifiedDate, TextView tvName,
      TextView tvStatus) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.labelConsentGiven = labelConsentGiven;
    this.labelExpiredDate = labelExpiredDate;
    this.labelModifiedDate = labelModifiedDate;
    this.labelRevoke = labelRevoke;
    this.labelUpdate = labelUpdate;
    this.llApp = llApp;
    this.llConsent = llConsent;
    this.llRevoke = llRevoke;
    this.llUpdate = llUpdate;
    this.llUpdateRevoke = llUpdateRevoke;
    this.rvConsentGiven = rvConsentGiven;
    this.tvBullet = tvBullet;
    this.tvCreatedDate = tvCreatedDate;
    this.tvExpiredDate = tvExpiredDate;
    this.tvModifiedDate = tvModifiedDate;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }
}
