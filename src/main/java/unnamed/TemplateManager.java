package unnamed;

import android.content.Context;

import com.torvolin.android.ui.webtemplate.common.TemplateLookUp;

/** The web-template store (TemplateLookUp) under the names MainApp uses for its first-start unpacking. */
public class TemplateManager extends TemplateLookUp {
    public TemplateManager(Context context) {
        super(context);
    }

    public String getBaseDir() {
        return getTemplateRootPath();
    }

    public void deleteFile(String path, String filename) {
        deleteFileOrDir(path, filename);
    }

    public void copyAsset(String path) {
        copyFileOrDir(path);
    }

    public void unzip(String path, String zipname) {
        unpackZip(path, zipname);
    }
}
