package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.torvolin.android.ui.activity.dashboard.models.DashboardListModelForDb;

/** Keeps the dashboard list (the issuers' JSON, its URL and content hash) in the "dashboard" table. */
public class DashboardDbHandler {
    public static final String TAG = DashboardDbHandler.class.getSimpleName();
    public final Context context;
    public SQLiteDatabase database;

    public DashboardDbHandler(Context context) {
        this.context = context;
        this.database = DatabaseHelper.getInstance(context).getWritableDatabase();
    }

    private SQLiteDatabase open() {
        if (database == null || !database.isOpen()) {
            database = DatabaseHelper.getInstance(context).getWritableDatabase();
        }
        return database;
    }

    public void saveDashboard(DashboardListModelForDb model) {
        ContentValues values = new ContentValues();
        values.put("filename", model.getFileName());
        values.put("filedata", model.getFileData());
        values.put("url", model.getUrl());
        values.put("_count", model.getCount());
        values.put("content_hash", model.getContentHash());
        SQLiteDatabase db = open();
        db.delete("dashboard", "filename = ?", new String[]{model.getFileName()});
        db.insert("dashboard", null, values);
    }

    /** The last saved dashboard, or null when none is stored. */
    public DashboardListModelForDb loadDashboard() {
        try (Cursor cursor = open().query("dashboard", new String[]{"filename", "filedata", "url", "content_hash", "_count"},
                null, null, null, null, "_id DESC", "1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new DashboardListModelForDb(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getInt(4));
        }
    }
}
