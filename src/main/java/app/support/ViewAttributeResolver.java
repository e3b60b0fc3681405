package app.support;

import android.view.View;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import app.support.p93;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ViewAttributeResolver {
    public static final ViewAttributeResolver INSTANCE = new ViewAttributeResolver();

    @DoNotInline
    @RequiresApi
    @NotNull
    public final Map<Integer, Integer> readAttributeSourceResourceMap(@NotNull View view) {
        p93.w(view, "view");
        // getAttributeSourceResourceMap exists only from API 29, so callers must check the SDK
        // level before calling this.
        Map<Integer, Integer> attributeSourceResourceMap = view.getAttributeSourceResourceMap();
        p93.v(attributeSourceResourceMap, "view.attributeSourceResourceMap");
        return attributeSourceResourceMap;
    }
}
