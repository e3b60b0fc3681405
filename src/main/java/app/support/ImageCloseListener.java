/*
 * When a forwarded image proxy reports that it has closed, this listener closes secondaryImage as
 * well, and mode decides whether a null secondaryImage is tolerated.
 */
package app.support;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ForwardingImageProxy.OnImageCloseListener;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

public final class ImageCloseListener implements ForwardingImageProxy.OnImageCloseListener {
    public final int mode;
    public final ImageProxy image;
    public final ImageProxy secondaryImage;

    public ImageCloseListener(ImageProxy image, ImageProxy secondaryImage, int mode) {
        this.mode = mode;
        this.image = image;
        this.secondaryImage = secondaryImage;
    }

    @Override
    public final void b(androidx.camera.core.e imageProxy) {
        int mode = this.mode;
        ImageProxy toClose = this.secondaryImage;
        // Mode 0 closes only a non-null secondaryImage; any other mode calls close directly, so a
        // null secondaryImage there throws NullPointerException.
        switch (mode) {
            case 0: {
                int ignored = ImageProcessingUtil.a;
                if (toClose != null) {
                    toClose.close();
                    return;
                }
                return;
            }
            default: {
                int ignored = ImageProcessingUtil.a;
                toClose.close();
                return;
            }
        }
    }
}
