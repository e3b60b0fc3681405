/*
 * Builds, once at class load, a table from each CropImageView.CropShape ordinal to a fixed case
 * number from 1 to 4, for switch statements over crop shapes.
 */
package app.support;

import com.canhub.cropper.CropImageView;

// Switch map for CropImageView.CropShape values.
public abstract class CropShapeMapping {

    public static final int[] $SwitchMap$com$canhub$cropper$CropImageView$CropShape;

    static {
        // The table is sized by the enum's runtime length. A shape that is not listed keeps 0, and
        // a NoSuchFieldError is caught so that a missing constant leaves its slot at 0.
        int[] is = new int[CropImageView.CropShape.values().length];
        try {
            is[CropImageView.CropShape.RECTANGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CropImageView.CropShape.OVAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CropImageView.CropShape.RECTANGLE_VERTICAL_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CropImageView.CropShape.RECTANGLE_HORIZONTAL_ONLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$canhub$cropper$CropImageView$CropShape = is;
    }

}
