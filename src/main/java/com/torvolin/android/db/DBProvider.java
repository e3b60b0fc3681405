/*
 * Serves an SQLite database through a content provider whose only working operation is query;
 * delete, update and insert change nothing and return 0 or null. The inner DatabaseHelper opens
 * the file at schema version 12 and creates five tables. On upgrade it runs that creation again
 * and then adds columns that older schemas lacked. The database handle is opened on the first
 * query and reused while it stays open.
 */
package com.torvolin.android.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import com.torvolin.android.MainApp;

import java.util.logging.Logger;

import unnamed.AppLog;

public class DBProvider extends ContentProvider {

    public static String databaseName;
    public DatabaseHelper dbHelper;
    public SQLiteDatabase database;

    static {
        MainApp mainApp = MainApp.instance;
        databaseName = "LorbeNix";
        Logger.getLogger(Logger.class.getName());
    }

    /**
     * @See android.content.ContentProvider#onCreate()
     */

    @Override
    public boolean onCreate() {
        // Only builds the helper; the database file is opened later, by the first query.
        Context context = getContext();
        dbHelper = new DatabaseHelper(context);
        return true;
    }

    /**
     * @See android.content.ContentProvider#query(Uri, String[], String, String[], String)
     */

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {

        Cursor cursor = null;
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        // Opens the handle when it was never opened or has been closed, so one handle serves later
        // queries.
        if (database == null || !database.isOpen()) {
            database = dbHelper.getReadableDatabase();
        }

        String orderBy;
        // An empty or null sort order becomes null, which leaves the query without an ORDER BY
        // clause.
        if (TextUtils.isEmpty(sortOrder)) {
            orderBy = null;
        } else {
            orderBy = sortOrder;
        }
        // Makes LIKE compare case-sensitively on this connection before every query, so selections
        // that use LIKE must match letter case exactly.
        database.execSQL("PRAGMA case_sensitive_like = true");

        // Any exception during the query is swallowed and the method returns null, so callers must
        // handle a null cursor.
        try {
            cursor = queryBuilder.query(database, projection, selection,
                    selectionArgs, null, null, orderBy);
            // Ties the cursor to the request URI, so it is told when a change is notified on that
            // URI through the content resolver.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        } catch (Exception e) {
            e.getMessage();
        }

        return cursor;

    }

    /**
     * @See android.content.ContentProvider#delete(Uri, String, String[])
     */

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * @See android.content.ContentProvider#getType(Uri)
     */

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/";
    }

    /**
     * @See android.content.ContentProvider#insert(Uri, ContentValues)
     */

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    /**
     * @See android.content.ContentProvider#update(Uri, ContentValues, String, String[])
     */

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }

    /**
     * Responsible to initiate helper class for create
     * or upgrade database.
     */

    public class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            // Version 12: opening a file created at a lower version calls onUpgrade with that old
            // version.
            super(context, databaseName, null, 12);
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            AppLog.tag("DBProvider").debug("OnCreate DBProvider Openhelper main class called");
            // Each statement uses IF NOT EXISTS, so onCreate can run again from onUpgrade on a
            // database that already holds some of these tables.
            database.execSQL("CREATE TABLE IF NOT EXISTS instant_upload(_id INTEGER PRIMARY KEY,path TEXT,account TEXT, attempt INTEGER, message TEXT);");
            database.execSQL("CREATE TABLE IF NOT EXISTS notification_list(_id INTEGER PRIMARY KEY, notification_data TEXT , file_owner TEXT); ");
            database.execSQL("CREATE TABLE IF NOT EXISTS dashboard(_id INTEGER PRIMARY KEY, filename TEXT, filedata TEXT, url TEXT, _count INTEGER, content_hash TEXT );");
            database.execSQL("CREATE TABLE IF NOT EXISTS auth_docs_list(_id INTEGER PRIMARY KEY, request_id TEXT, doc_type_id TEXT, auth_uri TEXT, modified_on TEXT,orgName TEXT, docDescription TEXT, request_param TEXT, data_type_metadata TEXT, data_type_xml TEXT, data_type_pdf TEXT, data_type_json TEXT, auth_delete TEXT, auth_status TEXT, auth_count TEXT, username TEXT, transaction_id TEXT, categories TEXT, datetime_val TEXT);");
            database.execSQL("CREATE TABLE IF NOT EXISTS auth_docs_child_list(_id INTEGER PRIMARY KEY, request_id TEXT, data_type TEXT, doc_type_id TEXT, auth_uri TEXT, orgName TEXT, docDescription TEXT, response TEXT, auth_status TEXT, auth_count TEXT, username TEXT, datetime_val TEXT);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            AppLog.tag("DBProvider").debug("OnUpgrade DBProvider Openhelper main class called");
            // Creating first means a table missing from the old file arrives with every current
            // column, so the column checks that follow find nothing to add to it. From version 1
            // both blocks run; from version 5 only the auth_docs_list block runs; from 10 or 11
            // only this create step runs.
            onCreate(db);
            if (oldVersion < 2) {
                addColumnIfMissing(db, "instant_upload", "attempt", "INTEGER");
                addColumnIfMissing(db, "instant_upload", "message", "TEXT");
            }
            if (oldVersion < 10) {
                addColumnIfMissing(db, "auth_docs_list", "transaction_id", "TEXT");
                addColumnIfMissing(db, "auth_docs_list", "categories", "TEXT");
            }
        }

        private void addColumnIfMissing(SQLiteDatabase db, String table, String column, String type) {
            Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
            try {
                int nameIndex = cursor.getColumnIndex("name");
                while (cursor.moveToNext()) {
                    if (column.equals(cursor.getString(nameIndex))) {
                        return;
                    }
                }
            } finally {
                // The finally block closes the cursor even when the loop returns early on a match.
                cursor.close();
            }
            db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + " " + type + ";");
        }
    }
}
