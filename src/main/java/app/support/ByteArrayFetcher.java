/*
 * Glide data fetcher for bytes already in memory. loadData runs the stored converter on the array
 * and hands the result straight to the callback before returning, reporting a local data source.
 * The data class comes from the same converter. Nothing is opened or held, so cleanup and cancel
 * have no work to do.
 */
package app.support;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ByteArrayLoader.Converter;

public final class ByteArrayFetcher implements DataFetcher {
    public final byte[] data;
    public final Converter converter;

    public ByteArrayFetcher(byte[] data, Converter converter) {
        this.data = data;
        this.converter = converter;
    }

    @Override
    public Class getDataClass() {
        return this.converter.getDataClass();
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        // Any exception thrown by convert goes to the caller; onLoadFailed is never called here.
        callback.onDataReady(this.converter.convert(this.data));
    }
}
