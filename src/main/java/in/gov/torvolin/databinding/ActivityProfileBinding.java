package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.utils.viewobjects.CircularImageView;
import in.gov.torvolin.viewmodels.ProfileViewModel;

/**
 * The fields hold the views of the profile layout, and mVm holds the view model given through
 * setVm.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {

    public final LinearLayout layoutHeader;

    public final LinearLayout layoutBody;

    public final LinearLayout layoutFooter;

    public final ImageView ivIcon1;

    public final TextView tvLabel1;

    public final ImageView ivIcon2;

    public final ImageView ivIcon3;

    public final ImageView ivIcon4;

    public final TextView tvLabel2;

    public final LinearLayout layoutRow1;

    public final TextView tvLabel3;

    public final LinearLayout layoutRow2;

    public final LinearLayout layoutRow3;

    public final ImageView ivIcon5;

    public final CircularImageView civProfileImage;

    public final LinearLayout layoutImage;

    public final ImageView ivIcon6;

    public final TextView tvLabel4;

    public final TextView tvLabel5;

    public final MaterialTextView mtvTitle;

    public final ImageView ivIcon7;

    public final TextView tvLabel6;

    public ProfileViewModel mVm;

    public ActivityProfileBinding(Object _bindingComponent, View _root, LinearLayout ll_header, LinearLayout ll_body, LinearLayout ll_footer, ImageView iv_icon1, TextView tv1, ImageView iv_icon2, ImageView iv_icon3, ImageView iv_icon4, TextView tv2, LinearLayout ll_icon, TextView tv3, LinearLayout ll_icon2, LinearLayout ll_icon3, ImageView iv_icon5, CircularImageView iv_image, LinearLayout ll_image, ImageView iv_icon6, TextView tv4, TextView tv5, MaterialTextView mtvTitle, ImageView iv_icon7, TextView tv6) {
        // 16 is the number of observable slots that a subclass may register.
        super(_bindingComponent, _root, 16);
        // Each field is assigned once here from the parameter in the same position. A subclass
        // must pass the views in exactly this order.
        this.layoutHeader = ll_header;
        this.layoutBody = ll_body;
        this.layoutFooter = ll_footer;
        this.ivIcon1 = iv_icon1;
        this.tvLabel1 = tv1;
        this.ivIcon2 = iv_icon2;
        this.ivIcon3 = iv_icon3;
        this.ivIcon4 = iv_icon4;
        this.tvLabel2 = tv2;
        // ll_icon, ll_icon2 and ll_icon3 become layoutRow1 to layoutRow3, and iv_image becomes
        // civProfileImage.
        this.layoutRow1 = ll_icon;
        this.tvLabel3 = tv3;
        this.layoutRow2 = ll_icon2;
        this.layoutRow3 = ll_icon3;
        this.ivIcon5 = iv_icon5;
        this.civProfileImage = iv_image;
        this.layoutImage = ll_image;
        this.ivIcon6 = iv_icon6;
        this.tvLabel4 = tv4;
        this.tvLabel5 = tv5;
        this.mtvTitle = mtvTitle;
        this.ivIcon7 = iv_icon7;
        this.tvLabel6 = tv6;
    }

    public abstract void setViewModel(ProfileViewModel vm);
}
