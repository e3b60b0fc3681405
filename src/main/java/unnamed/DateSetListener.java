package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import in.gov.lordatro.ui.activity.RegisterHealthIDForMobileUserActivity;

import java.util.Locale;

/** The picked date of birth of the health-ID details form: day, month and year fields, and dd-MM-yyyy. */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    private final RegisterHealthIDForMobileUserActivity activity;

    public DateSetListener(RegisterHealthIDForMobileUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        activity.date = String.format(Locale.US, "%02d", day);
        activity.month = String.format(Locale.US, "%02d", month + 1);
        activity.year = String.valueOf(year);
        activity.dobDateTextView.setText(activity.date);
        activity.dobMonthTextView.setText(activity.month);
        activity.dobYearTextView.setText(activity.year);
        activity.dateOfBirth = activity.date + "-" + activity.month + "-" + activity.year;
    }
}
