package `in`.gov.torvolin.views.consent

import android.widget.TextView
import com.torvolin.android.R
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.CheckBox
import `in`.gov.torvolin.views.texts
import org.robolectric.Shadows.shadowOf

/** The consents given to partner apps: listed, one revoked from its row, one given another permission and a new end date. */
@RunWith(RobolectricTestRunner::class)
class MyConsentActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    /** Home -> My Consents, a services tile that a verified user's home shows. */
    private fun myConsents(): MyConsentActivity {
        val home = SignedIn.welcome
        Welcome.tapService(home, "My Consents")
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == MyConsentActivity::class.java.name }
        return Robolectric.buildActivity(MyConsentActivity::class.java, opened).setup().get()
    }

    @Test
    fun listsTheConsentAndRevokesIt() {
        val user = SignedIn.start(aadhaar = true)
        SignedIn.post("/stub/consent?mobile=${user.mobile}&app_name=HealthApp&scope=profile&purpose=Care")
        val screen = myConsents()
        val list = screen.binding.consentList
        SignedIn.until { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("HealthApp", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("Active", row.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals(screen.window.decorView.width, row.width) // the consent's card spans the screen

        row.findViewById<android.view.View>(R.id.ll_revoke).apply { SignedIn.assertTappable(this) }.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_revoke).apply { SignedIn.assertTappable(this) }.performClick()
        SignedIn.until { user.consents[0].get("status").asString == "R" }
        // the list reloads: the same row now shows the revoked state
        SignedIn.until { list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.tv_status).text.toString() == "Revoked" }
    }

    @Test
    fun givesAnotherPermissionUntilANewDate() {
        val user = SignedIn.start(aadhaar = true)
        // the partner asked for two permissions; the user gave one of them
        SignedIn.post("/stub/consent?mobile=${user.mobile}&app_name=HealthApp&scope=profile%20issued_docs&purpose=Care")
        user.consents[0].addProperty("granted_scope", "profile")
        val screen = myConsents()
        SignedIn.until { screen.binding.consentList.childCount == 1 }
        screen.binding.consentList.getChildAt(0).findViewById<android.view.View>(R.id.ll_consent).apply { SignedIn.assertTappable(this) }.performClick()
        // the row opens: "Consent given for" lists the permission given, not the other
        SignedIn.until { screen.binding.consentList.texts().contains("profile") }
        assertEquals(false, screen.binding.consentList.texts().contains("issued docs"))
        screen.binding.consentList.getChildAt(0).findViewById<android.view.View>(R.id.ll_update).apply { SignedIn.assertTappable(this) }.performClick()
        val opened = shadowOf(screen).nextStartedActivityForResult.intent
        val update = Robolectric.buildActivity(UpdateConsentActivity::class.java, opened).setup().get()
        val rows = update.binding.consentRecyclerView
        assertEquals(2, rows.adapter!!.itemCount)
        SignedIn.until { rows.childCount == 2 }
        (0 until 2).forEach {
            rows.getChildAt(it).findViewById<CheckBox>(R.id.consent_check_box).apply { SignedIn.assertTappable(this); if (!isChecked) performClick() }
        }
        SignedIn.assertTappable(update.binding.expiryLayout, update.binding.actionButton)
        update.binding.expiryLayout.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2030, 11, 31); getButton(DialogInterface.BUTTON_POSITIVE).apply { SignedIn.assertTappable(this) }.performClick() }
        shadowOf(android.os.Looper.getMainLooper()).idle() // the dialog's button answer is posted
        assertEquals("31 Dec 2030", update.binding.expiryDate.text.toString())
        // the views are the ones their ids name: the partner's name in tv_title, the date in the expiry row's tv_expired_date
        assertEquals("HealthApp", update.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("31 Dec 2030", update.findViewById<TextView>(R.id.tv_expired_date).text.toString())
        assertEquals(update.binding.expiryLayout, update.findViewById<TextView>(R.id.tv_expired_date).parent)

        update.binding.actionButton.performClick()
        SignedIn.until { update.isFinishing }
        assertEquals("profile issued_docs", user.consents[0].get("granted_scope").asString)
        assertEquals("31 Dec 2030", user.consents[0].get("expiry_date").asString)
        shadowOf(screen).receiveResult(opened, Activity.RESULT_OK, shadowOf(update).resultIntent)
        assertEquals(ConsentUpdateSuccessActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // the list reloaded, Update again: profile alone ticked (issued docs dropped), the end date left as shown
        SignedIn.until { screen.binding.consentList.texts().contains("31 Dec 2030") }
        screen.binding.consentList.getChildAt(0).findViewById<android.view.View>(R.id.ll_consent).apply { SignedIn.assertTappable(this) }.performClick()
        SignedIn.until { screen.binding.consentList.texts().contains("profile") }
        screen.binding.consentList.getChildAt(0).findViewById<android.view.View>(R.id.ll_update).apply { SignedIn.assertTappable(this) }.performClick()
        val again = Robolectric.buildActivity(UpdateConsentActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        Welcome.tapRow(again.binding.consentRecyclerView, "profile", R.id.consent_check_box)
        again.binding.actionButton.apply { SignedIn.assertTappable(this) }.performClick()
        SignedIn.until { again.isFinishing }
        assertEquals("profile", user.consents[0].get("granted_scope").asString)
        assertEquals("31 Dec 2030", user.consents[0].get("expiry_date").asString)
    }
}
