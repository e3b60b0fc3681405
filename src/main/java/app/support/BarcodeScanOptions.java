/*
 * Holds a width, a height, three more ints, bookkeeping bits in zzd and two float lists for x and
 * y coordinates, with one default instance kept in zzb. Static setters and adders write into the
 * instance they are given. zzg answers numbered requests from the base class, such as making a new
 * instance or a RecordRequest builder.
 */
package app.support;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzem;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeScanOptions extends zzeh implements zzfn {
    /**
     * Default instance, built and registered once in the static block; newBuilder and zzg both
     * read it.
     */
    private static final BarcodeScanOptions zzb;
    private int zzd;
    private int zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private zzem zze = zzeh.zzM();
    private zzem zzf = zzeh.zzM();

    public static RecordRequest newBuilder() {
        // The result of zzG is cast to RecordRequest, so any other return type throws
        // ClassCastException.
        return (RecordRequest) zzb.zzG();
    }

    public static void setHeight(BarcodeScanOptions barcodeScanOptions, int i) {
        // Height sets bit value 2 in zzd and width sets bit value 1, so the two flags never
        // overlap.
        barcodeScanOptions.zzd |= 2;
        barcodeScanOptions.zzh = i;
    }

    public static void addXCoordinate(BarcodeScanOptions barcodeScanOptions, float f) {
        zzem zzem = barcodeScanOptions.zze;
        // When zzc() reports false, the list is first replaced by zzeh.zzN of it, and the float is
        // appended to that new list.
        if (!zzem.zzc()) {
            barcodeScanOptions.zze = zzeh.zzN(zzem);
        }
        barcodeScanOptions.zze.zzh(f);
    }

    public static void addYCoordinate(BarcodeScanOptions barcodeScanOptions, float f) {
        zzem zzem = barcodeScanOptions.zzf;
        if (!zzem.zzc()) {
            barcodeScanOptions.zzf = zzeh.zzN(zzem);
        }
        // Same steps as addXCoordinate, applied to the y list in zzf.
        barcodeScanOptions.zzf.zzh(f);
    }

    public static void setWidth(BarcodeScanOptions barcodeScanOptions, int i) {
        barcodeScanOptions.zzd |= 1;
        barcodeScanOptions.zzg = i;
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // Codes are shifted down by one. For example, i = 5 reaches case 4 and builds a
        // RecordRequest over zzb, and i = 6 returns zzb itself. Codes outside 1 to 6 give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return zzeh.zzS(zzb, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new BarcodeScanOptions();
            case 4:
                return new RecordRequest(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    static {
        BarcodeScanOptions defaultInstance = new BarcodeScanOptions();
        // zzb is assigned before registration, so the default instance exists by the time zzV sees
        // it.
        zzb = defaultInstance;
        zzeh.zzV(BarcodeScanOptions.class, defaultInstance);
    }
}
