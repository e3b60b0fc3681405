package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.qrscanner.viewmodel.PreScanViewModel;

/** The QR scanner's start screen (layout activity_pre_scan): the views its Impl hands over and its view model. */
public abstract class ActivityPreScanBinding extends ViewDataBinding {
    public final ShapeableImageView ivQr;
    public final LinearLayout llRecent;
    public final AppBarLayout appBar;
    public final MaterialButton actionButton;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView headerText;
    public final AppToolbarBinding appToolbar;
    @Nullable
    public PreScanViewModel viewModel;

    protected ActivityPreScanBinding(Object bindingComponent, View root, ShapeableImageView ivQr, LinearLayout llRecent,
            AppBarLayout appBar, MaterialButton actionButton, ConstraintLayout rootLayout, MaterialTextView headerText,
            AppToolbarBinding appToolbar) {
        // Eight local fields: the six labels (slots 0-6 with one unused) and the view model (7).
        super(bindingComponent, root, 8);
        this.ivQr = ivQr;
        this.llRecent = llRecent;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.appToolbar = appToolbar;
    }

    public abstract void setViewModel(@Nullable PreScanViewModel viewModel);
}
