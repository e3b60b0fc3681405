package unnamed;

import com.torvolin.android.MainApp;

import java.io.File;

/** Folders of the app's private storage: getDirectoryPath("static") is <files>/static. */
public final class DirectoryHelper {
    private DirectoryHelper() {
    }

    public static String getDirectoryPath(String name) {
        return new File(MainApp.appContext.getFilesDir(), name).getPath();
    }

    public static String getPath(String name) {
        return getDirectoryPath(name);
    }
}
