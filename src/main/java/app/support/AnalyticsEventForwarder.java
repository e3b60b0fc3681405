/*
 * Forwards analytics events to one of two receivers, chosen by the origin value inside the event's
 * params bundle.
 */
package app.support;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

import java.util.Locale;

public final class AnalyticsEventForwarder implements AnalyticsConnector.AnalyticsConnectorListener {
    public AppConfig crashlyticsListener;
    public ConfigHolder fallbackReceiver;

    public final void onAnalyticsEvent(int id, Bundle extras) {
        Locale locale = Locale.US;
        extras.toString();
        String name = extras.getString("name");
        // An event with no name is dropped.
        if (name != null) {
            Bundle params = extras.getBundle("params");
            // A missing params bundle is replaced by an empty one. The origin lookup then gives
            // null, which routes the event to fallbackReceiver.
            if (params == null) {
                params = new Bundle();
            }

            // Events tagged with origin "clx" go to the Crashlytics listener, all others to the fallback.
            AnalyticsEventReceiver receiver;
            if ("clx".equals(params.getString("_o"))) {
                receiver = crashlyticsListener;
            } else {
                receiver = fallbackReceiver;
            }

            // Both receivers are public fields that may be unset; in that case the event is
            // dropped silently.
            if (receiver != null) {
                receiver.onEvent(name, params);
            }
        }
    }

}
