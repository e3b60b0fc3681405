/*
 * Responds to table invalidation by running a task of class g, built from the stored database
 * object, on the main thread. It runs the task directly when already on the main thread and posts
 * it otherwise.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.os.Looper;

import java.util.Set;

public final class RoomInvalidationObserver extends TableObserver {
    public final androidx.room.h database;

    public RoomInvalidationObserver(String[] tableNames, androidx.room.h database) {
        super(tableNames);
        this.database = database;
    }

    @Override
    public final void onInvalidated(Set tables) {
        boolean onMainThread;
        // A null tables set is rejected before any work is done.
        Intrinsics.checkNotNull(tables, "tables");
        MainThreadExecutor executor = MainThreadExecutor.getInstance();
        // A new task object is created for every notification.
        androidx.room.g refresh = new androidx.room.g(this.database);
        executor.delegate.getClass();
        // Running inline on the main thread skips the post; from any other thread the task is
        // queued through postToMainThread.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            onMainThread = true;
        } else {
            onMainThread = false;
        }
        if (onMainThread) {
            refresh.run();
        } else {
            executor.postToMainThread(refresh);
        }
    }
}
