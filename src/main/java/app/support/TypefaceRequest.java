/*
 * Value key describing one typeface lookup: family, weight, style, synthesis mode and
 * resource-loader cache key. equals and hashCode both use all five fields, so two requests with
 * equal values match as map keys. toString prints the style and synthesis codes by name.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        // fontFamily and the cache key may be null. Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.fontFamily, typefaceRequest.fontFamily) || !Intrinsics.areEqual(this.fontWeight, typefaceRequest.fontWeight)) {
            return false;
        }
        if (this.fontStyle == typefaceRequest.fontStyle && this.fontSynthesis == typefaceRequest.fontSynthesis) {
            return Intrinsics.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        FontFamily fontFamily = this.fontFamily;
        // Folds the fields in declaration order, starting from the family hash times 31 plus the
        // weight. A null family counts as 0. fontWeight is dereferenced here, so it must be
        // non-null for hashCode, although equals accepts null.
        int hash = StringUtils.mixHash(this.fontSynthesis, StringUtils.mixHash(this.fontStyle, (this.fontWeight.weight + ((fontFamily == null ? 0 : fontFamily.hashCode()) * 31)) * 31, 31), 31);
        Object obj = this.resourceLoaderCacheKey;
        // The cache key's hash is added last, with no further multiply, and a null key adds 0.
        return hash + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TypefaceRequest(fontFamily=");
        builder.append(this.fontFamily);
        builder.append(", fontWeight=");
        builder.append(this.fontWeight);
        builder.append(", fontStyle=");
        int i = this.fontStyle;
        // Style code 0 prints as Normal and 1 as Italic. Any other value, for example 2, prints as
        // Invalid.
        builder.append((Object) (i == 0 ? "Normal" : i == 1 ? "Italic" : "Invalid"));
        builder.append(", fontSynthesis=");
        int i2 = this.fontSynthesis;
        // Synthesis codes 0 to 3 map to None, All, Weight and Style. For example, 3 prints Style
        // and 4 prints Invalid.
        builder.append((Object) (i2 == 0 ? "None" : i2 == 1 ? "All" : i2 == 2 ? "Weight" : i2 == 3 ? "Style" : "Invalid"));
        builder.append(", resourceLoaderCacheKey=");
        builder.append(this.resourceLoaderCacheKey);
        builder.append(')');
        return builder.toString();
    }
}
