/*
 * Takes a capture failure reason without storing it and always returns a null payload.
 */
package app.support;

import androidx.camera.core.impl.CameraCaptureFailure;

public class ImageCaptureError {
   public ImageCaptureError(CameraCaptureFailure.Reason reason) {
   }

   public Object getPayload() {
      return null;
   }
}
