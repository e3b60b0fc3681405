package in.gov.torvolin;

import android.app.Activity;
import android.content.Context;

/**
 * The application context for code that has none at hand. The Application (MainApp) hands it over
 * in onCreate through {@link #attach}; the database and account type are on AppDatabaseHolder.
 */
public final class TorvolinMain {
    public static Context appContext;
    /** The screen that ran the device security checks last. */
    public static Activity instance;

    private TorvolinMain() {
    }

    public static void attach(Context context) {
        Context application = context.getApplicationContext();
        appContext = application != null ? application : context;
    }

    public static Context currentContext() {
        return appContext;
    }
}
