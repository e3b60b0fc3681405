/*
 * Shows a date picker dialog and reports the chosen date to a listener as day-month-year text.
 * onCreateDialog takes the start date from selectedDate, or from today if that is missing or
 * unreadable. It limits the range with minDate and with either maxDate or the current time,
 * depending on maxDateRestriction. onDateSet zero-pads the day and month before calling
 * listener.onDateSelected.
 */
package com.normevik.umangwebview.ui;

import util.MessageFormatter;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerFragmentDepartment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * May be null; if so, a picked date is simply dropped.
     */
    public OnDatePicker listener;
    public String selectedDate;
    /**
     * Parsed as dd-MM-yyyy; a null or unparsable value leaves the picker with no lower limit.
     */
    public String minDate;
    public String maxDate;
    /**
     * Only "NO", in any case, applies maxDate. Any other value caps the range at now. A null value
     * throws inside the try, which skips both branches, so no upper limit is set.
     */
    public String maxDateRestriction;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null leaves the dialog built in onCreateDialog as the only content.
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Dismiss and show the picker again so it is laid out for the new configuration
        dismiss();
        // Showing it again builds a fresh dialog through onCreateDialog, re-reading the same
        // fields.
        show(requireActivity().getSupportFragmentManager(), "datePicker");
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        String dayText;
        String monthText;
        String dateText;

        // Days 1 to 9 get a leading zero, so day 7 becomes "07".
        if (day < 10) {
            dayText = "0" + String.valueOf(day);
        } else {
            dayText = MessageFormatter.pad(day, "");
        }

        // The picker's month is zero-based, so values 0 to 8 are the months 1 to 9 that need
        // padding; month 11 is passed on as 12.
        if (month < 9) {
            monthText = MessageFormatter.pad((month + 1), "0");
        } else {
            monthText = MessageFormatter.pad((month + 1), "");
        }

        // Joined with hyphens in the same day-month-year order that onCreateDialog parses back
        // from selectedDate.
        dateText = dayText + "-" + monthText + "-" + String.valueOf(year);

        if (listener != null && dateText !=null && dayText!=null) {
            listener.onDateSelected(dateText);
        }

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        try {
            // if selection is empty show current date in the dailog
            if (selectedDate.length() != 0) {
                day = Integer.parseInt(selectedDate.substring(0, selectedDate.indexOf("-")));
                month = Integer.parseInt(selectedDate.substring(selectedDate.indexOf("-") + 1, selectedDate.lastIndexOf("-"))) - 1;
                year = Integer.parseInt(selectedDate.substring(selectedDate.lastIndexOf("-") + 1));
            }
        } catch (Exception e) {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);

        }
        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog mDatePicker = new DatePickerDialog(requireActivity(), this, year, month, day);

        // Locale.US keeps the digit parsing the same whatever locale the device uses.
        DateFormat mSDFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        try {
            // Any exception from a null or malformed minDate is swallowed, so the dialog still
            // opens without a minimum.
            Date mDate = mSDFormat.parse(minDate);
            long mTime = mDate.getTime();
            mDatePicker.getDatePicker().setMinDate(mTime);
        } catch (Exception e) {
        }
        try {
            if (maxDateRestriction.equalsIgnoreCase("NO")) {
                Date mDate = mSDFormat.parse(maxDate);
                long mTime = mDate.getTime();
                mDatePicker.getDatePicker().setMaxDate(mTime);
            } else {
                // Caps selection at the current moment, so future dates cannot be picked.
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());

            }
        } catch (Exception e) {
        }

        return mDatePicker;
    }
}
