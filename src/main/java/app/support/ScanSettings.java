/*
 * Settings message built on zzeh. The static initializer creates one default instance, registers
 * it through zzeh.zzV, and that instance then serves newBuilder and the zzg dispatch. setPayload
 * and setTrailer store a zzdf value and OR a flag value into zzd.
 */
package app.support;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

import java.util.Objects;

public final class ScanSettings extends zzeh implements zzfn {
    private static final ScanSettings DEFAULT_INSTANCE;
    private int zzd;
    private String zze = "";
    private zzdf zzf;
    private String zzg;
    private zzdf zzh;
    private float zzi = 0.25f;
    private float zzj = 0.25f;
    private float zzk = 0.5f;
    private float zzl = 0.85f;
    private int zzm = 1;

    static {
        ScanSettings scanSettings = new ScanSettings();
        DEFAULT_INSTANCE = scanSettings;
        zzeh.zzV(ScanSettings.class, scanSettings);
    }

    /**
     * Both zzdf fields start as the same shared zzdf.zzb value.
     */
    public ScanSettings() {
        zzdf zzdfVar = zzdf.zzb;
        this.zzf = zzdfVar;
        this.zzg = "";
        this.zzh = zzdfVar;
    }

    public static BarcodeConfigBuilder newBuilder() {
        return (BarcodeConfigBuilder) DEFAULT_INSTANCE.zzG();
    }

    public static void setPayload(ScanSettings settings, zzdf payload) {
        // requireNonNull throws before any change, so a null payload leaves both zzd and zzf
        // untouched.
        Objects.requireNonNull(payload);
        // ORs in 2 to record the payload, while setTrailer uses 8, so each setter leaves the
        // other's flag unchanged.
        settings.zzd |= 2;
        settings.zzf = payload;
    }

    public static void setTrailer(ScanSettings settings, zzdf trailer) {
        Objects.requireNonNull(trailer);
        settings.zzd |= 8;
        settings.zzh = trailer;
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // Switches on i - 1. So i = 1 gives the byte 1, i = 2 gives null, i = 3 calls zzS with the
        // default instance, i = 4 gives a new empty instance, i = 5 gives a builder on the default
        // and i = 6 gives the default itself. Any other i gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return zzeh.zzS(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new ScanSettings();
            case 4:
                return new BarcodeConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
