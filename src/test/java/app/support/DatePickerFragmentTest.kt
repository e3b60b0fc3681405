package app.support

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import com.torvolin.android.R
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.profile.ProfileActivity
import `in`.gov.torvolin.views.profile.ProfileEditActivity
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Menu > Profile > edit: the date of birth's picker opens on today, the date picked fills the field and the edit is saved. */
@RunWith(RobolectricTestRunner::class)
class DatePickerFragmentTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun opensOnTodayAndThePickedDateFillsTheBirthDateThatIsSaved() {
        SignedIn.start()
        val welcome = SignedIn.welcome
        welcome.bottomNavigationView.selectedItemId = R.id.postlogin_navigation_menu
        SignedIn.until { welcome.supportFragmentManager.findFragmentByTag("menu")?.view != null }
        (welcome.supportFragmentManager.findFragmentByTag("menu") as MenuFragment).menuViewBinding.profileContainer.performClick()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
        profile.binding.editProfileImage.performClick()
        val edit = Robolectric.buildActivity(ProfileEditActivity::class.java, shadowOf(profile).nextStartedActivityForResult.intent).setup().get()

        edit.binding.dobInput.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = (edit.supportFragmentManager.findFragmentByTag("Date Picker") as DatePickerFragment).dialog as DatePickerDialog
        val today = Calendar.getInstance()
        assertEquals(listOf(today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH]),
            listOf(picker.datePicker.year, picker.datePicker.month, picker.datePicker.dayOfMonth))
        picker.updateDate(1990, 2, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("05-03-1990", edit.binding.dobInput.text.toString())

        // the edit sent (the date as yyyyMMdd) is taken by the server
        edit.binding.submitButton.performClick()
        SignedIn.until { SignedIn.user.dob == "05-03-1990" }
    }
}
