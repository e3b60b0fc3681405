package unnamed;

import android.content.Context;

import com.torvolin.android.db.DBProvider;

/** The app's one database helper (DBProvider's schema, the "dashboard" table among others). */
public final class DatabaseHelper {
    private static DBProvider.DatabaseHelper instance;

    private DatabaseHelper() {
    }

    public static synchronized DBProvider.DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DBProvider().new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }
}
