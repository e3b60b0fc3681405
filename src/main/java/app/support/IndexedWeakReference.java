/*
 * Weak reference to a WeakTarget that also carries a fixed integer index.
 */
package app.support;

import java.lang.ref.WeakReference;

public final class IndexedWeakReference extends WeakReference {
   public final int index;

   public IndexedWeakReference(int index, WeakTarget target) {
      super(target);
      this.index = index;
   }
}
