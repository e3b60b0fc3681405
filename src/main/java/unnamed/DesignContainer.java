package unnamed;

import android.content.Context;

import androidx.cardview.widget.CardView;

import in.gov.lordatro.model.metadatamodel.PropertiesAndroid;

/** The card a meta view's design is drawn in: size, margins, elevation and corners from the design's properties. */
public final class DesignContainer extends CardView {
    private final PropertiesAndroid properties;

    public DesignContainer(Context context, PropertiesAndroid properties) {
        super(context);
        this.properties = properties;
    }

    public void applyProperties() {
        setLayoutParams(DynamicViewFactory.layoutParams(properties));
        setElevation(properties.getElevation());
        setCardElevation(properties.getCardElevation());
        setMaxCardElevation(properties.getCardMaxElevation());
        setRadius(properties.getCardCornerRadius());
    }
}
