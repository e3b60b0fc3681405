/*
 * Abstract data-binding base for a screen with an app bar. Its constructor stores seven views and
 * a nested ToolbarBinding in final fields and passes 8 to ViewDataBinding as the local field
 * count. mHeaderViewModel is the only field that is not final, and it starts as null.
 */
package app.support;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarActivityBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final AppBarLayout appBar;
    public final ShapeableImageView avatarImage;
    public final LinearLayout toolbarHolder;
    public final ToolbarBinding contentBinding;
    public final ConstraintLayout rootLayout;
    public final MaterialButton submitButton;
    public final MaterialTextView titleText;
    public HomeActivityViewModel mHeaderViewModel;

    /**
     * Arguments come in a different order from the field declarations: image, holder, app bar,
     * button, root layout, title, then nested binding. Callers must follow this order, because two
     * arguments of the same type would still compile if swapped.
     */
    public ToolbarActivityBinding(DataBindingComponent component, View view, ShapeableImageView shapeableImageView2, LinearLayout linearLayout, AppBarLayout appBarLayout, MaterialButton materialButton, ConstraintLayout constraintLayout, MaterialTextView materialTextView, ToolbarBinding toolbarBinding) {
        // 8 is passed to ViewDataBinding as the number of local observable fields.
        super(component, view, 8);
        this.avatarImage = shapeableImageView2;
        this.toolbarHolder = linearLayout;
        this.appBar = appBarLayout;
        this.submitButton = materialButton;
        this.rootLayout = constraintLayout;
        this.titleText = materialTextView;
        this.contentBinding = toolbarBinding;
    }
}
