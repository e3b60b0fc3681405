/*
 * Declares the binding for the profile layout, holding final references to twenty-two views and a
 * view model field, and leaves setViewModel to an implementation. The constructor passes its first
 * two arguments and a slot count to ViewDataBinding, then stores each view argument in one field,
 * in the order the parameters are declared.
 */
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
 * The fields hold the views of the profile layout, named as the profile screen uses them, and
 * mViewModel holds the view model given through setViewModel.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {

    public final LinearLayout addEmailHolder;

    public final LinearLayout addMobileHolder;

    public final LinearLayout aadhaarVerifiedHolder;

    public final ImageView backImage;

    public final TextView dobProfile;

    public final ImageView editEmailImage;

    public final ImageView editMobileImage;

    public final ImageView editProfileImage;

    public final TextView genderProfile;

    public final LinearLayout generateVcardHolder;

    public final TextView mobileInput;

    public final LinearLayout myActivitiesHolder;

    public final LinearLayout nomineeHolder;

    public final ImageView notVerifiedEmailImage;

    public final CircularImageView profileImage;

    public final LinearLayout myAccountHolder;

    public final ImageView shareImage;

    public final TextView titleText;

    public final TextView emailInput;

    public final MaterialTextView userName;

    public final ImageView verifiedImage;

    public final TextView verifiedText;

    /**
     * Public and not final, unlike the view fields; it stays null until something assigns it.
     */
    public ProfileViewModel mViewModel;

    /**
     * Each view parameter is stored in the field at the same position, so callers must pass views
     * in exactly this order; the parameter names differ from the field names, and only position
     * decides where a view goes. The 16 passed to super is the number of local observable slots
     * the binding reserves.
     */
    public ActivityProfileBinding(Object _bindingComponent, View _root, LinearLayout ll_header, LinearLayout ll_body, LinearLayout ll_footer, ImageView iv_icon1, TextView tv1, ImageView iv_icon2, ImageView iv_icon3, ImageView iv_icon4, TextView tv2, LinearLayout ll_icon, TextView tv3, LinearLayout ll_icon2, LinearLayout ll_icon3, ImageView iv_icon5, CircularImageView iv_image, LinearLayout ll_image, ImageView iv_icon6, TextView tv4, TextView tv5, MaterialTextView userName, ImageView iv_icon7, TextView tv6) {
        super(_bindingComponent, _root, 16);
        this.addEmailHolder = ll_header;
        this.addMobileHolder = ll_body;
        this.aadhaarVerifiedHolder = ll_footer;
        this.backImage = iv_icon1;
        this.dobProfile = tv1;
        this.editEmailImage = iv_icon2;
        this.editMobileImage = iv_icon3;
        this.editProfileImage = iv_icon4;
        this.genderProfile = tv2;
        this.generateVcardHolder = ll_icon;
        this.mobileInput = tv3;
        this.myActivitiesHolder = ll_icon2;
        this.nomineeHolder = ll_icon3;
        this.notVerifiedEmailImage = iv_icon5;
        this.profileImage = iv_image;
        this.myAccountHolder = ll_image;
        this.shareImage = iv_icon6;
        this.titleText = tv4;
        this.emailInput = tv5;
        this.userName = userName;
        this.verifiedImage = iv_icon7;
        this.verifiedText = tv6;
    }

    /**
     * Implementations receive the profile view model here; this class never assigns mViewModel, so
     * storing it is left to the implementation.
     */
    public abstract void setViewModel(ProfileViewModel vm);
}
