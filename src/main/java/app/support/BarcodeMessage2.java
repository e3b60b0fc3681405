package app.support;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeMessage2 extends zzeh implements zzfn {
    private static final BarcodeMessage2 DEFAULT_INSTANCE;

    static {
        BarcodeMessage2 barcodeMessage2 = new BarcodeMessage2();
        DEFAULT_INSTANCE = barcodeMessage2;
        zzeh.zzV(BarcodeMessage2.class, barcodeMessage2);
    }

    // Resolves a generated-message method index to its result.
    @Override
    public final Object zzg(int method, Object arg0, Object arg1) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (methodIndex == 2) {
            return zzeh.zzS(DEFAULT_INSTANCE, "\u0001\u0000", null);
        }
        if (methodIndex == 3) {
            return new BarcodeMessage2();
        }
        if (methodIndex != 4) {
            if (methodIndex != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new MessageBuilder(DEFAULT_INSTANCE);
    }
}
