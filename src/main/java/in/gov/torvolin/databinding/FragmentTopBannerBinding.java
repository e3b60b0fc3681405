/*
 * Holds the top banner's image slider and root layout. The inflate overloads build it through
 * DataBindingUtil from the fragment_top_banner layout, the second with no parent and no attach.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.gov.torvolin.viewobjects.ImageSlider;

public abstract class FragmentTopBannerBinding extends ViewDataBinding {
    public static final int ZERO;
    public final ImageSlider imageSlider;
    public final ConstraintLayout rootLayout;

    static {
        ZERO = 0;
    }

    public FragmentTopBannerBinding(Object bindingComponent, View root, ImageSlider imageSlider,
            ConstraintLayout rootLayout) {
        // Reserves one observable slot, the slot 0 that the subclass's onFieldChange handles.
        super(bindingComponent, root, 1);
        this.imageSlider = imageSlider;
        this.rootLayout = rootLayout;
    }

  public static FragmentTopBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_top_banner, root, attachToRoot);
  }

  public static FragmentTopBannerBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_top_banner, null, false);
  }
}
