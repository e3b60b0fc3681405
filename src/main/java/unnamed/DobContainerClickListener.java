package unnamed;

import android.view.View;

import in.gov.lordatro.ui.activity.RegisterHealthIDForMobileUserActivity;

/** A tap on the date-of-birth row of the health-ID details form: the date picker opens. */
public final class DobContainerClickListener implements View.OnClickListener {
    private final RegisterHealthIDForMobileUserActivity activity;

    public DobContainerClickListener(RegisterHealthIDForMobileUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDatePicker();
    }
}
