package unnamed;

import android.content.Intent;
import android.view.View;

import in.gov.lordatro.ui.activity.ImagePickerActivity;
import in.gov.lordatro.ui.activity.RegisterHealthIDForMobileUserActivity;

/** The photo button of the health-ID details form: a square picture from the gallery (request 100, Uri in "path"). */
public final class UploadPhotoClickListener implements View.OnClickListener {
    private final RegisterHealthIDForMobileUserActivity activity;

    public UploadPhotoClickListener(RegisterHealthIDForMobileUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ImagePickerActivity.class)
                .putExtra("image_picker_option", 1)
                .putExtra("lock_aspect_ratio", true)
                .putExtra("aspect_ratio_x", 1)
                .putExtra("aspect_ratio_Y", 1);
        activity.startActivityForResult(intent, 100);
    }
}
