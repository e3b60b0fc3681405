package app.support;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;

/** Counts the images an image reader delivers and hands each to processImage. */
public class CaptureSession {
    public final Object lock = new Object();
    public int imageCount;

    /** Takes the latest image from the reader and releases it once handled. */
    public void processImage(ImageReaderProxy reader) {
        ImageProxy image = reader.acquireLatestImage();
        if (image != null) {
            image.close();
        }
    }
}
