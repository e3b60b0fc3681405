/*
 * Builds a text view at run time from a PropertiesAndroid description. The constructor only stores
 * the context and properties, so the view keeps default settings until applyProperties is called.
 * That method copies id, size, RelativeLayout position rules, margins, text, font, colour,
 * padding, alignment and line spacing onto the view, then sets the layout params and asks for a
 * redraw.
 */
package app.support;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvolin.android.R;

import in.gov.torvolin.views.issueddoc.metapacks.metadatamodel.PropertiesAndroid;

public final class MetadataTextView extends AppCompatTextView {
    public final Context context;
    public RelativeLayout.LayoutParams layoutParams;
    public final PropertiesAndroid properties;

    public MetadataTextView(Context context, PropertiesAndroid properties) {
        super(context, null);
        this.context = context;
        this.properties = properties;
    }

    public final void applyProperties() {
        PropertiesAndroid propertiesAndroid = this.properties;
        setId(propertiesAndroid.getId());
        this.layoutParams = new RelativeLayout.LayoutParams(propertiesAndroid.getLayoutWidth(), propertiesAndroid.getLayoutHeight());
        // A gravity containing "|" becomes Gravity.CENTER (17) whatever its parts, e.g.
        // "center_vertical|center_horizontal". "center_vertical" gives 16 and "center_horizontal"
        // gives 1; any other value or null leaves gravity unchanged.
        if (propertiesAndroid.getGravity() != null) {
            if (propertiesAndroid.getGravity().contains("|")) {
                setGravity(17);
            } else if (propertiesAndroid.getGravity().equalsIgnoreCase("center_vertical")) {
                setGravity(16);
            } else if (propertiesAndroid.getGravity().equalsIgnoreCase("center_horizontal")) {
                setGravity(1);
            }
        }
        // A null value or the literal text "null" hides the view with GONE (8); otherwise it is
        // shown with VISIBLE (0) and the value's string form.
        if (propertiesAndroid.getValue() == null || "null".equals(propertiesAndroid.getValue())) {
            setVisibility(8);
        } else {
            setVisibility(0);
            setText(String.valueOf(propertiesAndroid.getValue()));
        }
        // Sibling rules take a view id, with 0 meaning unset: BELOW 3, ABOVE 2, ALIGN_BASELINE 4,
        // ALIGN_BOTTOM 8, ALIGN_END 19, ALIGN_START 18, ALIGN_TOP 6.
        if (propertiesAndroid.getLayoutBelow() != 0) {
            this.layoutParams.addRule(3, propertiesAndroid.getLayoutBelow());
        }
        if (propertiesAndroid.getLayoutAbove() != 0) {
            this.layoutParams.addRule(2, propertiesAndroid.getLayoutAbove());
        }
        if (propertiesAndroid.getLayoutAlignBaseline() != 0) {
            this.layoutParams.addRule(4, propertiesAndroid.getLayoutAlignBaseline());
        }
        if (propertiesAndroid.getLayoutAlignBottom() != 0) {
            this.layoutParams.addRule(8, propertiesAndroid.getLayoutAlignBottom());
        }
        if (propertiesAndroid.getLayoutAlignEnd() != 0) {
            this.layoutParams.addRule(19, propertiesAndroid.getLayoutAlignEnd());
        }
        if (propertiesAndroid.getLayoutAlignStart() != 0) {
            this.layoutParams.addRule(18, propertiesAndroid.getLayoutAlignStart());
        }
        if (propertiesAndroid.getLayoutAlignTop() != 0) {
            this.layoutParams.addRule(6, propertiesAndroid.getLayoutAlignTop());
        }
        // Parent and centring rules are added only when the property equals "true", ignoring case;
        // null or any other text adds nothing.
        if (propertiesAndroid.getLayoutAlignParentBottom() != null && "true".equalsIgnoreCase(propertiesAndroid.getLayoutAlignParentBottom())) {
            this.layoutParams.addRule(12);
        }
        if (propertiesAndroid.getLayoutAlignParentEnd() != null && "true".equalsIgnoreCase(propertiesAndroid.getLayoutAlignParentEnd())) {
            this.layoutParams.addRule(21);
        }
        if (propertiesAndroid.getLayoutAlignParentStart() != null && "true".equalsIgnoreCase(propertiesAndroid.getLayoutAlignParentStart())) {
            this.layoutParams.addRule(20);
        }
        if (propertiesAndroid.getLayoutAlignParentTop() != null && "true".equalsIgnoreCase(propertiesAndroid.getLayoutAlignParentTop())) {
            this.layoutParams.addRule(10);
        }
        if (propertiesAndroid.getLayoutCenterHorizontal() != null && "true".equalsIgnoreCase(propertiesAndroid.getLayoutCenterHorizontal())) {
            this.layoutParams.addRule(14);
        }
        if (propertiesAndroid.getLayoutCenterInParent() != null && "true".equalsIgnoreCase(propertiesAndroid.getLayoutCenterInParent())) {
            this.layoutParams.addRule(13);
        }
        if (propertiesAndroid.getLayoutCenterVertical() != null && "true".equalsIgnoreCase(propertiesAndroid.getLayoutCenterVertical())) {
            this.layoutParams.addRule(15);
        }
        // START_OF (16) and END_OF (17) also take a sibling id and are skipped when it is 0.
        if (propertiesAndroid.getLayoutToStartOf() != 0) {
            this.layoutParams.addRule(16, propertiesAndroid.getLayoutToStartOf());
        }
        if (propertiesAndroid.getLayoutToEndOf() != 0) {
            this.layoutParams.addRule(17, propertiesAndroid.getLayoutToEndOf());
        }
        // Margins are always applied, even when all four are 0.
        this.layoutParams.setMargins(propertiesAndroid.getLayoutMarginStart(), propertiesAndroid.getLayoutMarginTop(), propertiesAndroid.getLayoutMarginEnd(), propertiesAndroid.getLayoutMarginBottom());
        setLayoutParams(this.layoutParams);
        // A text size of 0 falls back to 14; TextView.setTextSize(float) reads the value as scaled
        // pixels.
        if (propertiesAndroid.getTextSize() != 0) {
            setTextSize(propertiesAndroid.getTextSize());
        } else {
            setTextSize(14.0f);
        }
        // The Open Sans semibold font is loaded first and then restyled: "bold" in any case gives
        // style 1 (bold), and anything else, null included, gives style 0 (normal).
        setTypeface(FontResolver.load(this.context, R.font.open_sans_semibold));
        if (propertiesAndroid.getTextStyle() != null && propertiesAndroid.getTextStyle().equalsIgnoreCase("bold")) {
            setTypeface(getTypeface(), 1);
        } else {
            setTypeface(getTypeface(), 0);
        }
        // Color.parseColor throws IllegalArgumentException on text it cannot parse; null or empty
        // text gives opaque black (-16777216, which is 0xFF000000).
        if (propertiesAndroid.getTextColor() != null && !"".equalsIgnoreCase(propertiesAndroid.getTextColor())) {
            setTextColor(Color.parseColor(propertiesAndroid.getTextColor()));
        } else {
            setTextColor(-16777216);
        }
        // One padding value is used on all four sides; 0 leaves the current padding as it is.
        if (propertiesAndroid.getPadding() != 0) {
            setPadding(propertiesAndroid.getPadding(), propertiesAndroid.getPadding(), propertiesAndroid.getPadding(), propertiesAndroid.getPadding());
        }
        // Alignment names map to the View constants CENTER 4, TEXT_START 2, TEXT_END 3 and GRAVITY
        // 1; null or any other name keeps the current alignment.
        if (propertiesAndroid.getTextAlignment() != null && "center".equalsIgnoreCase(propertiesAndroid.getTextAlignment())) {
            setTextAlignment(4);
        } else if (propertiesAndroid.getTextAlignment() != null && "textStart".equalsIgnoreCase(propertiesAndroid.getTextAlignment())) {
            setTextAlignment(2);
        } else if (propertiesAndroid.getTextAlignment() != null && "textEnd".equalsIgnoreCase(propertiesAndroid.getTextAlignment())) {
            setTextAlignment(3);
        } else if (propertiesAndroid.getTextAlignment() != null && "gravity".equalsIgnoreCase(propertiesAndroid.getTextAlignment())) {
            setTextAlignment(1);
        }
        // The same parsed number is used as both the extra spacing and the multiplier. So "1.5"
        // adds 1.5 pixels and multiplies line height by 1.5, the same as the default. Non-numeric
        // text throws NumberFormatException.
        if (propertiesAndroid.getLineSpacing() != null && !"".equals(propertiesAndroid.getLineSpacing())) {
            setLineSpacing(Float.parseFloat(propertiesAndroid.getLineSpacing()), Float.parseFloat(propertiesAndroid.getLineSpacing()));
        } else {
            setLineSpacing(1.5f, 1.5f);
        }
        setLayoutParams(this.layoutParams);
        invalidate();
    }
}
