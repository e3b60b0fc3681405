package app.support;

/** The partner page's JavaScript functions that receive the answers of its picture and device requests. */
public final class JsConstants {
    public static final String imagesCallback = "imagesCallback";
    public static final String captureCallback = "captureCallback";
    public static final String photoCallback = "photoCallback";
    public static final String deviceInfoCallback = "deviceInfoCallback";
    public static final String discoveryCallback = "discoveryCallback";

    private JsConstants() {
    }
}
