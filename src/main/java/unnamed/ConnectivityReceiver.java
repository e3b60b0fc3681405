package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells the screen that registered last (listener) whether the device is online. */
public class ConnectivityReceiver extends BroadcastReceiver {
    public static Listener listener;

    public interface Listener {
        void onNetworkConnectionChanged(boolean isConnected);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm != null ? cm.getActiveNetworkInfo() : null;
        if (listener != null) {
            listener.onNetworkConnectionChanged(active != null && active.isConnectedOrConnecting());
        }
    }
}
