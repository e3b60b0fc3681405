/*
 * Base for a task tied to a ListenerRegistry, carrying its request id and extras. unregister first
 * clears active under this object's lock, then removes the task from the registry's listener
 * collection while holding that collection's lock. Subclasses decide liveness and how a failed
 * connection is handled.
 */
package app.support;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class BaseCallbackTask {
   public final ListenerRegistry registry;
   public final ListenerRegistry boundRegistry;
   public boolean cancelled;
   public Boolean active;
   public final int requestId;
   public final Bundle extras;

   public BaseCallbackTask(ListenerRegistry registry, int requestId, Bundle extras) {
      this.registry = registry;
      this.boundRegistry = registry;
      this.active = Boolean.TRUE;
      this.cancelled = false;
      this.requestId = requestId;
      this.extras = extras;
   }

   public abstract boolean isAlive();

   public final void unregister() {
      synchronized(this) {
         this.active = null;
      }

      synchronized(ListenerRegistry.getListeners(this.boundRegistry)) {
         ListenerRegistry.getListeners(this.boundRegistry).remove(this);
      }

   }

   public abstract void onConnectionFailed2(ConnectionResult result);
}
