/*
 * Runs one of two actions on a SearchView, picked by mode: mode 0 calls its s method, and any
 * other mode calls c with null on the view's S1 adapter, but only when that adapter is a
 * CursorSearchAdapter.
 */
package app.support;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int mode;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int i) {
        this.mode = i;
        this.searchView = searchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.searchView.s();
                return;
            default:
                androidx.cursoradapter.widget.a adapter = this.searchView.S1;
                if (adapter instanceof CursorSearchAdapter) {
                    adapter.c(null);
                    return;
                }
                return;
        }
    }
}
