/*
 * Counts, per table id, how many holders use each table, and reports when the set of tables in use
 * may have changed. acquire and release adjust the counts for a batch of ids under one shared
 * lock. Both return true when some count crosses zero or a flag is already set. Neither method
 * clears dirty, so once it is set every later call returns true until it is reset elsewhere.
 */
package app.support;

import java.util.concurrent.locks.ReentrantLock;

public final class TableRefCounter {
    public final long[] counts;
    public final boolean[] flags;
    public final ReentrantLock lock = new ReentrantLock();
    public final ReentrantLock flushLock;
    public volatile boolean dirty;
    public volatile boolean pendingRemoval;


    public TableRefCounter(int size) {
        // Table ids index these arrays directly, so each id must lie in 0 to size-1. An id outside
        // that range throws ArrayIndexOutOfBoundsException after the earlier ids in the batch were
        // already counted.
        this.counts = new long[size];
        this.flags = new boolean[size];
        this.flushLock = new ReentrantLock();
    }

    public boolean acquire(int[] tableIds) {
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            boolean needsSync = false;
            int length = tableIds.length;

            for(int i = 0; i < length; ++i) {
                int tableId = tableIds[i];
                long[] counts = this.counts;
                long previous = counts[tableId];
                counts[tableId] = previous + 1L;
                // Only a change from 0 to 1 marks the set as changed. For example, acquiring {3,
                // 3} from count 0 leaves 2 and sets dirty once.
                if (previous == 0L) {
                    needsSync = true;
                    this.dirty = true;
                }
            }

            boolean result;
            // Even with no new change, the result stays true while dirty or pendingRemoval is set.
            if (!needsSync && !this.dirty && !this.pendingRemoval) {
                result = false;
            } else {
                result = true;
            }

            return result;
        } finally {
            lock.unlock();
        }
    }

    public boolean release(int[] tableIds) {
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            boolean needsSync = false;
            int length = tableIds.length;

            for(int i = 0; i < length; ++i) {
                int tableId = tableIds[i];
                long[] counts = this.counts;
                long previous = counts[tableId];
                counts[tableId] = previous - 1L;
                // Only a change from 1 to 0 marks the set as changed. Each release must match an
                // earlier acquire of the same id, because counts are not held at zero.
                if (previous == 1L) {
                    needsSync = true;
                    this.dirty = true;
                }
            }

            boolean result;
            if (!needsSync && !this.dirty && !this.pendingRemoval) {
                result = false;
            } else {
                result = true;
            }

            return result;
        } finally {
            lock.unlock();
        }
    }
}
