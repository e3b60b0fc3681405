package unnamed;

import android.view.View;

import in.gov.lordatro.ui.activity.RegisterHealthIDForMobileUserActivity;

/** The gender choice "Other" of the health-ID details form (gender "O"); the other choices are cleared. */
public final class OtherGenderClickListener implements View.OnClickListener {
    private final RegisterHealthIDForMobileUserActivity activity;

    public OtherGenderClickListener(RegisterHealthIDForMobileUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MaleClickListener.choose(activity, activity.otherGenderRadioButton, "O");
    }
}
