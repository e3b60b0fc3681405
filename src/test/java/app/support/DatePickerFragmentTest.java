package app.support;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.text.SimpleDateFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatePickerFragmentTest {
    @Test
    public void opensOnTheGivenDateWithinTheGivenBounds() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putInt("year", 2024);
        args.putInt("month", 2);
        args.putInt("day", 5);
        args.putString("minDate", "01-01-2020");
        args.putString("maxDate", "31-12-2024");
        DatePickerFragment picker = new DatePickerFragment();
        picker.setArguments(args);
        picker.show(activity.getSupportFragmentManager(), "date");
        activity.getSupportFragmentManager().executePendingTransactions();

        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        assertEquals(2024, dialog.getDatePicker().getYear());
        assertEquals(2, dialog.getDatePicker().getMonth());
        assertEquals(5, dialog.getDatePicker().getDayOfMonth());
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        assertEquals(format.parse("01-01-2020").getTime(), dialog.getDatePicker().getMinDate());
        assertEquals(format.parse("31-12-2024").getTime(), dialog.getDatePicker().getMaxDate());
    }
}
