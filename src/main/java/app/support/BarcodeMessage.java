/*
 * A message type built on zzeh with two list-valued fields of type zzeo, each filled from
 * zzeh.zzP() when an instance is built. The static block creates one shared instance and hands it
 * to zzeh.zzV. zzg then answers numbered requests with that shared instance, a fresh instance, or
 * a MessageBuilder wrapped around it.
 */
package app.support;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeMessage extends zzeh implements zzfn {
    private static final BarcodeMessage DEFAULT_INSTANCE;
    private zzeo firstValues = zzeh.zzP();
    private zzeo secondValues = zzeh.zzP();

    static {
        BarcodeMessage message = new BarcodeMessage();
        DEFAULT_INSTANCE = message;
        zzeh.zzV(BarcodeMessage.class, message);
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // Request codes are shifted down by one, so request 1 lands on case 0. Case 0 always
        // returns 1 rather than a stored flag, and case 1 returns null without recording anything.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // This passes the shared DEFAULT_INSTANCE that case 5 also returns, not a newly
                // built message.
                return zzeh.zzS(DEFAULT_INSTANCE, "", new Object[]{"", ValueEntry.class, "", ValueEntry.class});
            case 3:
                return new BarcodeMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
