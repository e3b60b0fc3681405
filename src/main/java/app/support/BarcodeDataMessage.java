/*
 * Message type that carries two strings, returned by getRawValue and getDisplayValue, both empty
 * until filled. A single default instance is created and registered with zzeh when the class
 * loads, and zzg answers the runtime's numbered requests using that instance.
 */
package app.support;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeDataMessage extends zzeh implements zzfn {
    private static final BarcodeDataMessage defaultInstance;
    private int zzd;
    private byte memoizedIsInitialized = 2;
    private String zze = "";
    private String zzf = "";

    public final String getRawValue() {
        return this.zze;
    }

    public final String getDisplayValue() {
        return this.zzf;
    }

    public static BarcodeDataMessage getDefaultInstance() {
        return defaultInstance;
    }

    // Dispatches the message runtime's generic operations by index.
    @Override
    public final Object zzg(int methodIndex, Object obj, Object obj2) {
        // The request number is shifted down by one. Request 1 returns the cached flag, 3 the
        // schema from zzS, 4 a new empty message, 5 a builder over the default, and 6 the default
        // itself. Any other number, such as 2, stores 1 if obj is non-null or 0 if it is null,
        // then returns null.
        int index = methodIndex - 1;
        if (index == 0) {
            return Byte.valueOf(memoizedIsInitialized);
        }
        if (index == 2) {
            return zzeh.zzS(defaultInstance, "", new Object[]{"", "", ""});
        }
        if (index == 3) {
            return new BarcodeDataMessage();
        }
        if (index == 4) {
            return new BarcodeDataMessageBuilder(defaultInstance);
        }
        if (index != 5) {
            memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        return defaultInstance;
    }

    static {
        // zzV registers the same object that zzg returns for requests 5 and 6.
        BarcodeDataMessage barcodeDataMessage = new BarcodeDataMessage();
        defaultInstance = barcodeDataMessage;
        zzeh.zzV(BarcodeDataMessage.class, barcodeDataMessage);
    }
}
