/*
 * Text view styled from a PropertiesAndroid description. The constructor only stores the context
 * and properties. applyProperties must be called afterwards to copy the id, gravity, text,
 * relative-layout rules, margins, size, font, colour, padding, alignment and line spacing onto the
 * view and a new LayoutParams. Missing values fall back to defaults: 14 sp text, black colour,
 * normal weight and 1.5 line spacing.
 */
package in.gov.torvolin.utils.viewobjects;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.torvolin.android.R;

import in.gov.torvolin.views.issueddoc.metapacks.metadatamodel.PropertiesAndroid;

public class CustomTextView extends AppCompatTextView {

    public final Context context;
    public final PropertiesAndroid properties;
    /**
     * applyProperties replaces this with a new instance on every call, so rules from an earlier
     * call do not carry over.
     */
    public RelativeLayout.LayoutParams layoutParams;

    public CustomTextView(Context context, PropertiesAndroid properties) {
        super(context);

        this.context = context;
        this.properties = properties;
    }

    public void applyProperties() {
        // Other views' BELOW, ABOVE and alignment rules refer to ids set this way.
        setId(properties.getId());
        layoutParams = new RelativeLayout.LayoutParams(properties.getLayoutWidth(),properties.getLayoutHeight());

        if (properties.getGravity() != null) {
            // Any value containing "|", such as "center_vertical|center_horizontal", becomes full
            // CENTER. Other strings, such as "left", leave gravity unchanged.
            if (properties.getGravity().contains("|")) {
                setGravity(Gravity.CENTER);

            } else if (properties.getGravity().equalsIgnoreCase("center_vertical")) {
                setGravity(Gravity.CENTER_VERTICAL);
            } else if (properties.getGravity().equalsIgnoreCase("center_horizontal")) {
                setGravity(Gravity.CENTER_HORIZONTAL);
            }
        }

        // The literal string "null" counts as missing text, and the view is set to GONE.
        if (properties.getText() != null && !"null".equals(properties.getText())) {
            setVisibility(VISIBLE);
            setText(String.valueOf(properties.getText()));
        } else {
            setVisibility(GONE);
        }



        // An anchor id of 0 means no rule. The same test applies to every anchor rule below.
        if (properties.getLayoutBelow() != 0) {
            layoutParams.addRule(RelativeLayout.BELOW, properties.getLayoutBelow());
        }

        if (properties.getLayoutAbove() != 0) {
            layoutParams.addRule(RelativeLayout.ABOVE, properties.getLayoutAbove());
        }

        if (properties.getLayoutAlignBaseline() != 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_BASELINE, properties.getLayoutAlignBaseline());
        }

        if (properties.getLayoutAlignBottom() != 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, properties.getLayoutAlignBottom());
        }

        if (properties.getLayoutAlignEnd() != 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_END, properties.getLayoutAlignEnd());
        }

        if (properties.getLayoutAlignStart() != 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_START, properties.getLayoutAlignStart());
        }

        if (properties.getLayoutAlignTop() != 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, properties.getLayoutAlignTop());
        }

        // Parent and centre flags are strings. Only a case-insensitive "true" adds the rule, which
        // takes no anchor.
        if (properties.getLayoutAlignParentBottom() != null && ("true").equalsIgnoreCase(properties.getLayoutAlignParentBottom())) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }

        if (properties.getLayoutAlignParentEnd() != null && ("true").equalsIgnoreCase(properties.getLayoutAlignParentEnd())) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        }

        if (properties.getLayoutAlignParentStart() != null && ("true").equalsIgnoreCase(properties.getLayoutAlignParentStart())) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        }

        if (properties.getLayoutAlignParentTop() != null && ("true").equalsIgnoreCase(properties.getLayoutAlignParentTop())) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }

        if (properties.getLayoutCenterHorizontal() != null && ("true").equalsIgnoreCase(properties.getLayoutCenterHorizontal())) {
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }

        if (properties.getLayoutCenterInParent() != null && ("true").equalsIgnoreCase(properties.getLayoutCenterInParent())) {
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }

        if (properties.getLayoutCenterVertical() != null && ("true").equalsIgnoreCase(properties.getLayoutCenterVertical())) {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }

        if (properties.getLayoutToStartOf() != 0) {
            layoutParams.addRule(RelativeLayout.START_OF, properties.getLayoutToStartOf());
        }

        if (properties.getLayoutToEndOf() != 0) {
            layoutParams.addRule(RelativeLayout.END_OF, properties.getLayoutToEndOf());
        }

        // Margins are passed to setMargins in the pixel values given.
        layoutParams.setMargins(properties.getLayoutMarginLeft(), properties.getLayoutMarginTop(),properties.getLayoutMarginRight(),properties.getLayoutMarginBottom());

        setLayoutParams(layoutParams);
        // setTextSize(float) uses sp units, so 0 falls back to 14 sp.
        if (properties.getTextSize() != 0) {
            setTextSize(properties.getTextSize());
        } else {
            setTextSize(14);
        }

        // The semibold font is set first so that the style calls below derive their variant from
        // it.
        setTypeface(ResourcesCompat.getFont(context, R.font.open_sans_semibold));

        if (properties.getTextStyle() != null && properties.getTextStyle().equalsIgnoreCase("bold")) {
            // "bold" asks for a bold variant of the semibold font. Any other value, or null, asks
            // for normal style.
            setTypeface(this.getTypeface(), Typeface.BOLD);
        } else {
            setTypeface(this.getTypeface(), Typeface.NORMAL);
        }

        if (properties.getTextColor() != null && !"".equalsIgnoreCase(properties.getTextColor())) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as "bluish".
            setTextColor(Color.parseColor(properties.getTextColor()));
        } else {
            setTextColor(Color.BLACK);
        }

        if (properties.getPadding() != 0) {
            // One padding value is used for all four sides, and 0 leaves the current padding as it
            // is.
            setPadding(properties.getPadding(), properties.getPadding(), properties.getPadding(), properties.getPadding());
        }

        // An unrecognised or null alignment leaves the text alignment at its current value.
        if (properties.getTextAlignment() != null && "center".equalsIgnoreCase(properties.getTextAlignment())) {
            setTextAlignment(TEXT_ALIGNMENT_CENTER);
        } else if (properties.getTextAlignment() != null && "textStart".equalsIgnoreCase(properties.getTextAlignment())) {
            setTextAlignment(TEXT_ALIGNMENT_TEXT_START);
        } else if (properties.getTextAlignment() != null && "textEnd".equalsIgnoreCase(properties.getTextAlignment())) {
            setTextAlignment(TEXT_ALIGNMENT_TEXT_END);
        } else if (properties.getTextAlignment() != null && "gravity".equalsIgnoreCase(properties.getTextAlignment())) {
            setTextAlignment(TEXT_ALIGNMENT_GRAVITY);
        }

        if (properties.getLineSpacing() != null && !"".equals(properties.getLineSpacing())) {
            // The same number is used as both the added pixels and the multiplier, so "2" adds 2
            // px and doubles the spacing. A non-numeric string throws NumberFormatException.
            setLineSpacing(Float.parseFloat(properties.getLineSpacing()),Float.parseFloat(properties.getLineSpacing()));
        } else {
            setLineSpacing(1.5f,1.5f);
        }

        setLayoutParams(layoutParams);

        // Requests a redraw so the new style appears on the next frame.
        invalidate();

    }
}
