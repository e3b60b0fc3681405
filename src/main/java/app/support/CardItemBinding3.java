/*
 * Data-binding base for a card layout with one image and two text views. It keeps the three views
 * the subclass passes in and passes 0 as the third ViewDataBinding constructor argument.
 */
package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardItemBinding3 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    public final ShapeableImageView image;

    public final MaterialTextView subtitle;

    public final MaterialTextView title;

    public CardItemBinding3(DataBindingComponent dataBindingComponent, View view, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(dataBindingComponent, view, 0);
        this.image = shapeableImageView;
        // The first text parameter becomes title and the second becomes subtitle, so callers must
        // pass them in that order.
        this.title = materialTextView;
        this.subtitle = materialTextView2;
    }
}
