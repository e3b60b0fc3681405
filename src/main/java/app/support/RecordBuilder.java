package app.support;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class RecordBuilder extends zzeb implements zzfn {

    /**
     * Builds the given request and stores the result in the message being built.
     *
     * @param record the request builder to build and store
     */
    public final void addRecord(RecordRequest record) {
        // zzm() always runs before the record is stored, so the write below comes after it.
        zzm();
        // The built request must be a BarcodeScanOptions; any other built type throws
        // ClassCastException here.
        RecordList.setOptions((RecordList) zza, (BarcodeScanOptions) record.zzj());
    }

    public RecordBuilder(zzeh builder) {
        super(builder);
    }

}
