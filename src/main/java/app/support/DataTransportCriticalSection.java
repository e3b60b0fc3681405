/*
 * Wraps one of two event-store queries for a request so that a synchronization guard can run it as
 * a critical section: mode 0 loads a batch, and any other mode asks whether events are pending.
 */
package app.support;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class DataTransportCriticalSection implements SynchronizationGuard.CriticalSection {

    public final int mode;
    public final TransportUploader owner;
    public final EventRequest request;

    public DataTransportCriticalSection(
            TransportUploader owner,
            EventRequest request,
            int mode) {
        this.mode = mode;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object execute() {
        switch (mode) {
            case 0:
                return owner.eventStore.loadBatch(request);
            default:
                return owner.eventStore.hasPendingEventsFor(request);
        }
    }
}
