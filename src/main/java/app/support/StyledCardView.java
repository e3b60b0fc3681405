/*
 * Configures a CardView from a PropertiesAndroid model. applyProperties reads sizes, elevations,
 * corner radius, colors and margins, applies only the values that are set, and then installs fresh
 * FrameLayout layout params. The properties field must be assigned before the call, and each call
 * replaces layoutParams.
 */
package app.support;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import in.gov.torvolin.views.issueddoc.metapacks.metadatamodel.PropertiesAndroid;

public final class StyledCardView extends CardView {

    public PropertiesAndroid properties;
    public FrameLayout.LayoutParams layoutParams;

    public StyledCardView(Context context, AttributeSet _attrs) {
        super(context, _attrs);
    }

    public final void applyProperties() {
        // Width and height come straight from properties. Margins are added below only when
        // nonzero, so a zero margin keeps FrameLayout's default of 0.
        layoutParams = new FrameLayout.LayoutParams(properties.getLayoutWidth(), properties.getLayoutHeight());
        properties.isBoxShadow();
        // A null or empty string skips the call. Any other text goes to Color.parseColor, which
        // throws IllegalArgumentException for an unrecognized color such as "blue-ish".
        if (properties.getBackGroundColor() != null && !properties.getBackGroundColor().equalsIgnoreCase("")) {
            setBackgroundColor(Color.parseColor(properties.getBackGroundColor()));
        }
        // Zero means unset for each numeric property, so an explicit zero cannot override the
        // card's current value.
        if(properties.getElevation() != 0) {
            setElevation(properties.getElevation());
        }
        if(properties.getCardElevation() != 0) {
            setCardElevation(properties.getCardElevation());
        }
        if(properties.getCardMaxElevation() != 0) {
            setMaxCardElevation(properties.getCardMaxElevation());
        }
        if(properties.getCardCornerRadius() !=0) {
            setRadius(properties.getCardCornerRadius());
        }
        // All four color strings call setBackgroundColor, so the last non-empty one wins. For
        // example, a background of #FFFFFF with a tint of #000000 leaves the card black.
        if (properties.getBackgroundTint() != null && !properties.getBackgroundTint().equalsIgnoreCase("")) {
            setBackgroundColor(Color.parseColor(properties.getBackgroundTint()));
        }
        if (properties.getOutlineSpotShadowColor() != null && !properties.getOutlineSpotShadowColor().equalsIgnoreCase("")) {
            setBackgroundColor(Color.parseColor(properties.getOutlineSpotShadowColor()));
        }
        if (properties.getOutlineAmbientShadowColor() != null && !properties.getOutlineAmbientShadowColor().equalsIgnoreCase("")) {
            setBackgroundColor(Color.parseColor(properties.getOutlineAmbientShadowColor()));
        }

        if(properties.getLayoutMarginStart()!=0){
            layoutParams.setMarginStart(properties.getLayoutMarginStart());
        }
        if(properties.getLayoutMarginEnd()!=0){
            layoutParams.setMarginEnd(properties.getLayoutMarginEnd());
        }
        if(properties.getLayoutMarginTop()!=0){
            layoutParams.topMargin = properties.getLayoutMarginTop();
        }
        if(properties.getLayoutMarginBottom()!=0){
            layoutParams.bottomMargin = properties.getLayoutMarginBottom();
        }
        setLayoutParams(layoutParams);
    }
}
