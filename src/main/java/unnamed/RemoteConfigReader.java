package unnamed;

import android.app.Activity;
import android.content.pm.PackageInfo;

/**
 * Reads the app's settings from the remote config: the help page settings, and whether the store
 * has a newer app version than the one installed.
 */
public class RemoteConfigReader {
    public interface UpdateListener {
        void showUpdateDialog(String storeUrl);
    }

    /** The help page settings (JSON text), "" when none is set. */
    public String getHelpConfig() {
        return RemoteConfig.getInstance().getString("help_config");
    }

    /** Checks for a newer version when built; the listener is asked to offer the update. */
    public static class Builder {
        public final Activity activity;
        public UpdateListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public RemoteConfigReader build() {
            RemoteConfig config = RemoteConfig.getInstance();
            String latest = config.getString("force_update_current_version");
            String installed = "";
            try {
                PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                installed = info.versionName == null ? "" : info.versionName;
            } catch (Exception e) {
                AppLog.logError("RemoteConfigReader", "no package info", e);
            }
            if (config.getBoolean("update_required") && !latest.isEmpty() && !installed.isEmpty() && isNewer(latest, installed) && listener != null) {
                listener.showUpdateDialog(config.getString("force_update_store_url"));
            }
            return new RemoteConfigReader();
        }

        public RemoteConfigReader start() {
            return build();
        }

        private static boolean isNewer(String latest, String installed) {
            String[] a = latest.split("\\.");
            String[] b = installed.split("\\.");
            for (int i = 0; i < Math.max(a.length, b.length); i++) {
                String x = i < a.length ? a[i].replaceAll("\\D.*", "").replaceFirst("^0+", "") : "";
                String y = i < b.length ? b[i].replaceAll("\\D.*", "").replaceFirst("^0+", "") : "";
                if (x.length() != y.length()) return x.length() > y.length();
                int c = x.compareTo(y);
                if (c != 0) return c > 0;
            }
            return false;
        }
    }
}
