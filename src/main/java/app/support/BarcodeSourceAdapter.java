/*
 * Presents one untyped delegate object to three kinds of callers: a Play Store version check run
 * against a com.google.android.gms.measurement.internal.p instance, the BarcodeSource accessors
 * over a zzu barcode record, and a Task continuation that forwards a token to a Coroutines
 * instance. Each method casts delegate to the type it needs, so which methods can be called
 * depends on what was stored there, and a wrong type throws ClassCastException at the cast. The
 * barcode accessors build the app's own value types from the nested record's fields and return
 * null where that nested record is null.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_barcode.zzi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzt;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds no state except delegate; set it before calling any method, since every method
 * dereferences it after the cast.
 */
public final class BarcodeSourceAdapter implements Continuation, BarcodeSource {
    /**
     * Its type varies by caller: the p instance in isPlayStoreInstallReferrerCompatible, a zzu
     * record in the BarcodeSource methods, and a Coroutines instance in then().
     */
    public Object delegate;

    /**
     * Returns true only when a package manager is obtained and the com.android.vending package
     * reports a versionCode of at least 80837300. A missing manager is logged and yields false.
     */
    public boolean isPlayStoreInstallReferrerCompatible() {
        com.google.android.gms.measurement.internal.p service = (com.google.android.gms.measurement.internal.p) delegate;
        try {
            PackageInfoSource packageManager = PackageManagerProvider.get(service.a);
            if (packageManager == null) {
                MeasurementLogger logger = service.i;
                com.google.android.gms.measurement.internal.p.c(logger);
                logger.problemLog.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            // The bound is inclusive: versionCode 80837300 gives true, and 80837299 gives false.
            return packageManager.getPackageInfo(128, "com.android.vending").versionCode >= 80837300;
        } catch (Exception e) {
            MeasurementLogger logger = service.i;
            com.google.android.gms.measurement.internal.p.c(logger);
            logger.problemLog.logWithValue("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }

    // Smallest rectangle that encloses all corner points.
    @Override
    public Rect d() {
        // A null corner array gives null. Example: corners (3,5), (10,2) and (7,9) give left 3,
        // top 2, right 10 and bottom 9. An empty array keeps the starting values, giving a Rect
        // with left and top at Integer.MAX_VALUE and right and bottom at Integer.MIN_VALUE.
        zzu barcode = (zzu) this.delegate;
        if (barcode.zze != null) {
            int index = 0;
            int right = Integer.MIN_VALUE;
            int left = Integer.MAX_VALUE;
            int top = Integer.MAX_VALUE;
            int bottom = Integer.MIN_VALUE;
            while (true) {
                Point[] pointArr = barcode.zze;
                if (index >= pointArr.length) {
                    return new Rect(left, top, right, bottom);
                }
                Point point = pointArr[index];
                left = Math.min(left, point.x);
                right = Math.max(right, point.x);
                top = Math.min(top, point.y);
                bottom = Math.max(bottom, point.y);
                index++;
            }
        }
        return null;
    }

    @Override
    public String e() {
        return ((zzu) delegate).zzb;
    }

    /**
     * Builds a ReceiverHost from the zzk record and converts each of its two zzj members into a
     * StringChecker on its own, so either can be null while the other is set. The trailing 4 is a
     * fixed constant.
     */
    @Override
    public ReceiverHost f() {
        zzk details = ((zzu) delegate).zzl;
        if (details == null) {
            return null;
        }
        zzj first = details.zzf;
        StringChecker firstValue = first == null ? null : new StringChecker(first.zza, first.zzb, first.zzc, first.zzd, first.zze, first.zzf);
        zzj second = details.zzg;
        return new ReceiverHost(details.zza, details.zzb, details.zzc, firstValue, second != null ? new StringChecker(second.zza, second.zzb, second.zzc, second.zzd, second.zze, second.zzf) : null, 4);
    }

    @Override
    public int g() {
        return ((zzu) delegate).zzd;
    }

    @Override
    public int getFormat() {
        return ((zzu) delegate).zza;
    }

    /**
     * getUrl and i() both build a SourceResponseCallback from a two-field record. They differ only
     * in which record they read and in the trailing constant, 1 here and 0 in i().
     */
    @Override
    public SourceResponseCallback getUrl() {
        zzs url = ((zzu) delegate).zzj;
        if (url != null)
            return new SourceResponseCallback(url.zza, url.zzb, 1);
        else
            return null;
    }

    @Override
    public SourceResponseCallback i() {
        zzr message = ((zzu) delegate).zzh;
        if (message != null)
            return new SourceResponseCallback(message.zza, message.zzb, 0);
        else
            return null;
    }

    /**
     * Null arrays become empty lists and null elements inside arrays are skipped. For example, zzd
     * holding [a, null, b] yields two SingleFieldEntry objects. Returns null only when the contact
     * record itself is absent.
     */
    @Override
    public ComponentContainer l() {
        zzl contact = ((zzu) delegate).zzm;
        if (contact == null) {
            return null;
        }

        zzp namePart = contact.zza;
        HashType hashType = namePart != null ? new HashType(namePart.zza, 2) : null;
        String primaryText = contact.zzb;
        String secondaryText = contact.zzc;
        zzq[] singleSources = contact.zzd;
        ArrayList singleEntries = new ArrayList();
        if (singleSources != null) {
            for (zzq singleSource : singleSources) {
                if (singleSource != null) {
                    singleEntries.add(new SingleFieldEntry(singleSource.zzb));
                }
            }
        }
        zzn[] tripleSources = contact.zze;
        ArrayList tripleEntries = new ArrayList();
        if (tripleSources != null) {
            for (zzn tripleSource : tripleSources) {
                if (tripleSource != null) {
                    tripleEntries.add(new ThreeFieldEntry(tripleSource.zzb, tripleSource.zzc, tripleSource.zzd));
                }
            }
        }
        String[] texts = contact.zzf;
        // Arrays.asList gives a fixed-size list backed by the record's array, unlike the other
        // three lists, which are new ArrayLists. Writes through it reach the array, and add or
        // remove throw UnsupportedOperationException.
        List textList = texts != null ? Arrays.asList(texts) : new ArrayList();
        zzi[] lineSources = contact.zzg;
        ArrayList multiLineEntries = new ArrayList();
        if (lineSources != null) {
            for (zzi lineSource : lineSources) {
                if (lineSource != null) {
                    multiLineEntries.add(new MultiLineEntry(lineSource.zzb));
                }
            }
        }
        ComponentContainer componentContainer = new ComponentContainer(hashType, primaryText, secondaryText, singleEntries, tripleEntries, textList, multiLineEntries);
        return componentContainer;
    }

    @Override
    public String m() {
        return ((zzu) delegate).zzc;
    }

    /**
     * Returns the record's own array, not a copy, so a caller's changes to it show up in later d()
     * results.
     */
    @Override
    public Point[] o() {
        return ((zzu) delegate).zze;
    }

    @Override
    public ThreeFieldEntry p() {
        zzn entry = ((zzu) delegate).zzf;
        if (entry != null) {
            return new ThreeFieldEntry(entry.zzb, entry.zzc, entry.zzd);
        }
        return null;
    }

    @Override
    public TaggedHolder r() {
        zzt source = ((zzu) delegate).zzi;
        if (source != null) {
            return new TaggedHolder(source.zza, source.zzb, source.zzc);
        }
        return null;
    }

    /**
     * On success the result is cast to String and passed on. On failure the fixed token
     * NO_RECAPTCHA is passed instead. A failed task must carry an exception, because
     * Intrinsics.checkNotNull throws NullPointerException otherwise and continueWithToken is then
     * never reached.
     */
    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            return ((Coroutines) delegate).continueWithToken((String) task.getResult());
        }
        Throwable exception = task.getException();
        Intrinsics.checkNotNull(exception);
        exception.getMessage();
        return ((Coroutines) delegate).continueWithToken("NO_RECAPTCHA");
    }
}
