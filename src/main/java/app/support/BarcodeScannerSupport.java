/*
 * Builds static lookup tables that map integer barcode format bit flags and value type codes to ML
 * Kit constants, and uses the flag table to assemble scanner options. buildOptions reads the code
 * field of an IdentityKey as a bitmask over legacyFormats, where zero selects every format.
 * logLoad sends a barcode load event to the given logger. isDynamiteAvailable checks once whether
 * the barcode dynamite module is present and keeps the answer in a shared AtomicReference. The
 * static initializer fills all three tables when the class loads, before any method can read them.
 */
package app.support;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzro;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvx;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BarcodeScannerSupport {
    /**
     * Keys are single-bit flags from 1 to 4096, plus -1 for the unknown format; each value is the
     * matching zzrn constant.
     */
    public static final SparseArray unifiedFormats;
    /**
     * Keys 0 through 12 each map to one zzro type constant, with 0 for the unknown type.
     */
    public static final SparseArray valueTypes;
    /**
     * Stays null until isDynamiteAvailable first runs; after that it holds the Boolean result.
     */
    public static final AtomicReference dynamiteAvailability = new AtomicReference();
    /**
     * Uses the same flag keys as unifiedFormats but has no -1 entry, so every key is a single bit
     * that buildOptions can test with a bitwise AND.
     */
    public static final HashMap legacyFormats;

    static {
        SparseArray sparseArray = new SparseArray();
        unifiedFormats = sparseArray;
        SparseArray sparseArray2 = new SparseArray();
        valueTypes = sparseArray2;
        sparseArray.put(-1, zzrn.FORMAT_UNKNOWN);
        sparseArray.put(1, zzrn.FORMAT_CODE_128);
        sparseArray.put(2, zzrn.FORMAT_CODE_39);
        sparseArray.put(4, zzrn.FORMAT_CODE_93);
        sparseArray.put(8, zzrn.FORMAT_CODABAR);
        sparseArray.put(16, zzrn.FORMAT_DATA_MATRIX);
        sparseArray.put(32, zzrn.FORMAT_EAN_13);
        sparseArray.put(64, zzrn.FORMAT_EAN_8);
        sparseArray.put(128, zzrn.FORMAT_ITF);
        sparseArray.put(256, zzrn.FORMAT_QR_CODE);
        sparseArray.put(512, zzrn.FORMAT_UPC_A);
        sparseArray.put(1024, zzrn.FORMAT_UPC_E);
        sparseArray.put(2048, zzrn.FORMAT_PDF417);
        sparseArray.put(4096, zzrn.FORMAT_AZTEC);
        sparseArray2.put(0, zzro.TYPE_UNKNOWN);
        sparseArray2.put(1, zzro.TYPE_CONTACT_INFO);
        sparseArray2.put(2, zzro.TYPE_EMAIL);
        sparseArray2.put(3, zzro.TYPE_ISBN);
        sparseArray2.put(4, zzro.TYPE_PHONE);
        sparseArray2.put(5, zzro.TYPE_PRODUCT);
        sparseArray2.put(6, zzro.TYPE_SMS);
        sparseArray2.put(7, zzro.TYPE_TEXT);
        sparseArray2.put(8, zzro.TYPE_URL);
        sparseArray2.put(9, zzro.TYPE_WIFI);
        sparseArray2.put(10, zzro.TYPE_GEO);
        sparseArray2.put(11, zzro.TYPE_CALENDAR_EVENT);
        sparseArray2.put(12, zzro.TYPE_DRIVER_LICENSE);
        HashMap map = new HashMap();
        legacyFormats = map;
        map.put(1, zzvw.CODE_128);
        map.put(2, zzvw.CODE_39);
        map.put(4, zzvw.CODE_93);
        map.put(8, zzvw.CODABAR);
        map.put(16, zzvw.DATA_MATRIX);
        map.put(32, zzvw.EAN_13);
        map.put(64, zzvw.EAN_8);
        map.put(128, zzvw.ITF);
        map.put(256, zzvw.QR_CODE);
        map.put(512, zzvw.UPC_A);
        map.put(1024, zzvw.UPC_E);
        map.put(2048, zzvw.PDF417);
        map.put(4096, zzvw.AZTEC);
    }

    /**
     * Turns the key's code into a set of formats in a zzcp builder, then wraps that set in a zzvx
     * and returns what zzvx.zzc builds.
     */
    public static zzvz buildOptions(IdentityKey identityKey) {
        int i = identityKey.code;
        zzcp zzcpVar = new zzcp();
        HashMap map = legacyFormats;
        // A code of 0 means no filter, so all thirteen legacy formats are added at once.
        if (i == 0) {
            zzcpVar.zze(map.values());
        } else {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Example: code 257 is 256 | 1, so it matches keys 1 and 256 and adds CODE_128 and
                // QR_CODE; set bits with no key, such as 8192, match nothing. HashMap iteration
                // order is unspecified, so the order in which formats are added is not fixed.
                if ((((Integer) entry.getKey()).intValue() & i) != 0) {
                    zzcpVar.zzd((zzvw) entry.getValue());
                }
            }
        }
        zzvx zzvxVar = new zzvx();
        zzvxVar.zzb(zzcpVar.zzf());
        return zzvxVar.zzc();
    }

    /**
     * Wraps the event builder in a TaggedWrapper with tag 29 and passes it to zzwpVar.zzf along
     * with ON_DEVICE_BARCODE_LOAD.
     */
    public static void logLoad(zzwp zzwpVar, zzrb zzrbVar) {
        zzwpVar.zzf(new TaggedWrapper(zzrbVar, 29), zzrc.ON_DEVICE_BARCODE_LOAD);
    }

    public static boolean isDynamiteAvailable() {
        AtomicReference atomicReference = dynamiteAvailability;
        // The result of the first lookup is cached
        if (atomicReference.get() != null) {
            return ((Boolean) atomicReference.get()).booleanValue();
        }
        // On the first call, the lookup uses the application context that ContextProvider returns.
        Context contextB = ContextProvider.getInstance().getContext();
        zzcs zzcsVar = com.google.mlkit.vision.barcode.internal.b.h;
        // Only a positive result counts as available; zero or a negative value is stored as false.
        boolean z = com.google.android.gms.dynamite.a.a(contextB, "com.google.mlkit.dynamite.barcode") > 0;
        atomicReference.set(Boolean.valueOf(z));
        return z;
    }
}
