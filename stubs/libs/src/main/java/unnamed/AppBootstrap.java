// Stand-in for the secondary-dex installer called from attachBaseContext. Every supported Android
// version (minSdk 24) loads all dex files natively, so there is nothing to install; it remembers the
// application it was called for.
package unnamed;

import android.app.Application;

public final class AppBootstrap {
    public static Application application;

    private AppBootstrap() {
    }

    public static void init(Application app) {
        application = app;
    }
}
