// MultiAdapterLibraryLambdas.java: not compiled (listed in build-exclude.txt and closure-out.txt).
// MultiAdapter's ML Kit barcode role, moved here line for line: the BarcodeSource view of a bundled-model
// barcode (zzyb and its zz* detail classes are ML Kit internals with no public API) and the constructor that the
// bundled scanner copy (MlKitBarcodeScanner, out) used. No app code creates this role; the app reads barcodes
// through ML Kit's public Barcode.
package app.support;

import com.google.android.gms.internal.mlkit_vision_barcode.zzxp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxx;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxy;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzya;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;

final class MultiAdapterLibraryLambdas {
    public MultiAdapter(MlKitBarcodeScanner scanner, int first, int second) {
        this.kind = 27;
        this.state = scanner;
    }

    public static RectBounds convertRect(zzxq source) {
        if (source == null) {
            return null;
        }
        int firstValue = source.zzf();
        int secondValue = source.zzd();
        int thirdValue = source.zza();
        int fourthValue = source.zzb();
        int fifthValue = source.zzc();
        int sixthValue = source.zze();
        source.zzh();
        source.zzg();
        return new RectBounds(firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue);
    }

    @Override
    public Point[] o() {
        return ((zzyb) this.state).zzo();
    }

    @Override
    public CalendarEventData f() {
        zzxr event = ((zzyb) this.state).zzc();
        if (event == null) {
            return null;
        }
        String first = event.zzg();
        String second = event.zzc();
        String third = event.zzd();
        event.zze();
        event.zzf();
        RectBounds startBounds = convertRect(event.zzb());
        RectBounds endBounds = convertRect(event.zza());
        return new CalendarEventData(first, second, third, startBounds, endBounds, 4);
    }

    @Override
    public Rect d() {
        Point[] points = ((zzyb) this.state).zzo();
        if (points == null) {
            return null;
        }
        int minX = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxY = Integer.MIN_VALUE;
        for (int i = 0; i < points.length; i++) {
            Point point = points[i];
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
        }
        return new Rect(minX, minY, maxX, maxY);
    }

    @Override
    public String e() {
        return ((zzyb) this.state).zzm();
    }

    @Override
    public int g() {
        return ((zzyb) this.state).zzb();
    }

    @Override
    public int getFormat() {
        return ((zzyb) this.state).zza();
    }

    @Override
    public SourceResponseCallback getUrl() {
        zzxz urlInfo = ((zzyb) this.state).zzj();
        if (urlInfo == null) {
            return null;
        }
        return new SourceResponseCallback(urlInfo.zza(), urlInfo.zzb(), 1);
    }

    @Override
    public SourceResponseCallback i() {
        zzxy info = ((zzyb) this.state).zzi();
        if (info == null) {
            return null;
        }
        return new SourceResponseCallback(info.zza(), info.zzb(), 0);
    }

    @Override
    public ComponentContainer l() {
        zzxs details = ((zzyb) this.state).zzd();
        HashType nameType = null;
        if (details == null) {
            return null;
        }
        zzxw nameInfo = details.zza();
        if (nameInfo != null) {
            String formattedName = nameInfo.zzb();
            nameInfo.zzf();
            nameInfo.zze();
            nameInfo.zza();
            nameInfo.zzd();
            nameInfo.zzc();
            nameInfo.zzg();
            nameType = new HashType(formattedName, 2);
        }
        String first = details.zzb();
        String second = details.zzc();
        zzxx[] entryArray = details.zzf();
        ArrayList entries = new ArrayList();
        if (entryArray != null) {
            for (int i = 0; i < entryArray.length; i++) {
                zzxx entry = entryArray[i];
                if (entry != null) {
                    String value = entry.zzb();
                    entry.zza();
                    entries.add(new EntryItem(value));
                }
            }
        }
        zzxu[] pairArray = details.zze();
        ArrayList pairs = new ArrayList();
        if (pairArray != null) {
            for (int i = 0; i < pairArray.length; i++) {
                zzxu pair = pairArray[i];
                if (pair != null) {
                    pair.zza();
                    String pairFirst = pair.zzb();
                    String pairSecond = pair.zzd();
                    String pairThird = pair.zzc();
                    pairs.add(new PairItem(pairFirst, pairSecond, pairThird));
                }
            }
        }
        List values;
        if (details.zzg() != null) {
            String[] valueArray = details.zzg();
            Intrinsics.checkNotNull(valueArray);
            values = Arrays.asList(valueArray);
        } else {
            values = new ArrayList();
        }
        zzxp[] groupArray = details.zzd();
        ArrayList groups = new ArrayList();
        if (groupArray != null) {
            for (int i = 0; i < groupArray.length; i++) {
                zzxp group = groupArray[i];
                if (group != null) {
                    group.zza();
                    String[] groupValues = group.zzb();
                    groups.add(new GroupItem(groupValues));
                }
            }
        }
        return new ComponentContainer(nameType, first, second, entries, pairs, values, groups);
    }

    @Override
    public String m() {
        return ((zzyb) this.state).zzl();
    }

    @Override
    public PairItem p() {
        zzxu pair = ((zzyb) this.state).zzf();
        if (pair == null) {
            return null;
        }
        pair.zza();
        return new PairItem(pair.zzb(), pair.zzd(), pair.zzc());
    }

    @Override
    public TaggedHolder r() {
        zzya info = ((zzyb) this.state).zzk();
        if (info == null) {
            return null;
        }
        return new TaggedHolder(info.zzc(), info.zzb(), info.zza());
    }
}
