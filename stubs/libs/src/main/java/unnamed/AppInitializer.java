// Stand-in: start-up of the outside services (remote config) for the application context.
package unnamed;

import android.content.Context;

public final class AppInitializer {
    public AppInitializer(Context context) {
        ConfigManager.init(context);
    }
}
