package unnamed;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.utils.UriUtils;

/**
 * Dashboard content kept for the signed-in user: the banner images' base URL (the image CDN under
 * the app's base URL), the banner list and the floating-content JSON from the remote config.
 */
public class AadhaarCache {

    public static String getImageBaseUrl() {
        return new UriUtils().buildUrl("/assets/img/banner/");
    }

    /** A JSON object whose values are the banner file names, or "" for the built-in banner. */
    public static String getBannerConfig() {
        return RemoteConfig.getInstance().getString("dashboard_banner_config");
    }

    /** The dashboard's floating content (JSON), or "" when none is kept. */
    public String getCachedJson() {
        return CryptoPrefrenceManager.getInstance().getString("DASHBOARD_FLOATING_CONTENT", "");
    }
}
