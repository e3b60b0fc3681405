/*
 * Concrete subclass that passes its wrapped object straight to the parent constructor.
 */
package app.support;

import androidx.camera.camera2.internal.compat.params.d;

public final class CameraParams extends d {
    public CameraParams(Object obj) {
        super(obj);
    }
}
