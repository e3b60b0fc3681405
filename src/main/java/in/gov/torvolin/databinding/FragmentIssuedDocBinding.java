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

/**
 * Abstract binding holding the views a subclass binds, plus the binding of the included no-data
 * layout.
 */
public abstract class FragmentIssuedDocBinding extends ViewDataBinding {
    public static final int variableId = 0;
    public final ImageView clearSearchImage;
    public final TextView firstText;
    public final ShapeableImageView firstImage;
    public final MotionLayout motionLayout;
    public final RecyclerView recyclerView;
    public final TextView secondText;
    public final AppCompatEditText searchInput;
    public final CircularRevealRelativeLayout searchContainer;
    public final TextView thirdText;
    public final ShapeableImageView secondImage;
    public IssuedDocViewModel viewModel;
    public final CustomNodataDriveBinding noDataBinding;

    /**
     * Views must be passed in this order: image, motion layout, list, no-data binding, two images,
     * search container, input, and then the texts first, second, third.
     */
    public FragmentIssuedDocBinding(Object obj, View view, ImageView imageView, MotionLayout motionLayout2, RecyclerView recyclerView2, CustomNodataDriveBinding customNodataDriveBinding, ShapeableImageView imageView2, ShapeableImageView imageView3, CircularRevealRelativeLayout circularRevealRelativeLayout, AppCompatEditText appCompatEditText, TextView textView, TextView textView2, TextView textView3) {
        // 5 local observable slots, matching localFieldId 0 to 4 in the subclass's m.
        super(obj, view, 5);
        this.clearSearchImage = imageView;
        this.motionLayout = motionLayout2;
        this.recyclerView = recyclerView2;
        this.noDataBinding = customNodataDriveBinding;
        this.firstImage = imageView2;
        this.secondImage = imageView3;
        this.searchContainer = circularRevealRelativeLayout;
        this.searchInput = appCompatEditText;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    public abstract void setViewModel(IssuedDocViewModel issuedDocViewModel);
}
