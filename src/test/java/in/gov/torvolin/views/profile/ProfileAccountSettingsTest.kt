package `in`.gov.torvolin.views.profile

import android.content.DialogInterface
import android.content.Intent
import app.support.MenuFragment
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityAccountSettingsBindingImpl
import `in`.gov.torvolin.databinding.ActivityProfileBindingImpl
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.home.HomeActivity
import `in`.gov.torvolin.views.settings.accsettings.AccountSettingsActivity
import `in`.gov.torvolin.views.settings.accsettings.SecurityPinEditActivity
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.shot
import `in`.gov.torvolin.views.shownTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Welcome menu > Profile shows the signed-in user; Account Settings (its labels from the view model) > Edit Security PIN changes the PIN on the server (short, unchanged, weak or wrong PINs refused); Share vCard shows the QR and its share, download and print. */
@RunWith(RobolectricTestRunner::class)
class ProfileAccountSettingsTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun showsTheUserAndChangesThePin() {
        val user = SignedIn.start()
        user.pin = "482915"
        val welcome = SignedIn.welcome
        welcome.bottomNavigationView.selectedItemId = R.id.postlogin_navigation_menu
        SignedIn.until { welcome.supportFragmentManager.findFragmentByTag("menu")?.view != null }
        (welcome.supportFragmentManager.findFragmentByTag("menu") as MenuFragment).menuViewBinding.profileContainer.performClick()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
        val shown = profile.binding as ActivityProfileBindingImpl
        assertEquals(listOf("My Profile", "Asha Rao", "01-01-1990", "Gender", "F", "Mobile", user.mobile, "Email"),
            listOf(shown.titleText, shown.userName, shown.dobProfile, shown.genderText, shown.genderProfile, shown.mobileText,
                shown.mobileInput, shown.emailText).map { it.text.toString() })

        SignedIn.assertTappable(profile.binding.myAccountHolder)
        profile.binding.myAccountHolder.performClick()
        val settings = Robolectric.buildActivity(AccountSettingsActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        SignedIn.until { settings.binding.userAliasView.text.toString() == "Asha Rao" }
        val labels = settings.binding as ActivityAccountSettingsBindingImpl
        assertEquals(listOf("My Account", "Username", "Security PIN", "Add Nominee to your TorvoLin account"),
            listOf(labels.fourthValueText, labels.fifthValueText, labels.seventhValueText, labels.sixthValueText).map { it.text.toString() })
        SignedIn.assertTappable(settings.binding.securityPin)
        settings.binding.securityPin.performClick()
        val pin = Robolectric.buildActivity(SecurityPinEditActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        fun submit(old: String, new: String) {
            pin.binding.oldPinEditText.setText(old)
            pin.binding.newPinEditText.setText(new)
            pin.binding.submitButton.performClick()
        }
        submit("4829", "730264")
        assertEquals("The security PIN must be 6 digits.", ShadowToast.getTextOfLatestToast())
        submit("482915", "482915")
        assertEquals("The new security PIN must differ from the current one.", ShadowToast.getTextOfLatestToast())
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

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shareVCardShowsTheQrAndShares() {
        SignedIn.start()
        val profile = Welcome.profile(SignedIn.welcome)
        SignedIn.assertTappable(profile.binding.generateVcardHolder)
        profile.binding.generateVcardHolder.performClick()
        val card = Welcome.next(profile, ShareVCardActivity::class.java)
        SignedIn.until { card.binding.imageViewQr.drawable != null }
        shot(card, "profile-vcard")
        val actions = listOf(card.binding.shareLayout, card.binding.downloadLayout, card.binding.printLayout)
        SignedIn.assertTappable(*actions.toTypedArray())
        assertTrue(actions.all { it.shownTexts().single().isNotBlank() }) // each with its label
        card.binding.shareLayout.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(card).nextStartedActivity.action)
    }
}
