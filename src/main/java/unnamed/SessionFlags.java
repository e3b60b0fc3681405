package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Flags of the older sign-in screens, kept for the process: whether the screen was opened from
 * outside the app ("Y"/"N") and the login state ("Y" while a login runs). Both start as "N".
 */
public final class SessionFlags {
    public static String isExternal = "N";
    public static String loginState = "N";

    private SessionFlags() {
    }

    /** Opens the share chooser with a subject and a text. */
    public static void shareText(Context context, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, subject));
    }
}
