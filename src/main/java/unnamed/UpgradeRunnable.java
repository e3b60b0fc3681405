package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Runs once after an app upgrade reset (MainDashboardActivity.onResume, off the main thread): empties the cache
 * folder that the older version filled (downloaded copies and thumbnails), whose databases were just deleted.
 */
public final class UpgradeRunnable implements Runnable {
    private final Context context;

    public UpgradeRunnable(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        deleteContents(context.getCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
