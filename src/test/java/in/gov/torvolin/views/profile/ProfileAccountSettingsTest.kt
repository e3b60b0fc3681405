package `in`.gov.torvolin.views.profile

import android.content.DialogInterface
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.home.HomeActivity
import `in`.gov.torvolin.views.settings.accsettings.AccountSettingsActivity
import `in`.gov.torvolin.views.settings.accsettings.SecurityPinEditActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Profile shows the signed-in user; Account Settings > Edit Security PIN changes the PIN on the server (weak or wrong PINs refused). */
@RunWith(RobolectricTestRunner::class)
class ProfileAccountSettingsTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun showsTheUserAndChangesThePin() {
        val user = SignedIn.start()
        user.pin = "482915"
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        assertEquals("Asha Rao", profile.binding.nameText.text.toString())
        assertEquals("01-01-1990  |  F", profile.binding.detailsText.text.toString())
        assertEquals(user.mobile, profile.binding.mobileInput.text.toString())
        assertEquals("Update Mobile", profile.binding.mobileButton.text.toString())

        profile.binding.accountSettingsButton.performClick()
        val settings = Robolectric.buildActivity(AccountSettingsActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        SignedIn.until { settings.binding.userAliasView.text.toString() == "Asha Rao" }
        settings.binding.securityPinButton.performClick()
        val pin = Robolectric.buildActivity(SecurityPinEditActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        fun submit(old: String, new: String) {
            pin.binding.oldPinEditText.setText(old)
            pin.binding.newPinEditText.setText(new)
            pin.binding.submitButton.performClick()
        }
        submit("482915", "123456")
        assertEquals("Do not use sequential numbers (e.g., 123456 or 987654).", ShadowToast.getTextOfLatestToast())
        submit("111111", "730264")
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        SignedIn.until { ShadowToast.getTextOfLatestToast() == "The current security PIN is incorrect." }
        assertEquals("482915", user.pin)

        submit("482915", "730264")
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        SignedIn.until { user.pin == "730264" && shadowOf(pin).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(pin).nextStartedActivity.component!!.className)
    }
}
