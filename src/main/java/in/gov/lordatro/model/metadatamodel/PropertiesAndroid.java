/*
 * Holds one view's Android display settings as parsed from or written to JSON by Gson. Each field
 * is bound to a JSON key by its SerializedName annotation and reached through a getter and setter
 * that only read or assign it, with no checks or conversion. The class keeps Java's implicit
 * no-argument constructor, which Gson uses, so the field initializers supply the value of any key
 * missing from the JSON: zero for numbers, false for flags, null for text, and -1 for id and
 * parentId. No method here reads or combines two fields, so any rule linking them is up to
 * callers.
 */
package in.gov.lordatro.model.metadatamodel;

import com.google.gson.annotations.SerializedName;

public class PropertiesAndroid {

    public int getElevation() {
        return elevation;
    }

    public void setElevation(int elevation) {
        this.elevation = elevation;
    }

    public int getCardElevation() {
        return cardElevation;
    }

    public void setCardElevation(int cardElevation) {
        this.cardElevation = cardElevation;
    }

    public int getCardMaxElevation() {
        return cardMaxElevation;
    }

    public void setCardMaxElevation(int cardMaxElevation) {
        this.cardMaxElevation = cardMaxElevation;
    }

    public int getCardCornerRadius() {
        return cardCornerRadius;
    }

    public void setCardCornerRadius(int cardCornerRadius) {
        this.cardCornerRadius = cardCornerRadius;
    }

    /**
     * These and the other int fields go through Gson's int reading, which accepts a JSON number or
     * a numeric string such as "4". A fractional value such as 2.5 makes the whole parse fail
     * instead of being rounded.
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
     * Defaults to -1 rather than the zero the other ints use. A JSON null also leaves -1, because
     * Gson skips null for primitive fields.
     */
    @SerializedName("id")
    private int id = -1;
    /**
     * Has no initializer, so Java's default of 0 applies, the same result as the explicit zeros
     * beside it.
     */
    @SerializedName("weightSum")
    private int weightSum;

    /**
     * Colour values and the other text fields are stored exactly as sent, with no format check.
     * Null means the key was absent or was null in the JSON.
     */
    @SerializedName("backgroundTint")
    private String backgroundTint = null;
    @SerializedName("outlineAmbientShadowColor")
    private String outlineAmbientShadowColor = null;
    @SerializedName("outlineSpotShadowColor")
    private String outlineSpotShadowColor = null;
    /**
     * Kept separate from background and backgroundTint, and no code here chooses among the three.
     */
    @SerializedName("backGroundColor")
    private String backGroundColor = null;
    /**
     * Width and height are ints, so a non-numeric JSON string here, such as a keyword, fails the
     * parse rather than being stored as text.
     */
    @SerializedName("layout_width")
    private int layoutWidth = 0;
    @SerializedName("layout_height")
    private int layoutHeight = 0;
    @SerializedName("style")
    private String style = null;
    @SerializedName("layout_above")
    private int layoutAbove = 0;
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
     * The alignParent and center keys are Strings, unlike the int relative-position keys around
     * them. A JSON true therefore arrives as the text "true", because Gson's string reading turns
     * a boolean into its text form.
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
    @SerializedName("layout_gravity")
    private String layoutGravity = null;
    @SerializedName("layout_marginBottom")
    private int layoutMarginBottom = 0;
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
    @SerializedName("textSize")
    private int textSize = 0;
    @SerializedName("position")
    private String position = null;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON. Text becomes a String, true
     * or false a Boolean, and every number a Double, so 5 arrives as 5.0. An array becomes a List
     * and an object a map, so callers must check the type before casting.
     */
    @SerializedName("value")
    private Object value = null;
    @SerializedName("scaleType")
    private String scaleType = null;
    /**
     * Uses the same -1 default as id, so a view whose JSON omits parentId reads -1 here.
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
     * Stored beside the four per-side paddings. Nothing here combines them, so whether it replaces
     * or adds to them is decided by whoever reads the values.
     */
    @SerializedName("padding")
    private int padding = 0;
    @SerializedName("gravity")
    private String gravity = null;
    @SerializedName("type")
    private String type = null;
    @SerializedName("visibility")
    private String visibility = null;
    /**
     * Gson reads a JSON string for a boolean field with Boolean.parseBoolean, so any text other
     * than "true" in any letter case gives false. This holds for the other flags below too.
     */
    @SerializedName("fillViewport")
    private boolean fillViewport = false;
    @SerializedName("textAlignment")
    private String textAlignment = null;
    @SerializedName("border")
    private String border = null;
    /**
     * The only field with no SerializedName. Under Gson's default naming it is still mapped by its
     * field name, so the JSON key is "prefix", and renaming the field changes the key.
     */
    private String prefix = null;
    @SerializedName("weight")
    private int weight = 0;
    @SerializedName("adjustViewBound")
    private boolean adjustViewBound = false;
    @SerializedName("fitsSystemWindows")
    private boolean fitsSystemWindows = false;
    @SerializedName("boxShadow")
    private boolean boxShadow = false;
    @SerializedName("didYouKnowNotVisible")
    private boolean didYouKnowNotVisible = false;
    @SerializedName("dlSharingNotVisible")
    private boolean dlSharingNotVisible = false;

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

    public String getFontFamily() {
        return fontFamily;
    }

    public String getGravity() {
        return gravity;
    }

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

    public int getLayoutAlignStart() {
        return layoutAlignStart;
    }

    public int getLayoutAlignTop() {
        return layoutAlignTop;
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
     * Returns the same reference Gson built, not a copy, so changes made to a returned List or map
     * show up in this object.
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

    public boolean isAdjustViewBound() {
        return adjustViewBound;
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

    public void setAdjustViewBound(boolean adjustViewBound) {
        this.adjustViewBound = adjustViewBound;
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

    public void setDidYouKnowNotVisible(boolean didYouKnowNotVisible) {
        this.didYouKnowNotVisible = didYouKnowNotVisible;
    }

    public void setDlSharingNotVisible(boolean dlSharingNotVisible) {
        this.dlSharingNotVisible = dlSharingNotVisible;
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

    public void setLayoutAlignStart(int layoutAlignStart) {
        this.layoutAlignStart = layoutAlignStart;
    }

    public void setLayoutAlignTop(int layoutAlignTop) {
        this.layoutAlignTop = layoutAlignTop;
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

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setScaleType(String scaleType) {
        this.scaleType = scaleType;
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
     * Accepts any object. On serialization Gson writes it according to its runtime type, not the
     * declared Object type.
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

    public void setWeightSum(int weightSum) {
        this.weightSum = weightSum;
    }
}
