package unnamed;

import com.torvolin.android.utils.UriUtils;

/** The server an account belongs to. */
public final class ServerConfig {
    private ServerConfig() {
    }

    /** The server of a new account: the app's one base URL. */
    public static final class Entry {
        public final String baseUrl = new UriUtils().productionURL();
    }
}
