/*
 * Holds two string values, raw and display, in a message type built on zzeh. One shared default
 * instance is created and registered with zzeh.zzV when the class loads. zzg answers the base
 * class's numbered requests, returning the initialized marker, a field description, a new
 * instance, a builder or the default instance.
 */
package app.support;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeValueMessage extends zzeh implements zzfn {
   private static final BarcodeValueMessage DEFAULT_INSTANCE;
   private int bitField0;
   private byte memoizedIsInitialized;
   private String rawValue;
   private String displayValue;

   public BarcodeValueMessage() {
      this.memoizedIsInitialized = (byte)2;
      this.rawValue = "";
      this.displayValue = "";
   }

   public static BarcodeValueMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getRawValue() {
      return this.rawValue;
   }

   public final String getDisplayValue() {
      return this.displayValue;
   }

   // Dispatches the generated-message operations by their index.
   @Override
   public final Object zzg(int method, Object arg0, Object arg1) {
      // The index is shifted down by one, so 1 returns the marker, 3 the field description, 4 a
      // new message, 5 a builder seeded with DEFAULT_INSTANCE and 6 the default instance. Index 2
      // and any other value fall through and store 1 in memoizedIsInitialized when arg0 is
      // non-null, else 0.
      method += -1;
      if (method != 0) {
         if (method != 2) {
            if (method != 3) {
               if (method != 4) {
                  if (method != 5) {
                     if (arg0 == null) {
                        method = 0;
                     } else {
                        method = 1;
                     }

                     byte initialized = (byte)method;
                     this.memoizedIsInitialized = initialized;
                     return null;
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new BarcodeValueMessageBuilder(DEFAULT_INSTANCE);
               }
            } else {
               return new BarcodeValueMessage();
            }
         } else {
            Object[] objects = new Object[3];
            objects[0] = "";
            objects[1] = "";
            objects[2] = "";
            return zzeh.zzS(DEFAULT_INSTANCE, "", objects);
         }
      } else {
         return this.memoizedIsInitialized;
      }
   }

   static {
      BarcodeValueMessage instance = new BarcodeValueMessage();
      DEFAULT_INSTANCE = instance;
      zzeh.zzV(BarcodeValueMessage.class, instance);
   }
}
