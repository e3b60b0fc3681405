/*
 * Abstract binding for a split-screen issued-document list item. It exposes the root layout, a
 * thumbnail image and a title text as final fields that the constructor sets once, and it passes
 * zero local fields to ViewDataBinding.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SplitScreenIssuedDocListAdapterBinding extends ViewDataBinding {

    /**
     * Public constant fixed at 0, assigned in the static initializer rather than at the
     * declaration.
     */
    public static final int DEFAULT_VALUE;

    public final CircularRevealLinearLayout rootLayout;

    public final ShapeableImageView thumbnail;

    public final MaterialTextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    public SplitScreenIssuedDocListAdapterBinding(Object _bindingComponent, View _root,
                                                  CircularRevealLinearLayout rootLayout,
                                                  ShapeableImageView thumbnail, MaterialTextView title) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.thumbnail = thumbnail;
        this.title = title;
    }
}
