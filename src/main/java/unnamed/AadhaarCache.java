package unnamed;

import com.google.gson.Gson;

import in.gov.lordatro.model.FireBaseDriveDisplayModel;

/**
 * Dashboard content from the remote config (MainApp sets its defaults): the banner images' base URL,
 * the banner list, the floating-content JSON and the meta view design-template list.
 */
public class AadhaarCache {

    public static String getImageBaseUrl() {
        return RemoteConfig.getInstance().getString("image_root_path");
    }

    /** A JSON object whose values are the banner file names, or "" for the built-in banner. */
    public static String getBannerConfig() {
        return RemoteConfig.getInstance().getString("key_sliding_images");
    }

    /** The meta view design-template list (JSON: id and hash of each template), or "" when there is none. */
    public static String getDesignTemplateJson() {
        return RemoteConfig.getInstance().getString("design_template_json");
    }

    /** The uploaded documents' maintenance notice (JSON), or null when there is none. */
    public static FireBaseDriveDisplayModel getDriveDisplayModel() {
        return new Gson().fromJson(RemoteConfig.getInstance().getString("drive_display_info"), FireBaseDriveDisplayModel.class);
    }

    /** The dashboard's floating content (JSON), or "" when there is none. */
    public String getCachedJson() {
        return RemoteConfig.getInstance().getString("dashboard_floating_object_info");
    }
}
