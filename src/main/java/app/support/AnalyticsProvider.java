package app.support;

import com.google.firebase.analytics.FirebaseAnalytics;

import in.gov.torvolin.TorvolinMain;

/** The app's analytics: Firebase Analytics of the running application. */
public final class AnalyticsProvider {
    private AnalyticsProvider() {
    }

    public static FirebaseAnalytics getAnalytics() {
        return FirebaseAnalytics.getInstance(TorvolinMain.appContext);
    }
}
