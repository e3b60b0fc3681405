/*
 * Dialog fragment that shows a date picker opened on a date taken from its arguments. Min and max
 * bounds are optional text dates.
 */
package app.support;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class DatePickerFragment extends androidx.fragment.app.DialogFragment {
   public int year;
   public int month;
   public int day;
   public String minDate;
   public String maxDate;
   public DatePickerDialog.OnDateSetListener dateSetListener;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // requireArguments throws if the fragment was created without an arguments bundle; a missing
      // int key reads as 0.
      year = requireArguments().getInt("year");
      month = requireArguments().getInt("month");
      day = requireArguments().getInt("day");
      minDate = requireArguments().getString("minDate");
      maxDate = requireArguments().getString("maxDate");
   }

   @Override
   public final Dialog onCreateDialog(Bundle bundle) {
      // dateSetListener is read at this point, so it must be assigned before the dialog is built.
      DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), dateSetListener, year, month, day);
      try {
         if (minDate != null && !minDate.isEmpty()) {
            // Bounds must be written as day-month-year joined by hyphens; a null or empty string
            // leaves that side unbounded.
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            datePickerDialog.getDatePicker().setMinDate(dateFormat.parse(minDate).getTime());
         }
         if (maxDate != null && !maxDate.isEmpty()) {
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            datePickerDialog.getDatePicker().setMaxDate(dateFormat.parse(maxDate).getTime());
         }
      }
      catch (Exception e) {
         e.printStackTrace();
         return datePickerDialog;
      }
      return datePickerDialog;
   }
}
