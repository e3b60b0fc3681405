package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Store of the web templates in the app's files folder: MainApp copies the template archive out of
 * the assets on first start and unpacks it under mtemplates/. A step that fails is logged and the next
 * step runs on what is there.
 */
public class TemplateManager {
    private static final String TAG = "TemplateManager";
    public final Context context;

    public TemplateManager(Context context) {
        this.context = context;
    }

    /** The files folder, ending in "/". */
    public String getBaseDir() {
        return context.getFilesDir().getPath() + "/";
    }

    /** Deletes dir + name, with its contents when it is a folder; a missing path is left alone. */
    public void deleteFile(String dir, String name) {
        delete(new File(dir + name));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Copies an asset file (or an asset folder with its files) into the base folder. */
    public void copyAsset(String path) {
        try {
            String[] children = context.getAssets().list(path);
            if (children == null || children.length == 0) {
                try (InputStream in = context.getAssets().open(path);
                     OutputStream out = new FileOutputStream(getBaseDir() + path)) {
                    copy(in, out);
                }
            } else {
                new File(getBaseDir() + path).mkdirs();
                for (String child : children) {
                    copyAsset(path + "/" + child);
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "asset not copied: " + path, e);
        }
    }

    /** Unpacks dir + zipName into the base folder's mtemplates/; entries may not leave that folder. */
    public void unzip(String dir, String zipName) {
        File dest = new File(getBaseDir() + "mtemplates/");
        dest.mkdirs();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(dir + zipName))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(dest, entry.getName());
                if (!target.getCanonicalPath().startsWith(dest.getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(target)) {
                        copy(zip, out);
                    }
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "templates not unpacked: " + zipName, e);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
