/*
 * Coroutine whose childCancelled returns false for every cause, so it never reports handling a
 * child's cancellation.
 */
package app.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class NonCancellingCoroutine extends BaseCoroutine {
   public NonCancellingCoroutine(@NotNull CoroutineContext parentContext, @NotNull Continuation<Object> uCont) {
      super(parentContext, uCont);
   }

   @Override
   public boolean childCancelled(@NotNull Throwable cause) {
      return false;
   }
}
