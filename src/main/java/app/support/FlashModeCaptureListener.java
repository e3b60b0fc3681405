/*
 * Camera capture result listener that watches the flash mode of each result's request. It calls
 * b(null) on the controller's h field and then clears h once the torch-on state matches
 * controller.i, and it always stays registered.
 */
package app.support;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

import app.support.dh6;

public final class FlashModeCaptureListener implements Camera2CameraControlImpl.CaptureResultListener
{

    public final dh6 controller;

    public FlashModeCaptureListener(final dh6 controller)
    {
        this.controller = controller;
    }

    @Override
    public final boolean a(final TotalCaptureResult result)
    {
        final dh6 controller = this.controller;
        // Results are ignored while h is null.
        if (controller.h != null)
        {
            final Integer flashMode = result.getRequest().get(CaptureRequest.FLASH_MODE);
            // Complete the pending request once the torch state in the result matches the requested one.
            if ((flashMode != null && flashMode == CaptureRequest.FLASH_MODE_TORCH) == controller.i)
            {
                controller.h.b(null);
                // Clearing h means b is called at most once for each value stored in h.
                controller.h = null;
            }
        }
        // Returns false on every result.
        return false;
    }
}
