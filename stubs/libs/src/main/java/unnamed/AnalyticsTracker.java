// Stand-in for the analytics / crash-report tracker (the outside analytics service is not reachable
// here). It keeps the screen fields, hits, custom keys and exceptions in memory and sends nothing.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AnalyticsTracker {
    private static AnalyticsTracker instance;

    public final Core core = new Core();
    public final Map<String, String> fields = new HashMap<>();
    public final List<Map<String, String>> hits = new ArrayList<>();
    public final List<Throwable> exceptions = new ArrayList<>();

    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public void set(String key, String value) {
        fields.put(key, value);
    }

    public void setCustomDimension(String key, String value) {
        set(key, value);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(fields);
        sent.putAll(hit);
        hits.add(sent);
    }

    public void sendEvent(Map<String, String> hit) {
        send(hit);
    }

    public void recordException(Throwable throwable) {
        exceptions.add(throwable);
    }

    public static final class Core {
        public final Map<String, String> customKeys = new HashMap<>();

        public void setCustomKey(String key, String value) {
            customKeys.put(key, value);
        }
    }
}
