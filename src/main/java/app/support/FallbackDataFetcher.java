/*
 * Tries a list of Glide DataFetchers in order until one delivers non-null data. loadData starts
 * the fetcher at currentIndex with this object as its callback. A null result or a failure comes
 * back to tryNextOrFail, which either advances the index and calls loadData again or, after the
 * last fetcher, reports every collected failure. The exception list is taken from pool on the
 * first load and returned to it in cleanup.
 */
package app.support;

import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.List;

public final class FallbackDataFetcher implements DataFetcher, DataFetcher.DataCallback {
    public final Pools.Pool pool;
    public final ArrayList fetchers;
    public int currentIndex;
    public Priority priority;
    public DataFetcher.DataCallback callback;
    /**
     * Kept across fallbacks, so it holds one exception per failed fetcher.
     */
    public List exceptions;
    public boolean isCancelled;

    public FallbackDataFetcher(ArrayList dataFetchers, Pools.Pool pool) {
        this.pool = pool;
        if (!dataFetchers.isEmpty()) {
            this.fetchers = dataFetchers;
            this.currentIndex = 0;
        } else {
            throw new IllegalArgumentException("Must not be empty.");
        }
    }

    @Override
    public final Class getDataClass() {
        // Taken from the first fetcher, whatever currentIndex is.
        return ((DataFetcher)this.fetchers.get(0)).getDataClass();
    }

    @Override
    public final void cleanup() {
        List exceptions = this.exceptions;
        if (exceptions != null) {
            this.pool.release(exceptions);
        }

        this.exceptions = null;

        for (Object o : this.fetchers) {
            ((DataFetcher)o).cleanup();
        }

    }

    @Override
    public final void onLoadFailed(Exception e) {
        List exceptions = this.exceptions;
        DigitParser.checkNotNull(exceptions, "Argument must not be null");
        exceptions.add(e);
        this.tryNextOrFail();
    }

    @Override
    public final void cancel() {
        this.isCancelled = true;

        for (Object o : this.fetchers) {
            ((DataFetcher)o).cancel();
        }

    }

    @Override
    public final DataSource getDataSource() {
        return ((DataFetcher)this.fetchers.get(0)).getDataSource();
    }

    @Override
    public final void loadData(Priority priology, DataFetcher.DataCallback callback) {
        this.priority = priology;
        this.callback = callback;
        if (this.exceptions == null) {
            this.exceptions = (List)this.pool.acquire();
        }
        ((DataFetcher)this.fetchers.get(this.currentIndex)).loadData(priology, this);
        // A cancel that arrived while the delegate was starting is sent again to every fetcher.
        if (this.isCancelled) {
            this.cancel();
        }

    }

    @Override
    public final void onDataReady(Object model) {
        // Null data adds no exception; it only moves on to the next fetcher.
        if (model != null) {
            this.callback.onDataReady(model);
        } else {
            this.tryNextOrFail();
        }

    }

    // Moves on to the next fetcher, or reports all collected failures once none is left.
    public final void tryNextOrFail() {
        if (!this.isCancelled) {
            // Example with three fetchers: 0 fails, 1 gives null, 2 fails. The index goes 0, 1, 2,
            // and since 2 equals size - 1, the callback gets a GlideException with two causes.
            if (this.currentIndex < this.fetchers.size() - 1) {
                this.currentIndex++;
                this.loadData(this.priority, this.callback);
            } else {
                DigitParser.checkPresent(this.exceptions);
                // The copy lets cleanup release the pooled list without sharing it with the
                // exception.
                this.callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(this.exceptions)));
            }

        }
    }
}
