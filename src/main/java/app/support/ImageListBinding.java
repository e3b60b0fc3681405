/*
 * Abstract data binding that holds two image views, a container and a label supplied by the
 * caller. The 0 passed to the base constructor declares no observable local fields.
 */
package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class ImageListBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView firstImage;
    public final LinearLayout container;
    public final TextView label;
    public final ImageView secondImage;

    static {
        // Set once when the class loads and never changed.
        DEFAULT_VALUE = 0;
    }

    public ImageListBinding(DataBindingComponent dataBindingComponent, View view, ImageView firstImage, ImageView secondImage, LinearLayout container, TextView label) {
        super(dataBindingComponent, view, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.container = container;
        this.label = label;
    }
}
