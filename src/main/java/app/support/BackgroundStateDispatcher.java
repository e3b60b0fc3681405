/*
 * Relays app-wide background and foreground changes to the listeners registered on each
 * automatically managed app instance.
 */
package app.support;

import com.google.firebase.FirebaseApp;
import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.common.api.internal.BackgroundDetector.BackgroundStateChangeListener;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateDispatcher implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference listenerRef = new AtomicReference<>();

    // Forwards the background state to the listeners of every automatically managed app instance.
    @Override
    public final void a(boolean inBackground) {
        synchronized (FirebaseAppInstance.LOCK) {
            // Iterates a copy of the instance map's values while holding the shared lock, so the
            // loop works on a fixed snapshot. Instances whose autoManaged flag is false are
            // skipped.
            for (FirebaseAppInstance app : new ArrayList<>(FirebaseAppInstance.INSTANCES.values())) {
                if (app.autoManaged.get()) {
                    // The listener list is a CopyOnWriteArrayList, so listeners added or removed
                    // during dispatch do not disturb this iteration.
                    for (FirebaseApp.BackgroundStateChangeListener listener : (CopyOnWriteArrayList<FirebaseApp.BackgroundStateChangeListener>) app.backgroundListeners) {
                        listener.a(inBackground);
                    }
                }
            }
        }
    }
}
