// Stand-in: activation of fetched remote-config values; true when any value changed.
package unnamed;

import java.util.Map;

public final class ConfigUpdateListener implements TaskResult.SuccessContinuation<Map<String, Object>, Boolean> {
    private final ConfigManager manager;

    public ConfigUpdateListener(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public TaskResult<Boolean> then(Map<String, Object> fetched) {
        boolean changed = !manager.fetcher.active.equals(fetched);
        manager.fetcher.active.clear();
        manager.fetcher.active.putAll(fetched);
        return TaskResult.forResult(changed);
    }
}
