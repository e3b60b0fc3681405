/*
 * Holds one set of layout attributes read from XML and can copy them from another instance.
 * loadFromAttributes reads the styled attributes present in an AttributeSet. It translates each
 * styleable index into a case number through attrMapping and stores the value in the matching
 * field. copyFrom takes over part of that state from another instance.
 */
package app.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class ConstraintAttributes {
    /**
     * Maps a styleable index to the case number used by the switch in loadFromAttributes; for
     * example, index 3 becomes case 1, the rotation read. Indexes not listed return 0 and hit the
     * default branch.
     */
    public static final SparseIntArray attrMapping = new SparseIntArray();
    public boolean hasAttributes;
    public int anchorId;
    public int anchorType;
    public String tag;
    public int elevation;
    public int visibility;
    public float alpha;
    public float rotation;
    public float translation;
    public int fontWeight;
    public String resourceName;
    public int resourceType;
    public int resourceId;

    static {
        attrMapping.append(3, 1);
        attrMapping.append(5, 2);
        attrMapping.append(9, 3);
        attrMapping.append(2, 4);
        attrMapping.append(1, 5);
        attrMapping.append(0, 6);
        attrMapping.append(4, 7);
        attrMapping.append(8, 8);
        attrMapping.append(7, 9);
        attrMapping.append(6, 10);
    }

    /**
     * Copies seven fields only; anchorType, translation, fontWeight and the three resource fields
     * keep this instance's values.
     */
    public final void copyFrom(ConstraintAttributes other) {
        hasAttributes = other.hasAttributes;
        anchorId = other.anchorId;
        tag = other.tag;
        elevation = other.elevation;
        visibility = other.visibility;
        rotation = other.rotation;
        alpha = other.alpha;
    }

    public final void loadFromAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleable.constraintAttrs);
        // Set before the loop, so it is true even when the AttributeSet supplies none of these
        // attributes.
        hasAttributes = true;
        int indexCount = obtainStyledAttributes.getIndexCount();
        // Visits only attributes actually present in the XML; getIndex turns the position into the
        // styleable index, and absent attributes keep their current field values.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            switch (attrMapping.get(index)) {
                case 1:
                    rotation = obtainStyledAttributes.getFloat(index, rotation);
                    break;
                case 2:
                    elevation = obtainStyledAttributes.getInt(index, elevation);
                    break;
                case 3:
                    // TypedValue type 3 is a string, stored as is; any other type is read as an
                    // integer index into ResourceStrings.namedValues, with 0 as the default index.
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        tag = obtainStyledAttributes.getString(index);
                        break;
                    } else {
                        tag = ResourceStrings.namedValues[obtainStyledAttributes.getInteger(index, 0)];
                        break;
                    }
                case 4:
                    visibility = obtainStyledAttributes.getInt(index, 0);
                    break;
                case 5:
                    anchorId = androidx.constraintlayout.widget.d.l(obtainStyledAttributes, index, anchorId);
                    break;
                case 6:
                    anchorType = obtainStyledAttributes.getInteger(index, anchorType);
                    break;
                case 7:
                    alpha = obtainStyledAttributes.getFloat(index, alpha);
                    break;
                case 8:
                    fontWeight = obtainStyledAttributes.getInteger(index, fontWeight);
                    break;
                case 9:
                    translation = obtainStyledAttributes.getFloat(index, translation);
                    break;
                case 10: {
                    // Type 1 is a resource reference and sets resourceType to -2 when the id
                    // resolves. A string with a slash after its first character is also resolved
                    // as a resource (-2), while other strings give -1. Any other value type is
                    // read as an integer into resourceType.
                    int valueType = obtainStyledAttributes.peekValue(index).type;
                    if (valueType == 1) {
                        resourceId = obtainStyledAttributes.getResourceId(index, -1);
                        if (resourceId != -1) {
                            resourceType = -2;
                        }
                        break;
                    } else if (valueType == 3) {
                        resourceName = obtainStyledAttributes.getString(index);
                        if (resourceName.indexOf("/") > 0) {
                            resourceId = obtainStyledAttributes.getResourceId(index, -1);
                            resourceType = -2;
                        } else {
                            resourceType = -1;
                        }
                        break;
                    } else {
                        resourceType = obtainStyledAttributes.getInteger(index, resourceId);
                        break;
                    }
                }
                default:
                    break;
            }
        }
        // Returns the TypedArray to the framework pool; it must not be read after this.
        obtainStyledAttributes.recycle();
    }
}
