/*
 * Abstract data-binding holder for a card list item that exposes the card, image, container and
 * two text views as final fields. Code built on it reaches the inflated views through these fields
 * instead of looking them up by id.
 */
package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding2 extends androidx.databinding.ViewDataBinding {
   public static final int NO_BINDING = 0;
   public final MaterialCardView cardView;
   public final ImageView imageView;
   public final LinearLayout container;
   public final TextView titleView;
   public final TextView subtitleView;

   public CardItemBinding2(DataBindingComponent component, View view, MaterialCardView materialCardView, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
      // The fields are assigned only after the superclass constructor returns, so nothing run by
      // that constructor can read them.
      super(component, view, NO_BINDING);
      this.cardView = materialCardView;
      this.imageView = imageView;
      this.container = linearLayout;
      this.titleView = textView;
      this.subtitleView = textView2;
   }
}
