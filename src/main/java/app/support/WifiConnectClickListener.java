/*
 * Handles clicks on WiFiResultActivity by action code: 0 tries to connect to the network held in
 * the activity's wiFiData, and any other code navigates back. For code 0 it reads the SSID and
 * password, adds a WPA2 network suggestion, and opens the Wi-Fi settings screen. It then files a
 * network request whose callback is kept in a field. The next click unregisters that callback
 * before registering a new one, so each listener keeps at most one request alive.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.view.View;

import in.gov.torvolin.views.qrcode.WiFiResultActivity;
import in.gov.torvolin.views.qrcode.models.WiFiData;

public final class WifiConnectClickListener implements View.OnClickListener {

    public final int action;
    public final WiFiResultActivity activity;
    /**
     * Holds the callback from this listener's latest requestNetwork call; it stays null until the
     * first successful request.
     */
    private NetworkAvailabilityCallback networkCallback;

    public WifiConnectClickListener(WiFiResultActivity wiFiResultActivity, int action) {
        this.action = action;
        this.activity = wiFiResultActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                WiFiResultActivity resultActivity = activity;

                WiFiData wiFiData = resultActivity.wiFiData;
                // Each read checks the lateinit wiFiData and throws
                // UninitializedPropertyAccessException if it is unset. checkNotNull then throws
                // NullPointerException for a null SSID or password, before any system service is
                // touched.
                if (wiFiData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wiFiData");
                    throw null;
                }
                String ssid = wiFiData.getSsid();
                Intrinsics.checkNotNull(ssid);

                WiFiData wiFiData2 = resultActivity.wiFiData;
                if (wiFiData2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wiFiData");
                    throw null;
                }
                String password = wiFiData2.getPassword();
                Intrinsics.checkNotNull(password);

                try {
                    WifiManager wifiManager = (WifiManager) resultActivity.getSystemService("wifi");
                    ConnectivityManager connectivityManager = (ConnectivityManager) resultActivity.getSystemService("connectivity");
                    // If either system service is unavailable, nothing happens. An exception from
                    // the calls below is printed and dropped, and it leaves the stored callback as
                    // it was before the click.
                    if (wifiManager != null && connectivityManager != null) {
                        WifiNetworkSuggestion build = new WifiNetworkSuggestion.Builder()
                                .setSsid(ssid)
                                .setWpa2Passphrase(password)
                                .build();
                        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                        // The suggestion list holds exactly this one network.
                        wifiManager.addNetworkSuggestions(java.util.Collections.singletonList(build));

                        NetworkAvailabilityCallback callback = new NetworkAvailabilityCallback();

                        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                        resultActivity.startActivity(intent);

                        // An earlier request from this listener is unregistered first, so repeated
                        // clicks do not stack callbacks.
                        if (networkCallback != null) {
                            connectivityManager.unregisterNetworkCallback(networkCallback);
                            networkCallback = null;
                        }
                        // Requests a network of transport type 1 with the new callback, then
                        // stores the callback so the next click can release it.
                        connectivityManager.requestNetwork(new NetworkRequest.Builder()
                                .addTransportType(1)
                                .build(), callback);
                        networkCallback = callback;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                int i = WiFiResultActivity.DEFAULT_CODE;
                // Any code other than 0, for example 1, behaves like pressing back.
                activity.onBackPressed();
                break;
        }
    }
}
