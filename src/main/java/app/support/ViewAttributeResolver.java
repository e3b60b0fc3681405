/*
 * Singleton that returns a View's attribute source resource map after checking that the view
 * argument and the returned map are not null. View.getAttributeSourceResourceMap exists only from
 * Android API level 29.
 */
package app.support;

import android.view.View;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;


import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAttributeResolver {
    public static final ViewAttributeResolver INSTANCE = new ViewAttributeResolver();

    @DoNotInline
    @RequiresApi
    @NotNull
    public final Map<Integer, Integer> readAttributeSourceResourceMap(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Map<Integer, Integer> attributeSourceResourceMap = view.getAttributeSourceResourceMap();
        Intrinsics.checkNotNullExpressionValue(attributeSourceResourceMap, "view.attributeSourceResourceMap");
        return attributeSourceResourceMap;
    }
}
