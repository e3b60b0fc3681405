/*
 * Resolves theme attributes to color ints, preferring a referenced color resource over the raw
 * attribute data, and adds a luminance test and a background-alpha blend.
 */
package app.support;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeColorUtils {

    public static int getThemeColorOr(Context context, int attributeResId, int defaultColor) {
        Integer theme = findThemeColor(context, attributeResId);
        return theme != null ? theme : defaultColor;
    }

    public static int getViewThemeColor(View view, int attr) {
        Context context = view.getContext();
        Context viewContext = view.getContext();
        String viewName = view.getClass().getCanonicalName();
        TypedValue value = ThemeResolver.resolveWithName(viewContext, attr, viewName);
        // A non-zero resourceId means the attribute points at a color resource, fetched through
        // ContextCompat; otherwise the inline data is used directly as the color.
        return value.resourceId != 0
                ? ContextCompat.getColor(context, value.resourceId)
                : value.data;
    }

    // Resolves a theme attribute to a color int, or null if the attribute is not set
    public static Integer findThemeColor(Context context, int attr) {
        TypedValue value = ThemeResolver.resolve(context, attr);
        Integer result = null;
        if (value != null) {
            result = (value.resourceId != 0) ? ContextCompat.getColor(context, value.resourceId) : value.data;
        }
        return result;
    }

    // Returns true if a color is light, i.e. its luminance is above 0.5.
    public static boolean isLightColor(int color) {
        // A color of 0 returns false without computing luminance.
        return color != 0 && ColorMath.luminance(color) > 0.5D;
    }

    public static int withAlpha(int color, float alphaRatio, int background) {
        // The alpha comes from the background, not from color; for example, background alpha 255
        // with ratio 0.5 gives round(127.5) = 128. That adjusted background goes first to
        // compositeColors, with color second.
        int targetColor = ColorMath.setAlpha(background, Math.round((float)Color.alpha(background) * alphaRatio));
        return ColorMath.compositeColors(targetColor, color);
    }
}
