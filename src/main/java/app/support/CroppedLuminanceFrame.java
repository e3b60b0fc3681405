/*
 * Holds a grayscale image buffer with its width, height and crop origin, and rejects buffers too
 * small for the stated resolution.
 */
package app.support;

import com.journeyapps.barcodescanner.RawImageData;

import android.graphics.Rect;

public final class CroppedLuminanceFrame {
    public final int cropLeft;
    public final int cropTop;
    public Rect cropRect;

    public boolean inverted;

    public final RawImageData luminanceSource;

    public CroppedLuminanceFrame(byte[] imageData, int width, int height, int cropLeft, int cropTop) {
        super();
        this.luminanceSource = new RawImageData(imageData, width, height);
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        // The check runs after RawImageData is built; a 640x480 frame needs at least 307200 bytes,
        // while cropRect and inverted keep their defaults of null and false.
        if (width * height > imageData.length) {
            throw new IllegalArgumentException("Image data does not match the resolution. " + width + "x" + height + " > " + imageData.length);
        }
    }
}
