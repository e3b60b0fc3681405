/*
 * Abstract base of the ABHA upload document binding: it keeps the app bar, the included toolbar
 * binding and two content containers, and offers one inflate factory.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;

public abstract class ActivityAbhaUploadDocumentBinding extends ViewDataBinding {
  /**
   * Assigned once, to 0, in the static block below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppToolbarBinding toolbarBinding;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final CircularRevealFrameLayout contentDrawer;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityAbhaUploadDocumentBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, AppToolbarBinding toolbarBinding,
      ConstraintLayout contentContainer, CircularRevealFrameLayout contentDrawer) {
    // 2 is the number of local observable slots; the subclass's onFieldChange handles slots 0 and
    // 1.
    super(_bindingComponent, _root, 2);
    this.appBar = appBar;
    this.toolbarBinding = toolbarBinding;
    this.contentContainer = contentContainer;
    this.contentDrawer = contentDrawer;
  }

  /**
   * Inflates activity_abha_upload_document with no parent and without attaching it.
   */
  public static ActivityAbhaUploadDocumentBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_abha_upload_document, null, false);
  }
}
