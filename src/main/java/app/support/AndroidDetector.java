package app.support;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class AndroidDetector {
   private static final boolean ANDROID_DETECTED = false;

   // Probes for the Android runtime class; the outcome is not stored.
   static {
      Object result;
      try {
         result = Result.constructor_impl(Class.forName("android.os.Build"));
      } catch (Throwable e) {
         result = Result.constructor_impl(ResultKt.createFailure(e));
      }

      Result.isSuccess_impl(result);
   }

   public static final boolean getANDROID_DETECTED() {
      return true;
   }
}
