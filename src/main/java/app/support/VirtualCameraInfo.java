/*
 * Wraps a camera info under a fresh id built from "virtual-", the wrapped camera's id and a random
 * UUID. It shifts the delegate's j result by offset and normalizes it through MathUtils.normalize.
 * c() is j(0) under the same shift.
 */
package app.support;

import androidx.camera.core.impl.CameraInfoInternal;

import java.util.UUID;

public final class VirtualCameraInfo extends ForwardingCameraInfo {

    public final String virtualId;
    public int offset;

    public VirtualCameraInfo(CameraInfoInternal cameraInfo) {
        super(cameraInfo);
        // A new UUID per instance means two wrappers of the same camera never share an id.
        this.virtualId = "virtual-" + cameraInfo.e() + "-" + UUID.randomUUID().toString();
    }

    @Override
    public final int c() {
        return j(0);
    }

    @Override
    public final String e() {
        return this.virtualId;
    }

    @Override
    public final int j(int value) {
        // offset starts at 0, so until it is set the delegate's value is only normalized.
        return MathUtils.normalize(this.delegate.j(value) - this.offset);
    }
}
