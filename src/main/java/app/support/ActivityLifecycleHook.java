/*
 * On each activity creation, checks the activity parameter, reads a static field of
 * ReportFragment, then passes the activity to a lifecycle helper call.
 */
package app.support;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ReportFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityLifecycleHook extends ActivityLifecycleCallbacksAdapter {
   @Override
   public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
      // The parameter check runs first, so a null activity is reported before the ReportFragment
      // steps run.
      NullChecks.requireParam(activity, "activity");
      // Touches ReportFragment before injecting it into the created activity.
      int reportFragmentMarker = ReportFragment.a;
      androidx.lifecycle.m.b(activity);
   }
}
