package unnamed;

import android.view.View;

import in.gov.lordatro.ui.activity.RegisterHealthIDForMobileUserActivity;

/** The gender choice "Male" of the health-ID details form (gender "M"); the other choices are cleared. */
public final class MaleClickListener implements View.OnClickListener {
    private final RegisterHealthIDForMobileUserActivity activity;

    public MaleClickListener(RegisterHealthIDForMobileUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MaleClickListener.choose(activity, activity.maleRadioButton, "M");
    }

    /** The four choices stand in two groups, so each tap checks its own button and clears the other three. */
    static void choose(RegisterHealthIDForMobileUserActivity activity, android.widget.RadioButton chosen, String gender) {
        for (android.widget.RadioButton b : new android.widget.RadioButton[]{activity.maleRadioButton,
                activity.femaleRadioButton, activity.otherGenderRadioButton, activity.notToDiscloseRadioButton}) {
            b.setChecked(b == chosen);
        }
        activity.gender = gender;
    }
}
