package com.normevik.umangwebview.ui

import android.app.DatePickerDialog
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DatePickerFragmentDepartmentTest {
    @Test
    fun opensOnTheGivenDateAndReturnsThePickedOneAsDayMonthYear() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var picked: String? = null
        val picker = DatePickerFragmentDepartment().apply {
            selectedDate = "05-03-2024"
            maxDateRestriction = "YES"
            listener = OnDatePicker { picked = it }
        }
        picker.show(activity.supportFragmentManager, "datePicker")
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = picker.dialog as DatePickerDialog
        assertEquals(listOf(2024, 2, 5), listOf(dialog.datePicker.year, dialog.datePicker.month, dialog.datePicker.dayOfMonth))
        picker.onDateSet(dialog.datePicker, 2023, 0, 9)
        assertEquals("09-01-2023", picked)
    }
}
