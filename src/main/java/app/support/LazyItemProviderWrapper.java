/*
 * Implements LazyLayoutItemProvider by forwarding to a delegate built from the source given at
 * construction. Item count, keys, content types and the key-to-index map come straight from the
 * delegate. Item brackets the delegate's composable call between $composer.f with a fixed key and
 * $composer.G.
 */
package app.support;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;

import java.util.Map;

public final class LazyItemProviderWrapper implements LazyLayoutItemProvider {
    public final androidx.compose.foundation.lazy.layout.a delegate;

    public LazyItemProviderWrapper(androidx.compose.runtime.f source) {
        this.delegate = new androidx.compose.foundation.lazy.layout.a(source);
    }

    @Override
    public int getItemCount() {
        return this.delegate.a();
    }

    @Override
    public Object getKey(int index) {
        return this.delegate.b(index);
    }

    @Override
    public Object getContentType(int index) {
        return this.delegate.c(index);
    }

    @Override
    public void Item(int index, Composer $composer, int $changed) {
        $composer.f(-1058165788);
        // The mask 14 (binary 1110) keeps only bits 1 to 3 of $changed. Any higher bits are
        // dropped before they reach the delegate.
        this.delegate.e(index, $composer, $changed & 14);
        $composer.G();
    }

    @Override
    public Map getKeyToIndexMap() {
        return this.delegate.g();
    }
}
