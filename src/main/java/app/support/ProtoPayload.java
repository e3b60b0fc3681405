/*
 * Message class that registers one shared default instance at class load. It answers the base
 * class's requests through zzg, which dispatches on c minus one.
 */
package app.support;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ProtoPayload extends zzeh implements zzfn {
    private static final ProtoPayload DEFAULT_INSTANCE;
    private int flags;
    private int count;
    private zzdf unknownFields = zzdf.zzb;

    static {
        ProtoPayload gcmProto = new ProtoPayload();
        DEFAULT_INSTANCE = gcmProto;
        zzeh.zzV(ProtoPayload.class, gcmProto);
    }

    @Override
    public final Object zzg(int c, Object p0, Object p1) {
        // For example, zzg(4, …) reaches case 3 and returns a new instance, zzg(1, …) returns the
        // byte 1 and zzg(6, …) the shared default. zzg(2, …) and any unmatched code return null.
        switch (c - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                Object[] fieldInfo = new Object[]{"", "", ""};
                return zzeh.zzS(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new ProtoPayload();
            case 4:
                return new ProtoPayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
        return null;
    }
}
