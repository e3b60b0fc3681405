/*
 * Holds a name, a value, a stored type number and two more fields in one message object. A single
 * default instance is built when the class loads and registered through zzeh.zzV. getName,
 * getValue and getTypeNumber read the fields. The overridden zzg picks an action from its integer
 * argument: it can return a new instance, a builder seeded with the default, the default itself,
 * the zzi byte, or the result of zzS.
 */
package app.support;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ApiCallMetadata extends zzeh
        implements zzfn {

    private static final ApiCallMetadata zzb;
    private byte zzi = 2;
    private String zze = "";

    public String getName() {
        return this.zze;
    }

    private String zzg = "";

    private int zzf;

    private int zzd;

    private boolean zzh;

    // Maps the stored type value to its number; unknown values count as 1.
    public int getTypeNumber() {
        // Stored values 0 to 4 come back one higher, so 2 gives 3. Any other value, such as 7,
        // hits the default 0 and is then returned as 1, the same answer as a stored 0.
        int number = this.zzf;
        switch (number) {
            case 0:
                number = 1;
                break;
            case 1:
                number = 2;
                break;
            case 2:
                number = 3;
                break;
            case 3:
                number = 4;
                break;
            case 4:
                number = 5;
                break;
            default:
                number = 0;
        }

        return number == 0 ? 1 : number;
    }

    public String getValue() {
        return this.zzg;
    }

    @Override
    public final Object zzg(int i, Object o, Object argument) {
        // The argument is shifted down by one before dispatch, so an argument of 6 selects case 5
        // and returns the default instance.
        int type = i - 1;

        switch (type) {
            case 3:
                return new ApiCallMetadata();
            case 4:
                return new ApiCallMetadataBuilder(zzb);
            case 5:
                return zzb;
            case 0:
                return zzi;
            case 2:
                return zzS(zzb,
                        "", new Object[]{"",
                                "", "", TypeVerifier.INSTANCE, "", ""});
            default:
                this.zzi = (byte)(o == null ? 0 : 1);
                return null;
        }
    }

    public static ApiCallMetadata getDefaultInstance() {
        return zzb;
    }

    static {
        ApiCallMetadata defaultInstance = new ApiCallMetadata();
        zzb = defaultInstance;
        zzeh.zzV(ApiCallMetadata.class, defaultInstance);
    }
}
