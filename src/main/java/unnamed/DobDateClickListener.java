package unnamed;

import android.view.View;

import in.gov.lordatro.ui.activity.RegisterHealthIDForMobileUserActivity;

/** A tap on the date-of-birth row of the health-ID details form: the date picker opens. */
public final class DobDateClickListener implements View.OnClickListener {
    private final RegisterHealthIDForMobileUserActivity activity;

    public DobDateClickListener(RegisterHealthIDForMobileUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDatePicker();
    }
}
