/*
 * Iterator over a chain in which each element is computed from the one before by transform, and
 * the chain ends when transform returns null.
 */
package app.support;

import java.util.NoSuchElementException;

public abstract class ChainIterator extends UnmodifiableIterator {
   public Object nextOrNull;

   /**
    * A null first value gives an empty iterator.
    */
   public ChainIterator(Object firstOrNull) {
      super();
      this.nextOrNull = firstOrNull;
   }

   public abstract Object transform(Object previous);

   @Override
   public final boolean hasNext() {
      boolean hasNextValue;
      if (this.nextOrNull != null) {
         hasNextValue = true;
      } else {
         hasNextValue = false;
      }

      return hasNextValue;
   }

   @Override
   public final Object next() {
      Object result = this.nextOrNull;
      if (result != null) {
         // The successor is computed as soon as an element is handed out, so transform runs once
         // per returned element.
         this.nextOrNull = this.transform(result);
         return result;
      } else {
         throw new NoSuchElementException();
      }
   }
}
