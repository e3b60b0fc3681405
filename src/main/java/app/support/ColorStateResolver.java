/*
 * Resolves theme colour attributes for a Context into plain colours or ColorStateLists, and
 * derives a disabled colour from them. Each lookup writes the attribute into a shared one-slot
 * array, obtains a TypedArray for it and recycles that array in a finally block.
 * resolveDisabledColor builds on the other two lookups: it uses a stateful list's disabled entry
 * when there is one, and otherwise fades the plain colour by the theme's disabled alpha.
 */
package app.support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public abstract class ColorStateResolver
{
    /**
     * Keeps one TypedValue per thread so resolveDisabledColor can reuse it instead of allocating
     * one per call; a thread's slot starts empty and is filled on first use.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    /**
     * A negative attribute id matches a state where that attribute is false, so this set selects
     * the not-enabled state.
     */
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE_SET = {};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] SINGLE_ATTR_BUFFER = new int[1];


    public static void inspectViewAttrs(Context context, View view)
    {
        // Reads the d75.j attributes and checks only whether index 117 has a value; the finally
        // block recycles the array even if the check throws.
        TypedArray typedArray = context.obtainStyledAttributes(d75.j);
        try
        {
            if (!typedArray.hasValue(117))
            {
                Class<?> cls = view.getClass();
                cls.toString(); // the result is not used
            }
        }
        finally
        {
            typedArray.recycle();
        }


    }

    public static int resolveDisabledColor(Context context, int attrRes)
    {
        ColorStateList colorStateList = resolveColorStateList(context, attrRes);
        // A stateful list is asked for its disabled-state colour, falling back to its default
        // colour when no entry matches.
        if (colorStateList != null && colorStateList.isStateful())
        {
            return colorStateList.getColorForState(DISABLED_STATE_SET, colorStateList.getDefaultColor());
        }
        ThreadLocal threadLocal = typedValueCache;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null)
        {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
        float f = typedValue.getFloat();
        int colorAttr = resolveColorAttr(context, attrRes);
        // Scales the colour's alpha by disabledAlpha, e.g. alpha 255 with disabledAlpha 0.5 gives
        // Math.round(127.5) = 128, then hands the colour and that alpha to y31.h.
        return y31.h(colorAttr, Math.round(Color.alpha(colorAttr) * f));
    }

    public static int resolveColorAttr(Context context, int attrRes)
    {
        int[] attrs = SINGLE_ATTR_BUFFER;
        attrs[0] = attrRes;
        TypedArray typedArray = context.obtainStyledAttributes(null, attrs);
        try
        {
            // Yields 0 when the theme does not define the attribute.
            return typedArray.getColor(0, 0);
        }
        finally
        {
            typedArray.recycle();
        }
    }

    public static ColorStateList resolveColorStateList(Context context, int attrRes)
    {
        int[] attrs = SINGLE_ATTR_BUFFER;
        attrs[0] = attrRes;
        TypedArray typedArray = context.obtainStyledAttributes(null, attrs);
        try
        {
            // A resource id is tried first through mb1.getColorStateList; if there is none, or it
            // yields null, the TypedArray's own list is returned, which is null when the attribute
            // has no value.
            if (typedArray.hasValue(0))
            {
                int resourceId = typedArray.getResourceId(0, 0);
                if (resourceId != 0)
                {
                    ColorStateList colorStateList = mb1.getColorStateList(context, resourceId);
                    if (colorStateList != null)
                    {
                        return colorStateList;
                    }
                }
            }
            ColorStateList fallback = typedArray.getColorStateList(0);

            return fallback;
        }
        finally
        {
            typedArray.recycle();
        }
    }
}
