package unnamed;

import android.view.View;

import in.gov.lordatro.ui.activity.RegisterHealthIDForMobileUserActivity;

/** The gender choice "Prefer not to disclose" of the health-ID details form (gender "U"); the other choices are cleared. */
public final class NotToDiscloseClickListener implements View.OnClickListener {
    private final RegisterHealthIDForMobileUserActivity activity;

    public NotToDiscloseClickListener(RegisterHealthIDForMobileUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MaleClickListener.choose(activity, activity.notToDiscloseRadioButton, "U");
    }
}
