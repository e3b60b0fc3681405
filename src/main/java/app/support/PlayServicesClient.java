/*
 * Play services API client that adds checkAvailability. The method computes a status code once and
 * caches it in a static field, so every instance shares the result.
 */
package app.support;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;

public final class PlayServicesClient extends com.google.android.gms.common.api.c {
   // 1 means availability has not been checked yet.
   public static int cachedAvailability = 1;

   public PlayServicesClient(Context context, Activity activity, com.google.android.gms.common.api.b api, Api.ApiOptions options, ClientSettings settings) {
      super(context, activity, api, options, settings);
   }

   public PlayServicesClient(Context context, com.google.android.gms.common.api.b api, ClientErrorMapper errorMapper) {
      super(context, api, errorMapper);
   }

   public synchronized int checkAvailability() {
      int availability = cachedAvailability;
      if(availability == 1) {
         Context context = this.getApplicationContext();
         PermissionNames checker = AvailabilityChecks.DEFAULT;
         int status = checker.getAvailabilityCode(context, 12451000);
         // Status 0 caches 4. Otherwise 3 is cached when there is no resolution intent and the
         // dynamite lookup for the fallback module returns nonzero, and 2 in every other case.
         // Once the cache holds anything but 1, later calls return it without checking again.
         if(status == 0) {
            cachedAvailability = 4;
            availability = 4;
         } else if(checker.getResolutionIntent(context, status, null) == null
               && com.google.android.gms.dynamite.a.a(context, "com.google.android.gms.auth.api.fallback") != 0) {
            cachedAvailability = 3;
            availability = 3;
         } else {
            cachedAvailability = 2;
            availability = 2;
         }
      }

      return availability;
   }
}
