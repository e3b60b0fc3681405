/*
 * Declares final references to a category item's card, image, text container and label, each set
 * once in the constructor. Unlike the other bindings here, this constructor takes the root first
 * and the binding component last. The parent gets 0 observable fields.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterCategoryContainerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public AdapterCategoryContainerBinding(View _root, CircularRevealLinearLayout categoryTextContainer
            , CircularRevealCardView categoryCard, ShapeableImageView categoryImage, MaterialTextView categoryTextview, Object _bindingComponent) {
        // Arguments are matched by position, so callers must follow this constructor's order:
        // container before card, then image and label. The order of the fields below does not
        // apply.
        super(_bindingComponent, _root, 0
                );
        this.categoryCard = categoryCard;
        this.categoryImage = categoryImage;
        this.categoryTextContainer = categoryTextContainer;
        this.categoryTextview = categoryTextview;
    }

    public final CircularRevealCardView categoryCard;
    public final ShapeableImageView categoryImage;
    public final CircularRevealLinearLayout categoryTextContainer;
    public final MaterialTextView categoryTextview;
}
