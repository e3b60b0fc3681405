package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.gov.lordatro.model.metadatamodel.PropertiesAndroid;

import java.util.Locale;

/**
 * Builds a meta view's views from its design template: the view type names the kind of view, the
 * template's Android properties give its id, size, placement in its RelativeLayout parent, margins,
 * padding, colours and the value the document's record filled in. A text view of type "header"
 * shows the record's template header.
 */
public final class DynamicViewFactory {
    public static final int VIEW = 0;
    public static final int TEXT_VIEW = 1;
    public static final int IMAGE_VIEW = 2;
    public static final int RELATIVE_LAYOUT = 3;
    public static final int LINEAR_LAYOUT = 4;
    public static final int CARD_VIEW = 5;

    private DynamicViewFactory() {
    }

    public static int parseViewType(String viewType) {
        switch (viewType == null ? "" : viewType.toLowerCase(Locale.ROOT)) {
            case "textview":
                return TEXT_VIEW;
            case "imageview":
                return IMAGE_VIEW;
            case "relativelayout":
                return RELATIVE_LAYOUT;
            case "linearlayout":
                return LINEAR_LAYOUT;
            case "cardview":
                return CARD_VIEW;
            default:
                return VIEW;
        }
    }

    /** Creates the view, applies its properties and adds it to parent. */
    public static View createView(int viewType, Context context, PropertiesAndroid properties, ViewGroup parent, String templateHeader) {
        View view;
        switch (viewType) {
            case TEXT_VIEW:
                TextView textView = new TextView(context);
                Object value = "header".equalsIgnoreCase(properties.getType()) ? templateHeader : properties.getValue();
                textView.setText(value == null ? "" : String.valueOf(value));
                if (hasText(properties.getTextColor())) {
                    textView.setTextColor(Color.parseColor(properties.getTextColor()));
                }
                if (properties.getTextSize() != 0) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, properties.getTextSize());
                }
                if ("bold".equalsIgnoreCase(properties.getTextStyle())) {
                    textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                }
                if ("center".equalsIgnoreCase(properties.getGravity())) {
                    textView.setGravity(Gravity.CENTER);
                }
                view = textView;
                break;
            case IMAGE_VIEW:
                ImageView imageView = new ImageView(context);
                imageView.setAdjustViewBounds(properties.isAdjustViewBound());
                if (properties.getValue() != null) {
                    byte[] bytes = Base64.decode(String.valueOf(properties.getValue()), Base64.DEFAULT);
                    imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                }
                view = imageView;
                break;
            case RELATIVE_LAYOUT:
                view = new RelativeLayout(context);
                break;
            case LINEAR_LAYOUT:
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                view = linearLayout;
                break;
            case CARD_VIEW:
                CardView cardView = new CardView(context);
                cardView.setCardElevation(properties.getCardElevation());
                cardView.setRadius(properties.getCardCornerRadius());
                view = cardView;
                break;
            default:
                view = new View(context);
        }
        view.setId(properties.getId());
        view.setLayoutParams(layoutParams(properties));
        if (hasText(properties.getBackGroundColor())) {
            view.setBackgroundColor(Color.parseColor(properties.getBackGroundColor()));
        }
        if (properties.getPadding() != 0) {
            view.setPadding(properties.getPadding(), properties.getPadding(), properties.getPadding(), properties.getPadding());
        } else {
            view.setPaddingRelative(properties.getPaddingStart(), properties.getPaddingTop(), properties.getPaddingEnd(), properties.getPaddingBottom());
        }
        if ("gone".equalsIgnoreCase(properties.getVisibility())) {
            view.setVisibility(View.GONE);
        } else if ("invisible".equalsIgnoreCase(properties.getVisibility())) {
            view.setVisibility(View.INVISIBLE);
        }
        parent.addView(view);
        return view;
    }

    /** Size, placement rules (ids of sibling views; "true" flags) and margins of a view in a RelativeLayout. */
    static RelativeLayout.LayoutParams layoutParams(PropertiesAndroid p) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(p.getLayoutWidth(), p.getLayoutHeight());
        int[][] anchors = {{RelativeLayout.BELOW, p.getLayoutBelow()}, {RelativeLayout.ABOVE, p.getLayoutAbove()},
                {RelativeLayout.START_OF, p.getLayoutToStartOf()}, {RelativeLayout.END_OF, p.getLayoutToEndOf()},
                {RelativeLayout.ALIGN_TOP, p.getLayoutAlignTop()}, {RelativeLayout.ALIGN_BOTTOM, p.getLayoutAlignBottom()},
                {RelativeLayout.ALIGN_START, p.getLayoutAlignStart()}, {RelativeLayout.ALIGN_END, p.getLayoutAlignEnd()},
                {RelativeLayout.ALIGN_BASELINE, p.getLayoutAlignBaseline()}};
        for (int[] anchor : anchors) {
            if (anchor[1] != 0) {
                params.addRule(anchor[0], anchor[1]);
            }
        }
        Object[][] flags = {{RelativeLayout.ALIGN_PARENT_TOP, p.getLayoutAlignParentTop()},
                {RelativeLayout.ALIGN_PARENT_BOTTOM, p.getLayoutAlignParentBottom()},
                {RelativeLayout.ALIGN_PARENT_START, p.getLayoutAlignParentStart()},
                {RelativeLayout.ALIGN_PARENT_END, p.getLayoutAlignParentEnd()},
                {RelativeLayout.CENTER_HORIZONTAL, p.getLayoutCenterHorizontal()},
                {RelativeLayout.CENTER_VERTICAL, p.getLayoutCenterVertical()},
                {RelativeLayout.CENTER_IN_PARENT, p.getLayoutCenterInParent()}};
        for (Object[] flag : flags) {
            if ("true".equalsIgnoreCase((String) flag[1])) {
                params.addRule((Integer) flag[0]);
            }
        }
        params.setMarginStart(p.getLayoutMarginStart());
        params.setMarginEnd(p.getLayoutMarginEnd());
        params.topMargin = p.getLayoutMarginTop();
        params.bottomMargin = p.getLayoutMarginBottom();
        return params;
    }

    private static boolean hasText(String value) {
        return value != null && !value.isEmpty();
    }
}
