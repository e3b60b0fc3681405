// Stand-in: the remote-config fetch. Within the minimum interval it keeps the cached values;
// otherwise it fetches the server's values (RemoteConfig.SERVER) into the cache and records the fetch time.
package unnamed;

import java.util.Map;

public final class FetchConfigTask implements TaskResult.Continuation<Map<String, Object>, TaskResult<Map<String, Object>>> {
    private final RemoteConfig fetcher;
    private final long minimumIntervalSeconds;

    public FetchConfigTask(RemoteConfig fetcher, long minimumIntervalSeconds) {
        this.fetcher = fetcher;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
    }

    @Override
    public TaskResult<Map<String, Object>> then(TaskResult<Map<String, Object>> cached) {
        long now = System.currentTimeMillis();
        long last = fetcher.metadata.preferences.getLong("last_fetch_time_in_millis", -1L);
        if (cached.isSuccessful() && last >= 0 && now - last < minimumIntervalSeconds * 1000L) {
            return cached;
        }
        fetcher.metadata.preferences.edit().putLong("last_fetch_time_in_millis", now).apply();
        fetcher.configCache.fetched.putAll(RemoteConfig.SERVER);
        return fetcher.configCache.get();
    }
}
