// Stand-in: work queued for the analytics tracker before it exists.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TrackerConfig {
    public static final List<Runnable> pendingTasks = new ArrayList<>();

    private TrackerConfig() {
    }
}
