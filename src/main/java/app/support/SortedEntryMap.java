/*
 * SortedMap view over a backing map whose entries pass through an EntryTransformer. Key and
 * ordering queries go straight to the backing map. Range views wrap the backing map's own
 * sub-range in a new SortedEntryMap with the same transformer, so nested views stay transformed
 * and keep seeing the backing data. The constructor accepts any Map, but every method here casts
 * it to SortedMap.
 */
package app.support;

import com.google.common.collect.Maps;
import com.google.common.collect.Maps.EntryTransformer;

import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;

public final class SortedEntryMap extends BaseEntryMap implements SortedMap {
   @Override
   public final Comparator comparator() {
      // Follows the SortedMap rule that null means natural key order.
      return ((SortedMap)this.map).comparator();
   }

   @Override
   public final Object firstKey() {
      // On an empty backing map this throws NoSuchElementException, by the SortedMap contract.
      return ((SortedMap)this.map).firstKey();
   }

   @Override
   public final SortedMap headMap(Object toKey) {
      SortedMap subMap = ((SortedMap)this.map).headMap(toKey);
      // The range excludes toKey, as in the backing map's headMap.
      return new SortedEntryMap(subMap, this.transformer);
   }

   @Override
   public final Object lastKey() {
      return ((SortedMap)this.map).lastKey();
   }

   @Override
   public final SortedMap subMap(Object fromKey, Object toKey) {
      SortedMap subMap = ((SortedMap)this.map).subMap(fromKey, toKey);
      return new SortedEntryMap(subMap, this.transformer);
   }

   @Override
   public final SortedMap tailMap(Object fromKey) {
      SortedMap subMap = ((SortedMap)this.map).tailMap(fromKey);
      return new SortedEntryMap(subMap, this.transformer);
   }

   public SortedEntryMap(Map fromMap, Maps.EntryTransformer transformer) {
      super(fromMap, transformer);
   }
}
