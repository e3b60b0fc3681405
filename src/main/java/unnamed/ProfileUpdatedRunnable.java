package unnamed;

import android.content.Intent;

import com.torvolin.android.ui.activity.ProfileActivity;

/** After the "profile updated" message: the profile screen opens again, in view mode, with the saved values. */
public final class ProfileUpdatedRunnable implements Runnable {
    private final ProfileActivity activity;

    public ProfileUpdatedRunnable(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dismissProgressDialog();
        activity.finish();
        Intent intent = activity.getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
