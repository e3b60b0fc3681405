package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** "Update" of the new-version dialog: opens the app's store page. */
public class UpdateButtonListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final String storeUrl;

    public UpdateButtonListener(Activity activity, String storeUrl) {
        this.activity = activity;
        this.storeUrl = storeUrl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
    }
}
