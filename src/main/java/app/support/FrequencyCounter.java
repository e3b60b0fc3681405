/*
 * Counts occurrences of int values in a HashMap and reports the values that occur most often.
 */
package app.support;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class FrequencyCounter {
    public final HashMap counts = new HashMap();

    /**
     * Tracks the best count, starting at -1: a higher count resets the list and an equal count
     * appends to it. For example, counts {3:2, 5:2, 7:1} return 3 and 5 in HashMap iteration
     * order; an empty map returns an empty array.
     */
    public final int[] getModes() {
        ArrayList arrayList = new ArrayList();
        int i = -1;
        for (Map.Entry entry : (Set<Map.Entry>) this.counts.entrySet()) {
            if (((Integer) entry.getValue()).intValue() > i) {
                i = ((Integer) entry.getValue()).intValue();
                arrayList.clear();
                arrayList.add(entry.getKey());
            } else if (((Integer) entry.getValue()).intValue() == i) {
                arrayList.add(entry.getKey());
            }
        }
        return ByteWriter.toIntArray(arrayList);
    }

    public final void increment(int i) {
        Integer valueOf = Integer.valueOf(i);
        HashMap hashMap = this.counts;
        Integer num = (Integer) hashMap.get(valueOf);
        // A value not yet present counts as 0, so its first increment stores 1.
        if (num == null) {
            num = 0;
        }
        hashMap.put(valueOf, Integer.valueOf(num.intValue() + 1));
    }
}
