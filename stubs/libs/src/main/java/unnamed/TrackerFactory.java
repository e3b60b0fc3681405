// Stand-in: factory of the analytics tracker (AnalyticsTracker); the tracker configuration resource
// and the dispatch period are kept, nothing is dispatched.
package unnamed;

import android.content.Context;

public final class TrackerFactory {
    private static TrackerFactory instance;
    private final Builder builder = new Builder();

    public static synchronized TrackerFactory getInstance(Context context) {
        if (instance == null) {
            instance = new TrackerFactory();
        }
        return instance;
    }

    public Builder getTrackerBuilder() {
        return builder;
    }

    public static final class Builder {
        public int dispatchPeriodSeconds = 1800;
        public int configResId;

        public void setDispatchPeriod(int seconds) {
            dispatchPeriodSeconds = seconds;
        }

        public AnalyticsTracker newTracker(int configResId) {
            this.configResId = configResId;
            return AnalyticsTracker.getInstance();
        }
    }
}
