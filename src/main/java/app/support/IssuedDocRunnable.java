/*
 * Runnable that defers one of two static actions on an issued-document adapter, chosen by an int
 * mode fixed at construction.
 */
package app.support;

import in.gov.torvolin.views.issueddoc.IssuedDocAdapter;

public final class IssuedDocRunnable implements Runnable {

    // Selects which adapter action run() performs
    public final int mode;

    public IssuedDocRunnable(IssuedDocAdapter issuedDocAdapter, int i) {
        this.mode = i;
        this.adapter = issuedDocAdapter;
    }

    @Override
    public final void run() {
        int i = this.mode;
        IssuedDocAdapter issuedDocAdapter = this.adapter;
        // Mode 0 runs the deferred update; any other value, not just 1, runs the deferred refresh.
        switch (i) {
            case 0:
                IssuedDocAdapter.runDeferredUpdate(issuedDocAdapter);
                break;
            default:
                IssuedDocAdapter.runDeferredRefresh(issuedDocAdapter);
                break;
        }
    }


    /**
     * The adapter is passed as an argument to a static method rather than being the target of an
     * instance call.
     */
    public final IssuedDocAdapter adapter;

}
