/*
 * Chooses the iterator from mode on every iterator() call, so a source assigned later is picked
 * up.
 */
package app.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

// mode 0 iterates the values of a LinkedHashMap, mode 1 an ArrayList; other modes are wrapped.
public final class MultiIterable implements Iterable {

   public Object source;

   public final int mode;


   public MultiIterable(Iterable source, int mode) {
      this.mode = mode;
      this.source = source;
   }

   /**
    * Leaves source null in mode 0, which iterates as empty until a map is assigned.
    */
   public MultiIterable() {
      this.mode = 0;
   }

   @Override
   public final Iterator iterator() {
      switch(this.mode) {
      case 0:
         LinkedHashMap map = (LinkedHashMap)this.source;
         if(map == null) {
            return Collections.emptyIterator();
         }

         return map.values().iterator();
      case 1:
         // Mode 1 has no null check: source must be a non-null ArrayList.
         return ((ArrayList)this.source).iterator();
      default:
         return new com.google.common.base.e(this);
      }
   }
}
