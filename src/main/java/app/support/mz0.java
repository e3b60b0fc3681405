/*
 * Links a ChildJob to the job returned by getJob(). A cancellation cause reported by the child is
 * forwarded to that job, and when invoked, the child is told its parent was cancelled, with that
 * job as argument.
 */
package app.support;

import kotlin.jvm.JvmField;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class mz0 extends he3 implements ChildHandle {
   @JvmField
   @NotNull
   public final ChildJob childJob;

   public mz0(@NotNull ChildJob childJob) {
      this.childJob = childJob;
   }

   @Override
   public boolean childCancelled(@NotNull Throwable cause) {
      return this.getJob().childCancelled(cause);
   }

   @Override
   public boolean getOnCancelling() {
      return true;
   }

   @Override
   @NotNull
   public Job getParent() {
      return this.getJob();
   }

   @Override
   public void invoke(@Nullable Throwable cause) {
      ChildJob job = this.childJob;
      Job parent = this.getJob();
      job.parentCancelled(parent);
   }
}
