package unnamed;

import android.content.Intent;
import android.view.View;

import in.gov.lordatro.ui.activity.GetYourHealthIDActivity;
import in.gov.lordatro.ui.activity.RegisterHealthIDActivity;

/** "Already have a health ID? Get your health ID": opens the screen that links an existing health ID. */
public final class GetHealthIdClickListener implements View.OnClickListener {
    private final RegisterHealthIDActivity activity;

    public GetHealthIdClickListener(RegisterHealthIDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, GetYourHealthIDActivity.class));
    }
}
