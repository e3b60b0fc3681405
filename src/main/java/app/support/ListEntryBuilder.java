/*
 * Builder over a zzeh default instance whose setItem calls zzm() and then writes a ListItem at an
 * index into the ListEntry held in zza.
 */
package app.support;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ListEntryBuilder extends zzeb implements zzfn {
    public ListEntryBuilder(zzeh defaultInstance) {
        super(defaultInstance);
    }

    public final void setItem(int index, ListItem item) {
        zzm();
        ListEntry.setItemAt((ListEntry)this.zza, index, item);
    }
}
