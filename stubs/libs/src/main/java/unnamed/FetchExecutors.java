// Stand-in: ends a remote-config fetch, dropping the fetched values (they wait in the cache).
package unnamed;

import java.util.Map;

public enum FetchExecutors implements TaskResult.SuccessContinuation<Map<String, Object>, Void> {
    INSTANCE;

    @Override
    public TaskResult<Void> then(Map<String, Object> fetched) {
        return TaskResult.forResult(null);
    }
}
