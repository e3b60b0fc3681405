package unnamed;

import android.content.Intent;
import android.view.View;

import in.gov.lordatro.ui.activity.GetYourHealthIDActivity;
import in.gov.lordatro.ui.activity.RegisterHealthIDActivity;

/** "Don't have a health ID? Sign up now": back to the registration screen (the one below, if it is there). */
public final class SignUpClickListener implements View.OnClickListener {
    private final GetYourHealthIDActivity activity;

    public SignUpClickListener(GetYourHealthIDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, RegisterHealthIDActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
    }
}
