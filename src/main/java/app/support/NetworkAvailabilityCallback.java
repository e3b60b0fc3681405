/*
 * Network callback that checks the network argument is non-null, then defers to the default
 * onAvailable behavior.
 */
package app.support;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(Network network) {
        NullChecks.checkParameterNotNull(network, "network");
        super.onAvailable(network);
    }
}
