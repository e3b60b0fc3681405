package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Sharing of a document view as text, and the flags the legacy screens pass between each other
 * ("N" = not set).
 */
public final class ShareHelper {
    public static final String DEFAULT_VALUE = "Service stopped";
    public static String flag = "N";
    public static String pendingShare = "N";
    public static String backToFileDisplay = "N";
    public static String state = "N";
    public static String status = "";

    private ShareHelper() {
    }

    /** Opens the system share sheet with the subject and message. */
    public static void share(Activity activity, String subject, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, message);
        activity.startActivity(Intent.createChooser(intent, subject));
    }

    /** Shares the app itself: the message followed by the app's store link. */
    public static void shareApp(Activity activity, String subject, String message) {
        share(activity, subject, message + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
    }
}
