/*
 * Declares every view field of the issued-documents binding and the IssuedDocViewModel it binds.
 * Eleven constructor arguments, ten views plus the included CustomNodataDriveBinding, arrive
 * already mapped from the subclass, while eight more views are looked up by id on the root here.
 * The two static inflate methods build the concrete binding through DataBindingUtil, and
 * subclasses implement setViewModel and store the model in viewModel.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

import in.gov.torvolin.viewmodels.IssuedDocViewModel;

public abstract class FragmentIssuedDocBinding extends ViewDataBinding {
  /**
   * These eight fields are filled by findViewById in the constructor, not by mapBindings, so each
   * one is null when the inflated layout has no view with that id.
   */
  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabSubmit;
  public final com.google.android.material.imageview.ShapeableImageView iconView;
  public final android.widget.LinearLayout noticeContainer;
  public final com.google.android.material.imageview.ShapeableImageView photoImage;
  public final android.view.View govtToolbar;
  public final android.widget.LinearLayout govtContainer;
  public final android.widget.LinearLayout revealLayoutSecondary;
  public final android.widget.LinearLayout headerContainer;
    public static final int variableId = 0;
    public final ImageView imageView;
    public final TextView titleText;
    public final ShapeableImageView avatarImage;
    public final MotionLayout motionLayout;
    public final RecyclerView recyclerView;
    public final TextView secondText;
    public final AppCompatEditText inputField;
    public final CircularRevealRelativeLayout revealLayout;
    public final TextView thirdText;
    public final ShapeableImageView thumbImage;
    public IssuedDocViewModel viewModel;
    /**
     * Binding of the included custom_nodata_drive layout; the subclass registers it with
     * setContainedBinding and runs its bindings on every pass.
     */
    public final CustomNodataDriveBinding toolbarBinding;

    public FragmentIssuedDocBinding(Object obj, View view, ImageView imageView, MotionLayout motionLayout2, RecyclerView recyclerView2, CustomNodataDriveBinding customNodataDriveBinding, ShapeableImageView imageView2, ShapeableImageView imageView3, CircularRevealRelativeLayout circularRevealRelativeLayout, AppCompatEditText appCompatEditText, TextView textView, TextView textView2, TextView textView3) {
        // 5 is the number of observable slots the subclass uses, 0 to 4 in its onFieldChange.
        super(obj, view, 5);
    this.fabSubmit = view.findViewById(com.torvolin.android.R.id.fab_submit);
    this.iconView = view.findViewById(com.torvolin.android.R.id.icon_view);
    this.noticeContainer = view.findViewById(com.torvolin.android.R.id.notice_container);
    this.photoImage = view.findViewById(com.torvolin.android.R.id.photo_image);
    this.govtToolbar = view.findViewById(com.torvolin.android.R.id.govt_toolbar);
    this.govtContainer = view.findViewById(com.torvolin.android.R.id.govt_container);
    this.revealLayoutSecondary = view.findViewById(com.torvolin.android.R.id.reveal_layout_secondary);
    this.headerContainer = view.findViewById(com.torvolin.android.R.id.header_container);
        this.imageView = imageView;
        this.motionLayout = motionLayout2;
        this.recyclerView = recyclerView2;
        this.toolbarBinding = customNodataDriveBinding;
        this.avatarImage = imageView2;
        this.thumbImage = imageView3;
        this.revealLayout = circularRevealRelativeLayout;
        this.inputField = appCompatEditText;
        this.titleText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    public abstract void setViewModel(IssuedDocViewModel issuedDocViewModel);

  /**
   * Inflates fragment_issued_doc and returns the binding DataBindingUtil builds for it; with
   * attachToRoot false the parent only supplies layout parameters.
   */
  public static FragmentIssuedDocBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_issued_doc, root, attachToRoot);
  }

  /**
   * Same as above with no parent, so the returned root view is detached and gets no parent layout
   * parameters.
   */
  public static FragmentIssuedDocBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_issued_doc, null, false);
  }
}
