/*
 * A cf6 that stores nothing: both setters return this unchanged and throwIfReached never throws,
 * though timeout still requires a non-null unit.
 */
package app.support;

import app.support.cf6;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpTimeout extends cf6 {
   @Override
   public final cf6 deadlineNanoTime(long deadlineNanoTime) {
      return this;
   }

   @Override
   public final cf6 timeout(long timeout, TimeUnit unit) {
      Intrinsics.checkNotNullParameter(unit, "unit");
      return this;
   }

   @Override
   public final void throwIfReached() {
   }
}
