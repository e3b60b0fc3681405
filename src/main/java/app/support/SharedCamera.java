/*
 * CameraInternal that fronts a parent camera. b() returns the parent's observable directly.
 * Control and info are wrapper objects built once from the parent's at construction. The use-case
 * calls d, e, g and q invoke CipherUtil.checkMainThread and then pass the use case to the
 * callback. k, l and release throw UnsupportedOperationException.
 */
package app.support;

import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.Observable;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;

// Wraps a parent camera; use-case state changes are forwarded to the callback on the main thread.
public final class SharedCamera implements CameraInternal {

   public final CameraInternal parentCamera;

   public final CaptureSessionRef useCaseCallback;

   public final SharedCameraControl cameraControl;

   public final SharedCameraInfo cameraInfo;


   public SharedCamera(CameraInternal parentCamera, CaptureSessionRef useCaseCallback, androidx.camera.core.streamsharing.a streamSharing) {
      this.parentCamera = parentCamera;
      this.useCaseCallback = useCaseCallback;
      // Created once here, so every call to h() and p() returns these same wrapper instances.
      this.cameraControl = new SharedCameraControl(parentCamera.h());
      this.cameraInfo = new SharedCameraInfo(parentCamera.p());
   }

   @Override
   public final Observable b() {
      return this.parentCamera.b();
   }

   @Override
   public final void d(androidx.camera.core.l useCase) {
      CipherUtil.checkMainThread();
      this.useCaseCallback.d(useCase);
   }

   @Override
   public final void e(androidx.camera.core.l useCase) {
      CipherUtil.checkMainThread();
      this.useCaseCallback.e(useCase);
   }

   @Override
   public final void g(androidx.camera.core.l useCase) {
      CipherUtil.checkMainThread();
      this.useCaseCallback.g(useCase);
   }

   @Override
   public final CameraControlInternal h() {
      return this.cameraControl;
   }

   @Override
   public final void k(Collection useCases) {
      // k and l throw for every input, including an empty collection.
      throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
   }

   @Override
   public final void l(ArrayList useCases) {
      throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
   }

   @Override
   public final boolean n() {
      return false;
   }

   @Override
   public final CameraInfoInternal p() {
      return this.cameraInfo;
   }

   @Override
   public final void q(androidx.camera.core.l useCase) {
      CipherUtil.checkMainThread();
      this.useCaseCallback.q(useCase);
   }

   @Override
   public final ListenableFuture release() {
      // Throws directly instead of returning a failed future, so callers get the error
      // synchronously.
      throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
   }
}
