package `in`.gov.torvolin.views.profile.nominee

import androidx.appcompat.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import app.support.ToastUtils
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** My Nominees > Add Nominee: the form (gender by its radio; offline, a toast), the OTP to the user's mobile, the nominees listed (a second one too), then one removed. */
@RunWith(RobolectricTestRunner::class)
class NomineeScreensTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun addsTwoNomineesByOtpThenRemovesOne() {
        val user = SignedIn.start(aadhaar = true) // the menu's Nominee opens for a verified user
        Welcome.menu(SignedIn.welcome).menuViewBinding.nomineeContainer.performClick()
        val nominee = Welcome.next(SignedIn.welcome, NomineeNewActivity::class.java)
        nominee.binding.myNomineesButton.performClick()
        val list = Robolectric.buildActivity(NomineeActivity::class.java, shadowOf(nominee).nextStartedActivity).setup()
        fun add(name: String, mobile: String) {
            list.get().binding.buttonAddNominee.performClick()
            val add = Welcome.next(list.get(), AddNomineeActivity::class.java)
            val b = add.binding
            SignedIn.assertTappable(b.nameInput, b.aadhaarInput, b.dobInput, b.firstOption, b.relationInput, b.mobileInput, b.saveButton)
            b.nameInput.setText(name)
            b.dobInput.performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1995, 4, 17) }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Male" to "Female", b.firstOption.text.toString() to b.secondOption.text.toString())
            b.firstOption.performClick()
            assertEquals("M", add.gender)
            b.mobileInput.setText(mobile)
            b.aadhaarInput.setText("234567890123")
            b.relationInput.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
            if (user.nominees.isEmpty()) { // offline first: a toast says so, and the loader goes
                SignedIn.online(false)
                b.saveButton.performClick()
                assertEquals("Please check your network connection and try again!", ShadowToast.getTextOfLatestToast())
                assertFalse(ToastUtils.progressDialog!!.isShowing)
                SignedIn.online(true)
            }
            b.saveButton.performClick()

            SignedIn.until { shadowOf(add).peekNextStartedActivity() != null || b.errorLayout!!.errorTxt.text.isNotEmpty() }
            assertEquals("", b.errorLayout!!.errorTxt.text.toString())
            val otpScreen = Welcome.next(add, OTPNomineeActivity::class.java)
            otpScreen.binding.otpInput.setText(StubServer.store().inbox[user.mobile]!!.last().get("otp").asString)
            otpScreen.binding.submitButton.performClick()
            SignedIn.until { otpScreen.isFinishing }
        }
        add("Ravi Rao", "9123456780")
        assertEquals("Ravi Rao", user.nominees.single().get("name").asString)
        assertEquals("M", user.nominees.single().get("gender").asString)
        assertEquals("17-05-1995", user.nominees.single().get("dob").asString)
        add("Meena Rao", "9123456781") // the app allows up to five
        assertEquals(listOf("Ravi Rao", "Meena Rao"), user.nominees.map { it.get("name").asString })

        list.pause().resume()
        val rows = list.get().binding.recyclerViewNominees
        SignedIn.until { rows.childCount == 2 }
        assertTrue(rows.texts().toString(), rows.texts().containsAll(listOf("Ravi Rao", "Meena Rao")))
        (rows.findViewHolderForAdapterPosition(0) as app.support.NomineeViewHolder).deleteNomineeView.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        SignedIn.until { user.nominees.size == 1 }
    }
}
