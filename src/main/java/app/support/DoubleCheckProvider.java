/*
 * Wraps a Provider so that its delegate's get runs at most once, and every later caller on any
 * thread receives the cached result.
 */
package app.support;

import com.google.firebase.inject.Provider;

public final class DoubleCheckProvider implements Provider {
   // Sentinel marking that the delegate has not been asked yet.
   public static final Object UNINITIALIZED = new Object();
   public volatile Object instance;
   public volatile Provider delegate;

   public DoubleCheckProvider(Provider delegate) {
      this.instance = UNINITIALIZED;
      this.delegate = delegate;
   }

   @Override
   public Object get() {
      Object current = this.instance;
      Object uninitialized = UNINITIALIZED;
      // The volatile read skips the lock once a value is cached, and the second read inside the
      // lock stops two threads that both saw the sentinel from calling the delegate twice. A null
      // result is cached too, since only the sentinel leads to a call.
      if(current == uninitialized) {
         Object result;
         synchronized(this) {
            result = this.instance;
            if(result == uninitialized) {
               result = this.delegate.get();
               this.instance = result;
               this.delegate = null;
            }
         }

         return result;
      }

      return current;
   }
}
