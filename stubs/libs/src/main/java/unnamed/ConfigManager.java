// Stand-in: holder of the remote-config stand-in (RemoteConfig) and its defaults.
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigManager {
    private static ConfigManager instance;

    public final RemoteConfig fetcher;
    public final Executor executor = Runnable::run;

    private ConfigManager(Context context) {
        fetcher = new RemoteConfig(context.getApplicationContext());
    }

    static synchronized void init(Context context) {
        if (instance == null) {
            instance = new ConfigManager(context);
        }
    }

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AppInitializer has not run");
        }
        return instance;
    }

    public void setDefaults(Map<String, Object> defaults) {
        fetcher.defaults.clear();
        fetcher.defaults.putAll(defaults);
    }
}
