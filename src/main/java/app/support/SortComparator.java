/*
 * Single comparator class whose mode, fixed at construction, chooses what is compared: order
 * fields, item priorities, entry indexes, held values, scope URIs, component class names, or Long
 * values for any other mode. Each mode casts both arguments to its own type, so mixing a mode with
 * the wrong element type throws ClassCastException while sorting.
 */
package app.support;

import com.google.android.gms.common.api.Scope;

import in.gov.torvolin.viewobjects.model.Items;
import in.gov.torvolin.viewobjects.model.Properties;

import java.util.Comparator;

public final class SortComparator implements Comparator {
   public final int mode;

   public SortComparator(int mode) {
      this.mode = mode;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.mode) {
      case 0:
         OrderedValue orderedFirst = (OrderedValue)first;
         OrderedValue orderedSecond = (OrderedValue)second;
         // Orders ascending by the order field, which must hold an Integer for the casts to
         // succeed.
         return (Integer)orderedFirst.order - (Integer)orderedSecond.order;
      case 1:
         Properties firstProperties = ((Items)first).getProperties();
         // Items without properties compare with a null priority, and compareValues
         // decides where nulls fall.
         Integer secondPriority = null;
         Integer firstPriority;
         if (firstProperties != null) {
            firstPriority = firstProperties.getPriority();
         } else {
            firstPriority = null;
         }

         Properties secondProperties = ((Items)second).getProperties();
         if (secondProperties != null) {
            secondPriority = secondProperties.getPriority();
         }

         // Kotlin's compareValues ranks null below any non-null value, so items without a priority
         // sort first in ascending order.
         return kotlin.comparisons.ComparisonsKt.compareValues(firstPriority, secondPriority);
      case 2:
         IndexedEntry indexedFirst = (IndexedEntry)first;
         IndexedEntry indexedSecond = (IndexedEntry)second;
         // Ascending by index: for example, 3 against 7 returns -4.
         return indexedFirst.index - indexedSecond.index;
      case 3:
         return kotlin.comparisons.ComparisonsKt.compareValues(((ComparableHolder)first).value, ((ComparableHolder)second).value);
      case 4:
         Scope firstScope = (Scope)first;
         return firstScope.getScopeUri().compareTo(((Scope)second).getScopeUri());
      case 5:
         SortableComponent firstComponent = (SortableComponent)first;
         // Two instances of the same class compare equal. Each class must have a canonical name,
         // because anonymous and local classes return null here.
         return firstComponent.getClass().getCanonicalName().compareTo(((SortableComponent)second).getClass().getCanonicalName());
      default:
         Long firstLong = (Long)first;
         // Any mode outside 0 to 5 lands here and compares the Long values numerically.
         return Long.compare((long)firstLong, (long)((Long)second));
      }
   }
}
