/*
 * Adds only a shared EMPTY result to CropResultBase: no URIs or rectangles, a
 * CropException.Cancellation as its error, an empty float array and zero for both ints.
 */
package app.support;

import android.graphics.Rect;
import android.net.Uri;

import com.canhub.cropper.CropException;

public final class CropResult extends CropResultBase {
    public static final CropResult EMPTY = new CropResult(null, null, new CropException.Cancellation(), new float[0], null, null, 0, 0);

    public CropResult(Uri uri, Uri uri2, Exception exc, float[] fArr, Rect rect, Rect rect2, int i, int i2) {
        super(uri, uri2, exc, fArr, rect, rect2, i, i2);
    }
}
