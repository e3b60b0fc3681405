/*
 * Reads one size-range variant from XML attributes: optional minimum and maximum width and height,
 * plus a layout reference. When that reference is a layout, its constraints are copied into a
 * ConstraintSet. fitsBounds then tests a given width and height against whichever limits the XML
 * set. Limits left unset stay NaN and count as open.
 */
package app.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public final class ConstraintBounds {
    public ConstraintSet constraintSet;
    /**
     * NaN marks a limit that the XML did not supply, and fitsBounds skips it.
     */
    public float minX = Float.NaN;
    public float minY = Float.NaN;
    public float maxX = Float.NaN;
    public float maxY = Float.NaN;
    /**
     * Stays -1 until the attribute at styleable index 0 supplies a resource id.
     */
    public int layoutId = -1;

    public ConstraintBounds(Context context, XmlResourceParser parser) {
        // The indices compared in the loop below are positions within the Variant styleable.
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), androidx.constraintlayout.widget.R.styleable.Variant);
        int indexCount = typedArray.getIndexCount();
        int i = 0;
        while (true) {
            // getIndexCount counts only the attributes actually present, so absent attributes are
            // never visited and keep their defaults.
            if (i >= indexCount) {
                break;
            }
            int index = typedArray.getIndex(i);
            // Index 0 is the layout reference, and indices 1 to 4 are dimensions. Each
            // getDimension call falls back to the current value, which is NaN, when the attribute
            // cannot be read.
            if (index != 0) {
                if (index == 1) {
                    this.maxY = typedArray.getDimension(index, this.maxY);
                } else if (index == 2) {
                    this.minY = typedArray.getDimension(index, this.minY);
                } else if (index == 3) {
                    this.maxX = typedArray.getDimension(index, this.maxX);
                } else if (index == 4) {
                    this.minX = typedArray.getDimension(index, this.minX);
                }
            } else {
                this.layoutId = typedArray.getResourceId(index, this.layoutId);
                String resourceTypeName = context.getResources().getResourceTypeName(this.layoutId);
                context.getResources().getResourceName(this.layoutId);
                // Only a resource of type layout is inflated. Any other type leaves constraintSet
                // null.
                if ("layout".equals(resourceTypeName)) {
                    this.constraintSet = new ConstraintSet();
                    // Inflates without a parent and casts the root to ConstraintLayout, so the
                    // referenced layout's root must be a ConstraintLayout. clone then copies that
                    // root's constraints into the set.
                    this.constraintSet.clone((ConstraintLayout) LayoutInflater.from(context).inflate(this.layoutId, null));
                }
            }
            i++;
        }
        // Returns the TypedArray to the framework. This must come after the last read from it.
        typedArray.recycle();
    }

    /**
     * Example: with minX = 100 and every other limit NaN, a width of 80 returns false, while a
     * width of 500 with any height returns true.
     */
    public final boolean fitsBounds(float width, float height) {
        float minX = this.minX;
        if (!Float.isNaN(minX) && width < minX) {
            return false;
        }
        float minY = this.minY;
        if (!Float.isNaN(minY) && height < minY) {
            return false;
        }
        float maxX = this.maxX;
        if (!Float.isNaN(maxX) && width > maxX) {
            return false;
        }
        float maxY = this.maxY;
        // The limits are inclusive: a height exactly equal to maxY still fits.
        return Float.isNaN(maxY) || !(height > maxY);
    }
}
