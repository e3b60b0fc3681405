/*
 * Map entry whose behaviour is chosen by kind. Kind 0 wraps an entry and a Maps.EntryTransformer
 * and computes the value through the transformer on each read. Kind 1 treats the wrapped entry's
 * value as an inner map and reads and writes it under a key taken from the source object.
 */
package app.support;

import com.google.common.collect.Maps;
import app.support.m5;

import com.google.common.collect.Maps.EntryTransformer;

import java.util.Map;

public final class TransformedEntry extends m5 {
   public final Object source;
   public final Map.Entry entry;
   /**
    * Set to 0 by the transformer constructor and to 1 by the nested-map constructor.
    */
   public final int kind;

   public TransformedEntry(Map.Entry entry, Maps.EntryTransformer transformer) {
      super(0);
      this.kind = 0;
      this.entry = entry;
      this.source = transformer;
   }

   public TransformedEntry(com.google.common.collect.y1 entry, Map.Entry nestedEntry) {
      super(0);
      this.kind = 1;
      this.source = entry;
      this.entry = nestedEntry;
   }

   @Override
   public final Object getKey() {
      switch (this.kind) {
         case 0:
            return this.entry.getKey();
         default:
            return this.entry.getKey();
      }
   }

   @Override
   public final Object getValue() {
      switch (this.kind) {
         case 0:
            Maps.EntryTransformer transformer = (Maps.EntryTransformer) this.source;
            Map.Entry entry = this.entry;
            entry.getKey();
            // Nothing is cached, so each call runs the transformer again.
            return transformer.f(entry.getValue());
         default:
            Map map = (Map) this.entry.getValue();
            Object column = ((com.google.common.collect.a4) ((com.google.common.collect.y1) this.source).e).d;
            return map.get(column);
      }
   }

   @Override
   public Object setValue(Object object) {
      switch (this.kind) {
         case 1:
            // getClass throws NullPointerException for null, so a null value never reaches the
            // inner map.
            object.getClass();
            Map map = (Map) this.entry.getValue();
            Object column = ((com.google.common.collect.a4) ((com.google.common.collect.y1) this.source).e).d;
            return map.put(column, object);
         default:
            // Kind 0 entries hand writes to the m5 superclass.
            return super.setValue(object);
      }
   }
}
