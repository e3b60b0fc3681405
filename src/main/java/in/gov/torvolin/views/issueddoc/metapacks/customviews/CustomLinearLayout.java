/*
 * Positions a LinearLayout inside a RelativeLayout from its PropertiesAndroid. applyProperties
 * sets the id, builds params from the layout-prefixed width and height, adds a BELOW rule and
 * margins, then attaches the params. Unlike the image view, it reads only the layout-prefixed
 * getters.
 */
package in.gov.torvolin.views.issueddoc.metapacks.customviews;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import in.gov.torvolin.views.issueddoc.metapacks.metadatamodel.PropertiesAndroid;

public class CustomLinearLayout extends LinearLayout {
    /**
     * Public, and rebuilt on each applyProperties call.
     */
    public RelativeLayout.LayoutParams layoutParams;
    public final PropertiesAndroid properties;

    public CustomLinearLayout(Context context , PropertiesAndroid properties) {
        super(context);
        this.properties = properties;
    }

    public final void applyProperties() {
        setId(properties.getId());

        layoutParams = new RelativeLayout.LayoutParams(
                properties.getLayoutWidth(),
                properties.getLayoutHeight());

        // Zero means unset for the anchor id and for each margin, so the rule is skipped and a
        // zero margin is never written.
        if (properties.getLayoutBelow() != 0)
            layoutParams.addRule(RelativeLayout.BELOW, properties.getLayoutBelow());


        if (properties.getLayoutMarginStart() != 0)
            layoutParams.setMarginStart(properties.getLayoutMarginStart());

        if (properties.getLayoutMarginEnd() != 0)
            layoutParams.setMarginEnd(properties.getLayoutMarginEnd());

        if (properties.getLayoutMarginTop() != 0)
            layoutParams.topMargin = properties.getLayoutMarginTop();

        if (properties.getLayoutMarginBottom() != 0)
            layoutParams.bottomMargin = properties.getLayoutMarginBottom();

        setLayoutParams(layoutParams);
    }
}
