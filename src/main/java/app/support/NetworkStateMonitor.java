/*
 * Single shared network callback that fans connectivity changes out to registered listeners. Each
 * entry in the static callbacks map pairs a Function1 listener with the NetworkRequest it cares
 * about. On a capability change, the monitor stores the new capabilities and tells each listener
 * whether its own request is satisfied. On loss, it clears them and reports every listener
 * unsatisfied, with all of this done while holding lock.
 */
package app.support;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback {
    public static final NetworkStateMonitor instance;
    public static final Object lock;
    /**
     * Keys are Function1 listeners and values their NetworkRequest; insertion order means
     * listeners are notified in registration order. Code that changes the map should hold lock.
     */
    public static final LinkedHashMap callbacks;
    public static boolean available;
    /**
     * Latest capabilities seen, or null after onLost, written only under lock.
     */
    public static NetworkCapabilities capabilities;
    static {
        instance = new NetworkStateMonitor();
        lock = new Object();
        callbacks = new LinkedHashMap();
    }
    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        Logger2 logger = Logger2.get();
        int constraintsTag = androidx.work.impl.constraints.c.a;
        logger.getClass();
        // Listeners run while the lock is held, so a listener should not block on another thread
        // that needs it.
        synchronized (lock) {
            capabilities = networkCapabilities;
            // Each listener gets ConstraintsSatisfied only if its own request can be met by these
            // capabilities, else ConstraintsUnsatisfied(7).
            for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
                ((Function1) entry.getKey()).invoke(((NetworkRequest) entry.getValue()).canBeSatisfiedBy(networkCapabilities) ? ConstraintsSatisfied.INSTANCE : new ConstraintsUnsatisfied(7));
            }
        }
    }
    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        Logger2 logger = Logger2.get();
        int constraintsTag = androidx.work.impl.constraints.c.a;
        logger.getClass();
        synchronized (lock) {
            // No capabilities remain after a loss, so every listener is told unsatisfied
            // regardless of its request.
            capabilities = null;
            for (Function1 function1 : (Set<Function1>) callbacks.keySet()) {
                function1.invoke(new ConstraintsUnsatisfied(7));
            }
        }
    }
    }
