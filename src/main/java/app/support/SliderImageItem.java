/*
 * Immutable holder of an image URL string and an image-slider ScaleTypes value.
 */
package app.support;

import com.denzcoskun.imageslider.constants.ScaleTypes;

public final class SliderImageItem {
    public final String url;
    public final ScaleTypes scaleType;

    public SliderImageItem(String url, ScaleTypes scaleType) {
        this.url = url;
        this.scaleType = scaleType;
    }
}
