package com.normevik.umangwebview.ui;

/**
 * Receives the date picked in DatePickerFragmentDepartment, as dd-MM-yyyy.
 */
public interface OnDatePicker {
    void onDateSelected(String date);
}
