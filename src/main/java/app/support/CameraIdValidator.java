/*
 * Checks that the cameras the device declares through package-manager features are present in the
 * camera id list from a CameraInfoSource. The check can be narrowed to the facing of a selector.
 * Each expected set is checked by calling filter on a fresh id list and treating an
 * IllegalArgumentException as a miss. On API 34 and later with a non-zero device id, the method
 * takes a branch that throws nothing.
 */
package app.support;

import androidx.camera.core.impl.CameraValidator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.camera.core.impl.CameraValidator.CameraIdListIncorrectException;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class CameraIdValidator {
   /**
    * Built once in the static block from a single CameraIdFilter with argument 2. It is checked on
    * every call, whatever the selector.
    */
   public static final CameraIdSet defaultCameraIds;

   static {
      LinkedHashSet filters = new LinkedHashSet();
      filters.add(new CameraIdFilter(2));
      defaultCameraIds = new CameraIdSet(filters);
   }

   public static void validateCameraIds(Context context, CameraInfoSource source, CameraIdSet selector) throws CameraValidator.CameraIdListIncorrectException {
      if (Build.VERSION.SDK_INT >= 34 && ContextFeatureHelper.getDeviceId(context) != 0) {
         Set cameraIds = source.getCameraIds();
         ContextFeatureHelper.getDeviceId(context);
         cameraIds.size();
      } else {
         Integer facing;
         // A selector whose facing throws IllegalStateException or is null ends validation at once
         // without error. With no selector, both the back and the front checks apply.
         if (selector != null) {
            try {
               facing = selector.getFacing();
            } catch (IllegalStateException e) {
               return;
            }

            if (facing == null) {
               return;
            }
         } else {
            facing = null;
         }

         String device = Build.DEVICE;
         PackageManager packageManager = context.getPackageManager();
         // Counts the checks that passed. For example, back passing, front throwing and default
         // passing gives 2.
         int matchedCount = 0;
         IllegalArgumentException failure = null;

         try {
            // The back check runs only when the feature is declared and either there is no
            // selector or it asks for facing 1. The front check below uses facing 0.
            if (packageManager.hasSystemFeature("android.hardware.camera") && (selector == null || facing == 1)) {
               CameraIdSet.defaultBack.filter(source.getCameraIds());
               matchedCount = 1;
            }
         } catch (IllegalArgumentException e) {
            failure = e;
         }

         try {
            if (packageManager.hasSystemFeature("android.hardware.camera.front") && (selector == null || facing == 0)) {
               CameraIdSet.defaultFront.filter(source.getCameraIds());
               ++matchedCount;
            }
         } catch (IllegalArgumentException e) {
            failure = e;
         }

         try {
            defaultCameraIds.filter(source.getCameraIds());
            ++matchedCount;
         } catch (IllegalArgumentException e) {
            // a missing default camera is not reported as a failure
         }

         // Only a back or front miss throws. If both miss, the front exception is reported,
         // because it overwrote the back one.
         if (failure != null) {
            source.getCameraIds().toString();
            throw new CameraValidator.CameraIdListIncorrectException("Expected camera missing from device.", matchedCount, failure);
         }
      }
   }
}
