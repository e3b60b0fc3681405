// Stand-in: completion callback of the remote-config service's task API.
package unnamed;

public interface TaskCompleteListener<T> {
    void onComplete(TaskResult<T> task);
}
