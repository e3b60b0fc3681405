package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the details of an unexpected error that the user may send (the app's crash reporter keeps it). */
public final class ErrorReporter {
    public final Map<String, String> details = new LinkedHashMap<>();

    public void put(String key, String value) {
        details.put(key, value == null ? "" : value);
    }

    /** Hands the error with its details to the crash reporter. */
    public void send(Throwable error) {
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        for (Map.Entry<String, String> e : details.entrySet()) {
            tracker.core.setCustomKey(e.getKey(), e.getValue());
        }
        tracker.recordException(error);
        details.clear();
    }
}
