package unnamed;

import com.torvolin.task.TaskListener;

/** The request tasks' listener: the same two callbacks as the older screens' TaskListener. */
public interface RequestCallback<T> extends TaskListener<T> {
}
