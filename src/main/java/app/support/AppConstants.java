package app.support;

import in.gov.torvolin.TorvolinMain;
import in.gov.torvolin.database.entity.uploads.UploadData;

import java.util.ArrayList;

/**
 * Process-wide constants and the small shared state of the upload and issued-document screens:
 * the upload queue (uploads waiting, uploads done), the per-document counts read from the local
 * table, and the one-shot flags that ask the next screen to refresh or restart.
 */
public final class AppConstants {
    public static final String TAG = "AppConstants";
    public static final String tag = TAG;
    public static final String DEFAULT_VALUE = "";
    public static final String DEFAULT_TEXT = "";
    public static final String value = DEFAULT_VALUE;
    /** The name of the Drive's top folder, as the upload list names it. */
    public static String ROOT_FOLDER_NAME = "root";
    /** "true" when the remote configuration asks for a forced update. */
    public static String FORCE_UPDATE = "false";
    /** The lowest version code the forced update asks for. */
    public static int FORCE_UPDATE_VERSION = 0;
    public static final int VERSION_CODE = AppBuildConfig.VERSION_CODE;

    /** Files queued for upload (the first one is sent next), and the ones sent. */
    public static final ArrayList<UploadData> uploads = new ArrayList<>();
    public static final ArrayList<UploadData> completedUploads = new ArrayList<>();
    public static final ArrayList<UploadData> uploadQueue = uploads;
    /** Per-document download counts of the issued documents table. */
    public static final ArrayList<TableCount> table_counts = new ArrayList<>();

    public static boolean needsRefresh = false;
    public static boolean restartPending = false;
    /** Prefix of the local Drive copies: files dir + "/" (then user + "@Drive/" + path). */
    public static String basePath = localBase();
    public static String pathPrefix = basePath;

    private AppConstants() {}

    private static String localBase() {
        return TorvolinMain.appContext == null ? "" : TorvolinMain.appContext.getFilesDir().getPath() + "/";
    }

    /** One row of the issued-documents count table: document id, count, downloaded or not. */
    public static final class TableCount {
        public String id;
        public String count;
        public boolean isDownload;

        public TableCount(String id, String count, boolean isDownload) {
            this.id = id;
            this.count = count;
            this.isDownload = isDownload;
        }
    }
}
