// Stand-in: builder of a screen-view hit for AnalyticsTracker.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsEventBuilder {
    protected final Map<String, String> params = new HashMap<>();

    public AnalyticsEventBuilder() {
        params.put("&t", "screenview");
    }

    public Map<String, String> build() {
        return new HashMap<>(params);
    }
}
