package unnamed;

import android.os.AsyncTask;

import java.io.File;

/** Deletes files (and folders with their contents) off the main thread. */
public final class FileCleanupTask {
    private FileCleanupTask() {
    }

    public static class Builder extends AsyncTask<File, Void, Integer> {
        @Override
        protected Integer doInBackground(File... files) {
            int deleted = 0;
            for (File file : files) {
                deleted += delete(file);
            }
            return deleted;
        }

        private static int delete(File file) {
            int deleted = 0;
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleted += delete(child);
                }
            }
            return file.delete() ? deleted + 1 : deleted;
        }
    }
}
