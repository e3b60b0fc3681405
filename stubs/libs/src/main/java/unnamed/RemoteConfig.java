// Stand-in for the remote-config service (Firebase Remote Config needs a configured FirebaseApp and
// Google's servers). It serves the in-app defaults and, once fetched and activated, the values its
// server holds (SERVER), which take their place.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class RemoteConfig {
    /** Minimum interval between fetches when none has been stored (12 hours). */
    public static final long defaultFetchIntervalSeconds = 43200L;

    public final Executor executor = Runnable::run;
    public final ConfigCache configCache = new ConfigCache();
    public final Metadata metadata;
    final Map<String, Object> defaults = new HashMap<>();
    final Map<String, Object> active = new HashMap<>();

    /** The values the service's server holds for the app: the uploaded documents' maintenance notice (not shown). */
    static final Map<String, Object> SERVER = Map.of("drive_display_info", "{\"shouldShow\":false,"
            + "\"heading\":\"Uploaded Documents\",\"message\":\"Your uploaded documents are being moved. Please try again later.\",\"icon\":\"\"}");

    RemoteConfig(Context context) {
        metadata = new Metadata(context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE));
    }

    public static RemoteConfig getInstance() {
        return ConfigManager.getInstance().fetcher;
    }

    private Object value(String key) {
        Object value = active.get(key);
        return value != null ? value : defaults.get(key);
    }

    public String getString(String key) {
        Object value = value(key);
        return value == null ? "" : String.valueOf(value);
    }

    public boolean getBoolean(String key) {
        Object value = value(key);
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    /** The last fetched values, not yet activated. */
    public final class ConfigCache {
        final Map<String, Object> fetched = new HashMap<>();

        public TaskResult<Map<String, Object>> get() {
            return TaskResult.forResult(new HashMap<>(fetched));
        }
    }

    public static final class Metadata {
        public final SharedPreferences preferences;

        Metadata(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
