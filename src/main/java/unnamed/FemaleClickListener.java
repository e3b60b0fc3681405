package unnamed;

import android.view.View;

import in.gov.lordatro.ui.activity.RegisterHealthIDForMobileUserActivity;

/** The gender choice "Female" of the health-ID details form (gender "F"); the other choices are cleared. */
public final class FemaleClickListener implements View.OnClickListener {
    private final RegisterHealthIDForMobileUserActivity activity;

    public FemaleClickListener(RegisterHealthIDForMobileUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MaleClickListener.choose(activity, activity.femaleRadioButton, "F");
    }
}
