// Stand-in: passes the values of a successful remote-config fetch on to activation.
package unnamed;

import java.util.Map;

public enum ActivateExecutors implements TaskResult.SuccessContinuation<Map<String, Object>, Map<String, Object>> {
    INSTANCE;

    @Override
    public TaskResult<Map<String, Object>> then(Map<String, Object> fetched) {
        return TaskResult.forResult(fetched);
    }
}
