/*
 * Splits a grid's items into lines of spanCount items each, producing for each line its first item
 * index and a list of span entries. The item total comes from gridProvider.a(). The last span list
 * is kept in the spans field and reused when the next line has the same length. spanCount must be
 * set before measureLine is called.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class LazyGridSpanLayoutProvider
{
    public final androidx.compose.foundation.lazy.grid.c gridProvider;
    public final ArrayList pendingLines;
    public final ArrayList lineStarts;
    public Object spans;
    public int spanCount;

    public LazyGridSpanLayoutProvider(androidx.compose.foundation.lazy.grid.c gridProvider) {
        this.gridProvider = gridProvider;
        ArrayList starts = new ArrayList<>();
        // The line-start list is seeded with one entry at (0, 0).
        starts.add(new LineStart(0, 0));
        this.lineStarts = starts;
        this.pendingLines = new ArrayList<>();
        this.spans = EmptyList.INSTANCE;
    }

    public final int getSpanCount(int item) {
        this.gridProvider.a();
        return 0;
    }

    public final LineInfo measureLine(int line) {
        int count = this.spanCount;
        int firstIndex = line * count;
        int remaining = this.gridProvider.a() - firstIndex;
        if (count > remaining) {
            count = remaining;
        }
        int index = 0;
        // A line that begins past the last item gives a negative remainder, so the count is
        // clamped to 0 and yields an empty span list.
        if (count < 0) {
            count = 0;
        }

        Object lineSpans;
        // Reuses the cached list when its size matches, so full lines share one list. Otherwise a
        // new list of count entries, each TypedIntValue(1), replaces the cache.
        if (count == ((List) this.spans).size()) {
            lineSpans = this.spans;
        } else {
            ArrayList list = new ArrayList<>(count);
            for (; index < count; index++) {
                list.add(new TypedIntValue(1));
            }
            this.spans = list;
            lineSpans = list;
        }

        Intrinsics.checkNotNullParameter(lineSpans, "spans");
        LineInfo info = new LineInfo();
        info.firstIndex = firstIndex;
        info.spans = lineSpans;
        return info;
    }
}
