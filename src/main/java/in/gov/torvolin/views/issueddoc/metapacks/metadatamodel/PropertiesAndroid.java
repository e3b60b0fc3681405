/*
 * A plain data holder for one view's layout and appearance settings. Gson fills it from JSON
 * through the @SerializedName keys, other code reads it back through the getters, and the setters
 * let code build or adjust an instance directly. Each field has its own default. Gson keeps that
 * default for any key missing from the JSON, because the implicit no-argument constructor runs the
 * field initializers. Each method touches exactly one field, so there is no call order to respect.
 * Sizes and distances are plain ints with no unit attached, while colours, flags and choices such
 * as visibility are kept as raw Strings for the reader to interpret.
 */
package in.gov.torvolin.views.issueddoc.metapacks.metadatamodel;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PropertiesAndroid {


    /**
     * This field has no initializer, so a missing "gravity" key leaves it null, the same as the
     * String fields whose null defaults are written out.
     */
    @SerializedName("gravity")
    private String gravity;

    /*
     * Common Attribute
     * */

    @SerializedName("id")
    private int id = -1;

    /**
     * Int fields like this one default to 0, so a JSON value of 0 and a missing key look the same
     * to callers. Only id and parentId start at -1, which lets a missing id be told apart from an
     * explicit 0.
     */
    @SerializedName("elevation")
    private int elevation = 0;

    @SerializedName("cardElevation")
    private int cardElevation = 0;

    @SerializedName("cardMaxElevation")
    private int cardMaxElevation = 0;


    @SerializedName("cardCornerRadius")
    private int cardCornerRadius = 0;

    /**
     * Colour fields hold the text exactly as received. Nothing here parses or checks the format,
     * so a malformed colour reaches whichever code applies it.
     */
    @SerializedName("backgroundTint")
    private String backgroundTint =null;

    @SerializedName("outlineAmbientShadowColor")
    private String outlineAmbientShadowColor=null;


    @SerializedName("outlineSpotShadowColor")
    private String outlineSpotShadowColor=null;

    /**
     * The key is matched case-sensitively, so the JSON must spell it "backGroundColor". It is
     * stored apart from "background" and "backgroundTint", and none of the three falls back to
     * another.
     */
    @SerializedName("backGroundColor")
    private String backGroundColor=null;


    /**
     * Width and height are plain ints defaulting to 0. Any special meaning for particular values
     * is left to the code that reads them.
     */
    @SerializedName("layout_width")
    private int layoutWidth = 0;

    @SerializedName("layout_height")
    private int layoutHeight = 0;

    @SerializedName("style")
    private String style = null;

    /*
     * Relative Layout Attribute
     * */

    @SerializedName("layout_above")
    private int layoutAbove = 0;

    /**
     * These int anchors are returned unchanged. Gson's int handling accepts a quoted number such
     * as "12", but a fractional value such as 2.5 makes deserialization fail.
     */
    @SerializedName("layout_alignBaseline")
    private int layoutAlignBaseline = 0;

    @SerializedName("layout_alignBottom")
    private int layoutAlignBottom = 0;

    @SerializedName("layout_alignEnd")
    private int layoutAlignEnd = 0;

    @SerializedName("layout_alignStart")
    private int layoutAlignStart = 0;

    @SerializedName("layout_alignTop")
    private int layoutAlignTop = 0;

    /**
     * The parent-alignment and centering flags are Strings rather than booleans. Gson's String
     * handling also accepts a JSON true or false and stores the text "true" or "false", so readers
     * must compare text. A null value means the key was absent.
     */
    @SerializedName("layout_alignParentBottom")
    private String layoutAlignParentBottom = null;

    @SerializedName("layout_alignParentEnd")
    private String layoutAlignParentEnd = null;

    @SerializedName("layout_alignParentStart")
    private String layoutAlignParentStart = null;


    @SerializedName("layout_alignParentTop")
    private String layoutAlignParentTop = null;

    @SerializedName("layout_below")
    private int layoutBelow = 0;

    @SerializedName("layout_centerHorizontal")
    private String layoutCenterHorizontal = null;

    @SerializedName("layout_centerInParent")
    private String layoutCenterInParent = null;

    @SerializedName("layout_centerVertical")
    private String layoutCenterVertical = null;

    @SerializedName("layout_toEndOf")
    private int layoutToEndOf = 0;

    @SerializedName("layout_toStartOf")
    private int layoutToStartOf = 0;

    /**
     * "layout_gravity" is a separate key from "gravity", and the two are read and stored
     * independently.
     */
    @SerializedName("layout_gravity")
    private String layoutGravity = null;



    /*
     * LinearLayout Attribute
     * */

    @SerializedName("layout_marginBottom")
    private int layoutMarginBottom = 0;

    /**
     * Margins are stored per side only and default to 0. Unlike padding, there is no all-sides
     * margin field, so a reader wanting every margin must read all four.
     */
    @SerializedName("layout_marginEnd")
    private int layoutMarginEnd = 0;

    @SerializedName("layout_marginStart")
    private int layoutMarginStart = 0;

    @SerializedName("layout_marginTop")
    private int layoutMarginTop = 0;


    @SerializedName("background")
    private String background = null;

    @SerializedName("fontFamily")
    private String fontFamily = null;

    @SerializedName("textColor")
    private String textColor = null;

    @SerializedName("textStyle")
    private String textStyle = null;

    /**
     * textSize is an int, so a JSON value such as 14.5 fails deserialization rather than being
     * rounded.
     */
    @SerializedName("textSize")
    private int textSize = 0;

    @SerializedName("position")
    private String position = null;

    /**
     * Declared as Object, so Gson picks the runtime type from the JSON token. A number becomes a
     * Double (14 arrives as 14.0), a string becomes a String, an object becomes a map and an array
     * becomes a list.
     */
    @SerializedName("value")
    private Object value = null;

    @SerializedName("scaleType")
    private String scaleType = null;

    /**
     * parentId starts at -1 like id, so an instance parsed without this key reports -1 rather than
     * 0.
     */
    @SerializedName("parentId")
    private int parentId = -1;

    @SerializedName("paddingBottom")
    private int paddingBottom = 0;

    @SerializedName("paddingEnd")
    private int paddingEnd = 0;

    @SerializedName("paddingStart")
    private int paddingStart = 0;

    @SerializedName("paddingTop")
    private int paddingTop = 0;

    /**
     * A single padding value is stored beside the four per-side paddings. Nothing here derives one
     * from the others, so both can be set at once and the reader decides which applies.
     */
    @SerializedName("padding")
    private int padding = 0;

    @SerializedName("cornerRadius")
    private int cornerRadius = 0;

    @SerializedName("strokeWidth")
    private int strokeWidth = 0;

    @SerializedName("strokeColor")
    private String strokeColor = null;


    @SerializedName("type")
    private String type = null;

    /**
     * Visibility is kept as raw text, not converted to a platform constant. An unknown value stays
     * as given, and an absent one stays null.
     */
    @SerializedName("visibility")
    private String visibility = null;

    /**
     * Boolean fields default to false. Gson also accepts the strings "true" and "false" for them,
     * and any other text, for example "yes", is read as false.
     */
    @SerializedName("fillViewport")
    private boolean fillViewport = false;

    @SerializedName("textAlignment")
    private String textAlignment = null;

    @SerializedName("border")
    private String border = null;

    private String prefix = null;

    @SerializedName("weight")
    private int weight = 0;

    /**
     * "adjustViewBound" and "adjustViewBounds" are distinct keys with independent fields and
     * getters. Setting one in the JSON leaves the other false.
     */
    @SerializedName("adjustViewBound")
    private boolean adjustViewBound = false;

    @SerializedName("adjustViewBounds")
    private boolean adjustViewBounds = false;

    /**
     * With no initializer, weightSum falls back to the Java default of 0 when the key is absent.
     * Weight and weightSum are never checked against each other here.
     */
    @SerializedName("weightSum")
    private int weightSum;

    @SerializedName("fitsSystemWindows")
    private boolean fitsSystemWindows = false;

    @SerializedName("boxShadow")
    private boolean boxShadow = false;

    @SerializedName("didYouKnowNotVisible")
    private boolean didYouKnowNotVisible = false;

    @SerializedName("dlSharingNotVisible")
    private boolean dlSharingNotVisible = false;

    @SerializedName("onClick")
    private boolean onClick = false;

    /**
     * lineSpacing is stored as text rather than a number, so any numeric parsing happens in the
     * code that reads it.
     */
    @SerializedName("lineSpacing")
    private String lineSpacing = null;

    /**
     * Getters return the stored field directly. For String fields the result is null whenever the
     * JSON key was missing.
     */
    public String getBackGroundColor() {
        return backGroundColor;
    }

    public String getBackground() {
        return background;
    }

    public String getBackgroundTint() {
        return backgroundTint;
    }

    public String getBorder() {
        return border;
    }

    public int getCardCornerRadius() {
        return cardCornerRadius;
    }

    public int getCardElevation() {
        return cardElevation;
    }

    public int getCardMaxElevation() {
        return cardMaxElevation;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getElevation() {
        return elevation;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public String getGravity() {
        return gravity;
    }

    /**
     * Returns -1 when the JSON carried no id, and 0 only when 0 was actually supplied or set.
     */
    public int getId() {
        return id;
    }

    public int getLayoutAbove() {
        return layoutAbove;
    }

    public int getLayoutAlignBaseline() {
        return layoutAlignBaseline;
    }

    public int getLayoutAlignBottom() {
        return layoutAlignBottom;
    }

    public int getLayoutAlignEnd() {
        return layoutAlignEnd;
    }

    public String getLayoutAlignParentBottom() {
        return layoutAlignParentBottom;
    }

    public String getLayoutAlignParentEnd() {
        return layoutAlignParentEnd;
    }

    public String getLayoutAlignParentStart() {
        return layoutAlignParentStart;
    }

    public String getLayoutAlignParentTop() {
        return layoutAlignParentTop;
    }

    public int getLayoutAlignStart() {
        return layoutAlignStart;
    }

    public int getLayoutAlignTop() {
        return layoutAlignTop;
    }

    public int getLayoutBelow() {
        return layoutBelow;
    }

    public String getLayoutCenterHorizontal() {
        return layoutCenterHorizontal;
    }

    public String getLayoutCenterInParent() {
        return layoutCenterInParent;
    }

    public String getLayoutCenterVertical() {
        return layoutCenterVertical;
    }

    public String getLayoutGravity() {
        return layoutGravity;
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    public int getLayoutMarginBottom() {
        return layoutMarginBottom;
    }

    public int getLayoutMarginEnd() {
        return layoutMarginEnd;
    }

    public int getLayoutMarginStart() {
        return layoutMarginStart;
    }

    public int getLayoutMarginTop() {
        return layoutMarginTop;
    }

    public int getLayoutToEndOf() {
        return layoutToEndOf;
    }

    public int getLayoutToStartOf() {
        return layoutToStartOf;
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    public String getLineSpacing() {
        return lineSpacing;
    }

    public String getOutlineAmbientShadowColor() {
        return outlineAmbientShadowColor;
    }

    public String getOutlineSpotShadowColor() {
        return outlineSpotShadowColor;
    }

    public int getPadding() {
        return padding;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingEnd() {
        return paddingEnd;
    }

    public int getPaddingStart() {
        return paddingStart;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getParentId() {
        return parentId;
    }

    public String getPosition() {
        return position;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getScaleType() {
        return scaleType;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public String getStyle() {
        return style;
    }

    public String getTextAlignment() {
        return textAlignment;
    }

    public String getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public String getTextStyle() {
        return textStyle;
    }

    public String getType() {
        return type;
    }

    /**
     * The runtime type depends on the JSON token, for example Double for any number. Callers
     * should test with instanceof before casting.
     */
    public Object getValue() {
        return value;
    }

    public String getVisibility() {
        return visibility;
    }

    public int getWeight() {
        return weight;
    }

    public int getWeightSum() {
        return weightSum;
    }

    /**
     * Reports only the singular "adjustViewBound" key. The plural spelling is read through
     * isAdjustViewBounds.
     */
    public boolean isAdjustViewBound() {
        return adjustViewBound;
    }

    public boolean isAdjustViewBounds() {
        return adjustViewBounds;
    }

    public boolean isBoxShadow() {
        return boxShadow;
    }

    public boolean isDidYouKnowNotVisible() {
        return didYouKnowNotVisible;
    }

    public boolean isDlSharingNotVisible() {
        return dlSharingNotVisible;
    }

    public boolean isFillViewport() {
        return fillViewport;
    }

    public boolean isFitsSystemWindows() {
        return fitsSystemWindows;
    }

    public boolean isOnClick() {
        return onClick;
    }

    /**
     * Setters store the argument as given without validation. Null, negative or out-of-range
     * values are accepted and overwrite whatever Gson loaded.
     */
    public void setAdjustViewBound(boolean adjustViewBound) {
        this.adjustViewBound = adjustViewBound;
    }

    public void setAdjustViewBounds(boolean adjustViewBounds) {
        this.adjustViewBounds = adjustViewBounds;
    }

    public void setBackGroundColor(String backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBackgroundTint(String backgroundTint) {
        this.backgroundTint = backgroundTint;
    }

    public void setBorder(String border) {
        this.border = border;
    }

    public void setBoxShadow(boolean boxShadow) {
        this.boxShadow = boxShadow;
    }

    public void setCardCornerRadius(int cardCornerRadius) {
        this.cardCornerRadius = cardCornerRadius;
    }

    public void setCardElevation(int cardElevation) {
        this.cardElevation = cardElevation;
    }

    public void setCardMaxElevation(int cardMaxElevation) {
        this.cardMaxElevation = cardMaxElevation;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setDidYouKnowNotVisible(boolean didYouKnowNotVisible) {
        this.didYouKnowNotVisible = didYouKnowNotVisible;
    }

    public void setDlSharingNotVisible(boolean dlSharingNotVisible) {
        this.dlSharingNotVisible = dlSharingNotVisible;
    }

    public void setElevation(int elevation) {
        this.elevation = elevation;
    }

    public void setFillViewport(boolean fillViewport) {
        this.fillViewport = fillViewport;
    }

    public void setFitsSystemWindows(boolean fitsSystemWindows) {
        this.fitsSystemWindows = fitsSystemWindows;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public void setGravity(String gravity) {
        this.gravity = gravity;
    }

    /**
     * Setting -1 here makes the instance indistinguishable from one parsed without an id.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setLayoutAbove(int layoutAbove) {
        this.layoutAbove = layoutAbove;
    }

    public void setLayoutAlignBaseline(int layoutAlignBaseline) {
        this.layoutAlignBaseline = layoutAlignBaseline;
    }

    public void setLayoutAlignBottom(int layoutAlignBottom) {
        this.layoutAlignBottom = layoutAlignBottom;
    }

    public void setLayoutAlignEnd(int layoutAlignEnd) {
        this.layoutAlignEnd = layoutAlignEnd;
    }

    public void setLayoutAlignParentBottom(String layoutAlignParentBottom) {
        this.layoutAlignParentBottom = layoutAlignParentBottom;
    }

    public void setLayoutAlignParentEnd(String layoutAlignParentEnd) {
        this.layoutAlignParentEnd = layoutAlignParentEnd;
    }

    public void setLayoutAlignParentStart(String layoutAlignParentStart) {
        this.layoutAlignParentStart = layoutAlignParentStart;
    }

    public void setLayoutAlignParentTop(String layoutAlignParentTop) {
        this.layoutAlignParentTop = layoutAlignParentTop;
    }

    public void setLayoutAlignStart(int layoutAlignStart) {
        this.layoutAlignStart = layoutAlignStart;
    }

    public void setLayoutAlignTop(int layoutAlignTop) {
        this.layoutAlignTop = layoutAlignTop;
    }

    public void setLayoutBelow(int layoutBelow) {
        this.layoutBelow = layoutBelow;
    }

    public void setLayoutCenterHorizontal(String layoutCenterHorizontal) {
        this.layoutCenterHorizontal = layoutCenterHorizontal;
    }

    public void setLayoutCenterInParent(String layoutCenterInParent) {
        this.layoutCenterInParent = layoutCenterInParent;
    }

    public void setLayoutCenterVertical(String layoutCenterVertical) {
        this.layoutCenterVertical = layoutCenterVertical;
    }

    public void setLayoutGravity(String layoutGravity) {
        this.layoutGravity = layoutGravity;
    }

    public void setLayoutHeight(int layoutHeight) {
        this.layoutHeight = layoutHeight;
    }

    public void setLayoutMarginBottom(int layoutMarginBottom) {
        this.layoutMarginBottom = layoutMarginBottom;
    }

    public void setLayoutMarginEnd(int layoutMarginEnd) {
        this.layoutMarginEnd = layoutMarginEnd;
    }

    public void setLayoutMarginStart(int layoutMarginStart) {
        this.layoutMarginStart = layoutMarginStart;
    }

    public void setLayoutMarginTop(int layoutMarginTop) {
        this.layoutMarginTop = layoutMarginTop;
    }

    public void setLayoutToEndOf(int layoutToEndOf) {
        this.layoutToEndOf = layoutToEndOf;
    }

    public void setLayoutToStartOf(int layoutToStartOf) {
        this.layoutToStartOf = layoutToStartOf;
    }

    public void setLayoutWidth(int layoutWidth) {
        this.layoutWidth = layoutWidth;
    }

    public void setLineSpacing(String lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setOnClick(boolean onClick) {
        this.onClick = onClick;
    }

    public void setOutlineAmbientShadowColor(String outlineAmbientShadowColor) {
        this.outlineAmbientShadowColor = outlineAmbientShadowColor;
    }

    public void setOutlineSpotShadowColor(String outlineSpotShadowColor) {
        this.outlineSpotShadowColor = outlineSpotShadowColor;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setPaddingEnd(int paddingEnd) {
        this.paddingEnd = paddingEnd;
    }

    public void setPaddingStart(int paddingStart) {
        this.paddingStart = paddingStart;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    /**
     * Passing -1 restores the value an instance has when its JSON lacks parentId.
     */
    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Apart from Gson's name-based mapping, this setter is the only way prefix gets a value.
     */
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setScaleType(String scaleType) {
        this.scaleType = scaleType;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTextAlignment(String textAlignment) {
        this.textAlignment = textAlignment;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextStyle(String textStyle) {
        this.textStyle = textStyle;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Accepts any object, so a later getValue caller may receive a type Gson would never produce,
     * such as an Integer instead of a Double.
     */
    public void setValue(Object value) {
        this.value = value;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Replaces weightSum directly. Nothing here compares it with the weights of other instances.
     */
    public void setWeightSum(int weightSum) {
        this.weightSum = weightSum;
    }
}
