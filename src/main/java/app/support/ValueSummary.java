/*
 * Summarizes a list of PlaceableSize items. total is the sum of one dimension plus offset, and
 * peak is the largest value of the other dimension. When ascending is true, heights are summed and
 * widths compared; otherwise widths are summed and heights compared.
 */
package app.support;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ValueSummary {
    public final int type;
    public final Object payload;
    public final List items;
    public final boolean ascending;
    public final long timestamp;
    public final int offset;
    public final int total;
    public final int peak;

    public ValueSummary(int type, Object payload, List items, boolean ascending, long timestamp, int offset) {
        this.type = type;
        this.payload = payload;
        this.items = items;
        this.ascending = ascending;
        this.timestamp = timestamp;
        this.offset = offset;
        Number sum = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            PlaceableSize item = (PlaceableSize) items.get(i);
            sum = sum.intValue() + (ascending ? item.height : item.width);
        }
        // A negative result clamps to 0. For example, heights 20 and 5 with offset -30 give 25 -
        // 30 = -5, so total is 0.
        int runningTotal = sum.intValue() + offset;
        this.total = runningTotal >= 0 ? runningTotal : 0;
        List list = this.items;
        Object best = null;
        // An empty list leaves best null, and the checkNotNull below then throws, so items must
        // not be empty.
        if (!list.isEmpty()) {
            PlaceableSize first = (PlaceableSize) list.get(0);
            Integer bestCandidate = ascending ? first.width : first.height;
            best = bestCandidate;
            int lastIndex = CollectionUtils.getLastIndex(list);
            // Compares entries 1 through lastIndex inclusive against the running best; for
            // example, widths 10 and 30 give a peak of 30.
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    PlaceableSize entry = (PlaceableSize) list.get(index);
                    Integer candidate = ascending ? entry.width : entry.height;
                    if (((Comparable) candidate).compareTo(best) > 0) {
                        best = candidate;
                    }
                    if (index == lastIndex) break;
                    index++;
                }
            }
        }
        Intrinsics.checkNotNull(best);
        this.peak = ((Number) best).intValue();
    }
}
