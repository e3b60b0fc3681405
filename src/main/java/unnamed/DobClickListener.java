package unnamed;

import android.app.DatePickerDialog;
import android.view.View;

import com.torvolin.android.ui.activity.ProfileActivity;

import java.util.Calendar;
import java.util.Locale;

/** The date-of-birth field of the profile: picks a past date and shows it as dd-MM-yyyy. */
public final class DobClickListener implements View.OnClickListener {
    private final ProfileActivity activity;

    public DobClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, (picker, year, month, day) ->
                activity.dobField.setText(String.format(Locale.US, "%02d-%02d-%04d", day, month + 1, year)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(now.getTimeInMillis());
        dialog.show();
    }
}
