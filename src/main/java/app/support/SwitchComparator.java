package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.os.Message;
import android.view.View;

import in.gov.torvolin.database.entity.uploads.UploadData;
import in.gov.torvolin.viewobjects.model.Items;
import in.gov.torvolin.viewobjects.model.Properties;
import in.gov.torvolin.views.home.model.DocTypes;
import in.gov.torvolin.views.login.model.UserData;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;
import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.text.StringsKt;
import kotlin.text.Regex;

import org.threeten.bp.OffsetDateTime;

/**
 * Each kind casts both arguments to its own type. Objects of another type throw
 * ClassCastException, and any kind above 28 uses the default branch.
 */
public final class SwitchComparator implements Comparator {
    public final int kind;

    public SwitchComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((SortableEntry) obj).sortKey, ((SortableEntry) obj2).sortKey);
            case 1:
                return ComparisonsKt.compareValues(((SortableEntry) obj).sortKey, ((SortableEntry) obj2).sortKey);
            case 2:
                return ComparisonsKt.compareValues(((Method) obj).getName(), ((Method) obj2).getName());
            case 3:
                KParameter kParameter = (KParameter) obj;
                KParameter kParameter2 = (KParameter) obj2;
                return ComparisonsKt.compareValues(kParameter.getName(), kParameter2.getName());
            case 4:
                DescriptorVisibility t1 = (DescriptorVisibility) obj;
                DescriptorVisibility t12 = (DescriptorVisibility) obj2;
                Regex regex = KDeclarationContainerImpl.Companion.getLOCAL_PROPERTY_SIGNATURE$kotlin_reflection();
                // A null from compare makes the two visibilities count as equal.
                Integer numB = DescriptorVisibilities.compare(t1, t12);
                return numB != null ? numB.intValue() : 0;
            case 5:
                return Integer.compare(((RankedValue) obj).rank, ((RankedValue) obj2).rank);
            case 6:
                // Natural order; both values must be Comparable with each other.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 7:
                Items items = (Items) obj;
                Items items2 = (Items) obj2;
                Properties properties = items.getProperties();
                // Items without properties compare with a null priority, and ComparisonUtils
                // decides where null goes.
                Integer priority = properties != null ? properties.getPriority() : null;
                Properties properties2 = items2.getProperties();
                return ComparisonsKt.compareValues(priority, properties2 != null ? properties2.getPriority() : null);
            case 8:
                OffsetDateTime offsetDateTime = (OffsetDateTime) obj;
                OffsetDateTime offsetDateTime2 = (OffsetDateTime) obj2;
                // Ordering is by instant: epoch second first, then nanos. The same instant at two
                // offsets therefore compares as 0.
                int iCompare = Long.compare(offsetDateTime.toEpochSecond(), offsetDateTime2.toEpochSecond());
                return iCompare == 0 ? Long.compare(offsetDateTime.getNano(), offsetDateTime2.getNano()) : iCompare;
            case 9:
                PositionedItem p = (PositionedItem) obj;
                PositionedItem q = (PositionedItem) obj2;
                return p.position - q.position;
            case 10:
                return ComparisonsKt.compareValues((String) ((HashMap) obj).get("cdd_level"), (String) ((HashMap) obj2).get("cdd_level"));
            case 11:
                return ComparisonsKt.compareValues((String) ((HashMap) obj).get("cdd_level"), (String) ((HashMap) obj2).get("cdd_level"));
            case 12:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 13:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 14:
                DocTypes docTypes = (DocTypes) obj;
                DocTypes docTypes2 = (DocTypes) obj2;
                return ComparisonsKt.compareValues(docTypes.getDocDescription(), docTypes2.getDocDescription());
            case 15:
                UserData userData = (UserData) obj;
                UserData userData2 = (UserData) obj2;
                // Users of type "aadhaar" map to 0 and all others to 1, so they sort first.
                return ComparisonsKt.compareValues(Intrinsics.areEqual(userData.getUserType(), "aadhaar") ? 0 : 1, Intrinsics.areEqual(userData2.getUserType(), "aadhaar") ? 0 : 1);
            case 16:
                return ComparisonsKt.compareValues(((Message) obj).getWhen(), ((Message) obj2).getWhen());
            case 17:
                // The arguments are swapped, so longer keys sort first: "abc" comes before "ab".
                return ((String) ((Map.Entry) obj2).getKey()).length() - ((String) ((Map.Entry) obj).getKey()).length();
            case 18:
                UserData userData3 = (UserData) obj;
                UserData userData4 = (UserData) obj2;
                return ComparisonsKt.compareValues(Intrinsics.areEqual(userData3.getUserType(), "aadhaar") ? 0 : 1, Intrinsics.areEqual(userData4.getUserType(), "aadhaar") ? 0 : 1);
            case 19:
                return ComparisonsKt.compareValues(((SortableEntry) obj).sortKey, ((SortableEntry) obj2).sortKey);
            case 20:
                return ComparisonsKt.compareValues(((LabeledValue) obj).label, ((LabeledValue) obj2).label);
            case 21:
                return ComparisonsKt.compareValues(((KeyedValue) obj).key, ((KeyedValue) obj2).key);
            case 22:
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 23:
                Items items3 = (Items) obj;
                Items items4 = (Items) obj2;
                Properties properties3 = items3.getProperties();
                Integer priority2 = properties3 != null ? properties3.getPriority() : null;
                Properties properties4 = items4.getProperties();
                return ComparisonsKt.compareValues(priority2, properties4 != null ? properties4.getPriority() : null);
            case 24:
                UploadData uploadData = (UploadData) obj;
                UploadData uploadData2 = (UploadData) obj2;
                // Names are lower-cased in the default locale so that case alone does not change
                // the order.
                String lowerCase = uploadData.getName().toLowerCase(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = uploadData2.getName().toLowerCase(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowerCase, lowerCase2);
            case 25:
                UploadData uploadData3 = (UploadData) obj;
                UploadData uploadData4 = (UploadData) obj2;
                return ComparisonsKt.compareValues(uploadData3.getLastModified(), uploadData4.getLastModified());
            case 26:
                UploadData uploadData5 = (UploadData) obj;
                UploadData uploadData6 = (UploadData) obj2;
                Long lM1 = StringsKt.toLongOrNull(uploadData5.getSize());
                // A size that does not parse as a number counts as 0.
                long jLongValue = lM1 != null ? lM1.longValue() : 0L;
                Long lM12 = StringsKt.toLongOrNull(uploadData6.getSize());
                return ComparisonsKt.compareValues(jLongValue, lM12 != null ? lM12.longValue() : 0L);
            case 27:
                // Kinds 27, 28 and the default swap the arguments. They give the descending name,
                // date and size orders that mirror kinds 24, 25 and 26.
                UploadData uploadData7 = (UploadData) obj2;
                UploadData uploadData8 = (UploadData) obj;
                String lowerCase3 = uploadData7.getName().toLowerCase(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                String lowerCase4 = uploadData8.getName().toLowerCase(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowerCase3, lowerCase4);
            case 28:
                UploadData uploadData9 = (UploadData) obj2;
                UploadData uploadData10 = (UploadData) obj;
                return ComparisonsKt.compareValues(uploadData9.getLastModified(), uploadData10.getLastModified());
            default:
                UploadData uploadData11 = (UploadData) obj2;
                UploadData uploadData12 = (UploadData) obj;
                Long lM13 = StringsKt.toLongOrNull(uploadData11.getSize());
                long jLongValue2 = lM13 != null ? lM13.longValue() : 0L;
                Long lM14 = StringsKt.toLongOrNull(uploadData12.getSize());
                return ComparisonsKt.compareValues(jLongValue2, lM14 != null ? lM14.longValue() : 0L);
        }
    }
}
