/*
 * Styles a CardView from a PropertiesAndroid object. applyProperties builds FrameLayout params
 * from its width and height, then sets the card colour, elevations and corner radius, adds
 * margins, and attaches the params last. The public properties field must be assigned before that
 * call, because the constructor leaves it null and every step reads it.
 */
package in.gov.torvolin.views.issueddoc.metapacks.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import in.gov.torvolin.views.issueddoc.metapacks.metadatamodel.PropertiesAndroid;

public class CustomCardView extends CardView {
    public FrameLayout.LayoutParams layoutParams;
    public PropertiesAndroid properties;

    public CustomCardView(Context context, AttributeSet attrs) {
        super(context,attrs);

    }

    public final void applyProperties() {

        // Width and height go in unchecked, so the model's values act as raw pixels or as the
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) constants.
        layoutParams = new FrameLayout.LayoutParams(properties.getWidth(),
                properties.getHeight());

        // Color.parseColor throws IllegalArgumentException for a string it cannot read, and
        // nothing in this method catches it, so styling stops partway.
        if (properties.getBackgroundColor() != null
                && !"".equalsIgnoreCase(properties.getBackgroundColor())) {
            setCardBackgroundColor(Color.parseColor(properties.getBackgroundColor()));

        }

        // Here and below, a zero value counts as not set, so zero can never be applied explicitly
        // and the card keeps its existing value.
        if (properties.getElevation() != 0)
            setElevation(properties.getElevation());

        if (properties.getCardElevation() != 0)
            setCardElevation(properties.getCardElevation());

        if (properties.getMaxCardElevation() != 0)
            setMaxCardElevation(properties.getMaxCardElevation());

        if (properties.getRadius() != 0)
            setRadius(properties.getRadius());

        // Each non-empty colour fills the card's rounded background in place of the one set before
        // it. The last one given, in the order background, card, secondary, tertiary, is what shows.
        if (properties.getCardBackgroundColor() != null
                && !"".equalsIgnoreCase(properties.getCardBackgroundColor()))
            setCardBackgroundColor(Color.parseColor(properties.getCardBackgroundColor()));

        if (properties.getSecondaryCardColor() != null
                && !"".equalsIgnoreCase(properties.getSecondaryCardColor()))
            setCardBackgroundColor(Color.parseColor(properties.getSecondaryCardColor()));

        if (properties.getTertiaryCardColor() != null
                && !"".equalsIgnoreCase(properties.getTertiaryCardColor()))
            setCardBackgroundColor(Color.parseColor(properties.getTertiaryCardColor()));

        if (properties.getStartMargin()!= 0)
            layoutParams.setMarginStart(properties.getStartMargin());

        if (properties.getEndMargin() != 0)
            layoutParams.setMarginEnd(properties.getEndMargin());

        if (properties.getTopMargin() != 0)
            layoutParams.topMargin = properties.getTopMargin();

        if (properties.getBottomMargin() != 0)
            layoutParams.bottomMargin = properties.getBottomMargin();

        // The params are attached only after every margin has been written into them.
        setLayoutParams(layoutParams);

    }
}
