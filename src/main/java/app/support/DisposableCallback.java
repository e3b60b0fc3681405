/*
 * Undoes one registration when a Compose disposable effect ends, choosing the undo step by the
 * kind code given at construction. Owner and handle are stored untyped and cast to the types that
 * kind expects. A wrong type for the kind therefore fails with ClassCastException only when
 * dispose runs, not at construction.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.DisposableEffectResult;

import java.util.WeakHashMap;

public final class DisposableCallback implements DisposableEffectResult {
   /**
    * Picks the branch in dispose: 0 to 6 each select one case, and any other value falls to the
    * view-detaching default.
    */
   public final int kind;
   public final Object owner;
   public final Object handle;

   public DisposableCallback(int kind, Object owner, Object handle) {
      this.kind = kind;
      this.owner = owner;
      this.handle = handle;
   }

   @Override
   public void dispose() {
      switch(this.kind) {
      // The listener is removed from the owner's application context rather than from the owner
      // itself.
      case 0:
         ((Context)this.owner).getApplicationContext().unregisterComponentCallbacks((ConfigChangeListener)this.handle);
         break;
      case 1:
         ((androidx.compose.foundation.relocation.b)((BringIntoViewRequester)this.owner)).a.j((ViewportRequest)this.handle);
         break;
      case 2:
         androidx.compose.animation.core.e animationOwner = (androidx.compose.animation.core.e)this.owner;
         RunningAnimation animation = (RunningAnimation)this.handle;
         // getClass throws if the owner is null, and checkNotNullParameter throws if the handle is
         // null, so neither reaches the removal. Cases 4 to 6 and the default follow the same
         // pattern.
         animationOwner.getClass();
         Intrinsics.checkNotNullParameter(animation, "animation");
         animationOwner.a.j(animation);
         break;
      case 3:
         ((androidx.compose.foundation.lazy.layout.f)this.owner).c.add(this.handle);
         break;
      case 4:
         androidx.compose.animation.core.f parentTransition = (androidx.compose.animation.core.f)this.owner;
         androidx.compose.animation.core.f childTransition = (androidx.compose.animation.core.f)this.handle;
         parentTransition.getClass();
         Intrinsics.checkNotNullParameter(childTransition, "transition");
         parentTransition.i.remove(childTransition);
         break;
      case 5:
         androidx.compose.animation.core.f deferredTransition = (androidx.compose.animation.core.f)this.owner;
         DeferredAnimationHost deferredAnimation = (DeferredAnimationHost)this.handle;
         deferredTransition.getClass();
         Intrinsics.checkNotNullParameter(deferredAnimation, "deferredAnimation");
         // With no state yet there is no handle to remove, so this case then does nothing.
         DeferredAnimationState state = deferredAnimation.animation;
         if (state != null) {
            AnimationHandle stateHandle = state.handle;
            deferredTransition.h.remove(stateHandle);
         }
         break;
      case 6:
         androidx.compose.animation.core.f handleTransition = (androidx.compose.animation.core.f)this.owner;
         AnimationHandle animationHandle = (AnimationHandle)this.handle;
         handleTransition.getClass();
         Intrinsics.checkNotNullParameter(animationHandle, "animation");
         handleTransition.h.remove(animationHandle);
         break;
      default:
         ViewAttachHolder holder = (ViewAttachHolder)this.owner;
         View view = (View)this.handle;
         holder.getClass();
         Intrinsics.checkNotNullParameter(view, "view");
         // The holder counts attachments, and the view's listener, callback and attach-state
         // listener are cleared only when the count reaches zero. For example, a count of 2 drops
         // to 1 and leaves them in place.
         holder.attachCount = holder.attachCount - 1;
         if (holder.attachCount == 0) {
            WeakHashMap viewMap = ViewCompatHelper.viewMap;
            ViewListenerCompat.setListener(view, null);
            ViewCompatHelper.setCallback(view, null);
            view.removeOnAttachStateChangeListener(holder.listener);
         }
      }
   }
}
