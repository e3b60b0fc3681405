package app.support;

import android.net.Uri;

/** Where the camera writes the photo the partner page asked for (read back once the camera returns). */
public final class PhotoCapture {
    public static Uri outputUri;

    private PhotoCapture() {
    }
}
