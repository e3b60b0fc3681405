/*
 * One Comparator type that serves many sorts. The kind, fixed at construction, selects the field
 * and direction. Most cases use compareValues, where two nulls are equal, a null sorts before any
 * value, and other values use compareTo. Each case casts its arguments to its own types, so a
 * comparator sorting the wrong type fails with a ClassCastException.
 */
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

public final class SwitchComparator implements Comparator {
    /**
     * Kinds 0 to 28 have their own cases; any other value falls to default, which sorts by size in
     * descending order.
     */
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((SortableEntry) first).sortKey, ((SortableEntry) second).sortKey);
            case 1:
                return ComparisonsKt.compareValues(((SortableEntry) first).sortKey, ((SortableEntry) second).sortKey);
            case 2:
                // Overloaded methods share a name and compare equal, so their relative order
                // depends on the sort's stability.
                return ComparisonsKt.compareValues(((Method) first).getName(), ((Method) second).getName());
            case 3:
                KParameter kParameter = (KParameter) first;
                KParameter kParameter2 = (KParameter) second;
                return ComparisonsKt.compareValues(kParameter.getName(), kParameter2.getName());
            case 4:
                DescriptorVisibility visibility = (DescriptorVisibility) first;
                DescriptorVisibility visibility2 = (DescriptorVisibility) second;
                Regex regex = KDeclarationContainerImpl.Companion.getLOCAL_PROPERTY_SIGNATURE$kotlin_reflection();
                // A null from compare makes the two visibilities count as equal.
                Integer comparison = DescriptorVisibilities.compare(visibility, visibility2);
                // Unlike subtraction, Integer.compare can't overflow.
                return comparison != null ? comparison.intValue() : 0;
            case 5:
                return Integer.compare(((RankedValue) first).rank, ((RankedValue) second).rank);
            case 6:
                // This uses the natural order of the first element, so a null first element
                // throws.
                return ((Comparable) first).compareTo((Comparable) second);
            case 7:
                Items items = (Items) first;
                Items items2 = (Items) second;
                Properties properties = items.getProperties();
                // An item with no properties or no priority gets null and sorts before any
                // prioritized item. For example, null against 3 gives -1.
                Integer priority = properties != null ? properties.getPriority() : null;
                Properties properties2 = items2.getProperties();
                return ComparisonsKt.compareValues(priority, properties2 != null ? properties2.getPriority() : null);
            case 8:
                OffsetDateTime offsetDateTime = (OffsetDateTime) first;
                OffsetDateTime offsetDateTime2 = (OffsetDateTime) second;
                int secondsComparison = Long.compare(offsetDateTime.toEpochSecond(), offsetDateTime2.toEpochSecond());
                // Only the instant is compared: epoch seconds first, then nanoseconds as the
                // tie-break. So 10:00+01:00 and 09:00Z compare equal, whereas OffsetDateTime's own
                // compareTo would still break the tie by local time.
                return secondsComparison == 0 ? Long.compare(offsetDateTime.getNano(), offsetDateTime2.getNano()) : secondsComparison;
            case 9:
                PositionedItem p = (PositionedItem) first;
                PositionedItem q = (PositionedItem) second;
                // Items are ordered by ascending position.
                return p.position - q.position;
            case 10:
                // cdd_level is compared as text, so "10" sorts before "9".
                return ComparisonsKt.compareValues((String) ((HashMap) first).get("cdd_level"), (String) ((HashMap) second).get("cdd_level"));
            case 11:
                return ComparisonsKt.compareValues((String) ((HashMap) first).get("cdd_level"), (String) ((HashMap) second).get("cdd_level"));
            case 12:
                // Keys are ordered by ascending Integer key; a non-Integer key fails the cast.
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
            case 13:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
            case 14:
                DocTypes docTypes = (DocTypes) first;
                DocTypes docTypes2 = (DocTypes) second;
                return ComparisonsKt.compareValues(docTypes.getDocDescription(), docTypes2.getDocDescription());
            case 15:
                UserData userData = (UserData) first;
                UserData userData2 = (UserData) second;
                // The user type "aadhaar" maps to 0 and any other type to 1, so aadhaar users come
                // first. The match is exact and case-sensitive.
                return ComparisonsKt.compareValues(Intrinsics.areEqual(userData.getUserType(), "aadhaar") ? 0 : 1, Intrinsics.areEqual(userData2.getUserType(), "aadhaar") ? 0 : 1);
            case 16:
                return ComparisonsKt.compareValues(((Message) first).getWhen(), ((Message) second).getWhen());
            case 17:
                // The operands are swapped, so longer keys come first. For example, "abc" against
                // "a" gives 1 - 3 = -2.
                return ((String) ((Map.Entry) second).getKey()).length() - ((String) ((Map.Entry) first).getKey()).length();
            case 18:
                UserData userData3 = (UserData) first;
                UserData userData4 = (UserData) second;
                return ComparisonsKt.compareValues(Intrinsics.areEqual(userData3.getUserType(), "aadhaar") ? 0 : 1, Intrinsics.areEqual(userData4.getUserType(), "aadhaar") ? 0 : 1);
            case 19:
                return ComparisonsKt.compareValues(((SortableEntry) first).sortKey, ((SortableEntry) second).sortKey);
            case 20:
                return ComparisonsKt.compareValues(((LabeledValue) first).label, ((LabeledValue) second).label);
            case 21:
                return ComparisonsKt.compareValues(((KeyedValue) first).key, ((KeyedValue) second).key);
            case 22:
                // Views are ordered by ascending top edge.
                return ((View) first).getTop() - ((View) second).getTop();
            case 23:
                Items items3 = (Items) first;
                Items items4 = (Items) second;
                Properties properties3 = items3.getProperties();
                Integer priority2 = properties3 != null ? properties3.getPriority() : null;
                Properties properties4 = items4.getProperties();
                return ComparisonsKt.compareValues(priority2, properties4 != null ? properties4.getPriority() : null);
            case 24:
                UploadData uploadData = (UploadData) first;
                UploadData uploadData2 = (UploadData) second;
                // Names are lower-cased in the default locale, so the order ignores case but can
                // vary with the device locale.
                String lowerCase = uploadData.getName().toLowerCase(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = uploadData2.getName().toLowerCase(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowerCase, lowerCase2);
            case 25:
                UploadData uploadData3 = (UploadData) first;
                UploadData uploadData4 = (UploadData) second;
                return ComparisonsKt.compareValues(uploadData3.getLastModified(), uploadData4.getLastModified());
            case 26:
                UploadData uploadData5 = (UploadData) first;
                UploadData uploadData6 = (UploadData) second;
                // A size that doesn't parse as a long, such as "12kb" or "", counts as 0.
                Long parsedSize = StringsKt.toLongOrNull(uploadData5.getSize());
                long size = parsedSize != null ? parsedSize.longValue() : 0L;
                Long parsedSize2 = StringsKt.toLongOrNull(uploadData6.getSize());
                return ComparisonsKt.compareValues(size, parsedSize2 != null ? parsedSize2.longValue() : 0L);
            case 27:
                // Kinds 27, 28 and default read second before first, which gives the descending
                // forms of kinds 24, 25 and 26.
                UploadData uploadData7 = (UploadData) second;
                UploadData uploadData8 = (UploadData) first;
                String lowerCase3 = uploadData7.getName().toLowerCase(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                String lowerCase4 = uploadData8.getName().toLowerCase(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowerCase3, lowerCase4);
            case 28:
                UploadData uploadData9 = (UploadData) second;
                UploadData uploadData10 = (UploadData) first;
                return ComparisonsKt.compareValues(uploadData9.getLastModified(), uploadData10.getLastModified());
            default:
                UploadData uploadData11 = (UploadData) second;
                UploadData uploadData12 = (UploadData) first;
                Long parsedSize3 = StringsKt.toLongOrNull(uploadData11.getSize());
                long size3 = parsedSize3 != null ? parsedSize3.longValue() : 0L;
                Long parsedSize4 = StringsKt.toLongOrNull(uploadData12.getSize());
                return ComparisonsKt.compareValues(size3, parsedSize4 != null ? parsedSize4.longValue() : 0L);
        }
    }
}
