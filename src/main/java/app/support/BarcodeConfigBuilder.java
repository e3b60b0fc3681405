/*
 * A thin builder over its inherited base class. Each setter first runs the inherited zzm() step,
 * then casts the inherited zza field to ScanSettings. It then passes the given format to
 * ScanSettings' static add method for the primary or the secondary slot.
 */
package app.support;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeConfigBuilder extends zzeb implements zzfn {
    public BarcodeConfigBuilder(zzeh zzeh) {
        super(zzeh);
    }

    public final void setPrimaryFormat(zzdf zzdf) {
        zzm();
        // The cast throws ClassCastException if zza holds anything other than a ScanSettings.
        ScanSettings.addPrimaryFormat((ScanSettings) this.zza, zzdf);
    }

    public final void setSecondaryFormat(zzdf zzdf) {
        zzm();
        ScanSettings.addSecondaryFormat((ScanSettings) this.zza, zzdf);
    }
}
