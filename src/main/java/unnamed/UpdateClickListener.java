package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Update" of the update dialog: opens the store page that remote config names (force_update_store_url, handed
 * over by RemoteConfigReader as storeUrl), or the app's store page when none is set.
 */
public final class UpdateClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final String storeUrl;

    public UpdateClickListener(Activity activity, String storeUrl) {
        this.activity = activity;
        this.storeUrl = storeUrl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = storeUrl != null && !storeUrl.isEmpty() ? storeUrl : "market://details?id=" + activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
