/*
 * Gson-mapped data for a display block with a shouldShow flag, a heading, a message and an icon
 * path.
 */
package in.gov.lordatro.model;

import com.google.gson.annotations.SerializedName;

public class FireBaseDriveDisplayModel {
    public static final String HEADING = "heading";
    public static final String MESSAGE = "message";
    public static final String ICON_PATH = "icon_path";

    /**
     * Gson keeps these initial values when a key is missing, because the class has a default
     * constructor: shouldShow stays false and the strings stay null.
     */
    @SerializedName("shouldShow")
    private boolean shouldShow = false;
    @SerializedName(FireBaseDriveDisplayModel.HEADING)
    private String heading = null;
    @SerializedName(FireBaseDriveDisplayModel.MESSAGE)
    private String message = null;
    /**
     * Maps to the JSON key "icon".
     */
    @SerializedName("icon")
    private String iconPath = null;

    public String getHeading() {
        return heading;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getMessage() {
        return message;
    }

    public boolean isShouldShow() {
        return shouldShow;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }
}
