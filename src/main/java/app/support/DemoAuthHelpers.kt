package app.support

import android.app.DatePickerDialog
import androidx.fragment.app.Fragment
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel
import java.util.Calendar

/**
 * Opens the date of birth picker of the Aadhaar verification form (no date after today); the
 * chosen date goes to listener. Returns the text the field shows until a date is chosen: the
 * date already in it.
 */
fun WelcomeViewModel.showDataPicker(
    fragment: Fragment, listener: DatePickerDialog.OnDateSetListener, minDate: String, maxDate: String, allowFuture: Boolean,
): String {
    val today = Calendar.getInstance()
    val dialog = DatePickerDialog(fragment.requireContext(), listener,
        today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
    if (!allowFuture) dialog.datePicker.maxDate = today.timeInMillis
    dialog.show()
    return (fragment as? DemoAuthFragment)?.binding?.aadhaarDobEdit?.text?.toString() ?: ""
}
