/*
 * Holds the views of a card-style item layout (a card, an image, a container and three text views)
 * in public final fields. A subclass fills them through the constructor; nothing here reads them.
 */
package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialCardView cardView;
    public final LinearLayout container;
    public final TextView detailText;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The three TextView arguments map in order to titleText, subtitleText and detailText.
     * Swapping them shows text in the wrong slot without any compile error.
     */
    public CardItemBinding(DataBindingComponent dataBindingComponent, View view,
                              MaterialCardView materialCardView, ImageView imageView,
                              LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        // Zero local fields means this layout has no observable variables tracked by the base
        // binding.
        super(dataBindingComponent, view, 0);
        this.cardView = materialCardView;
        this.imageView = imageView;
        this.container = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
    }
}
