package `in`.gov.torvolin.views.abha.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.torvolin.android.R
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.welcome.WelcomeActivity

/** The ABHA jobs from the service list the home tile opens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AbhaJobsTest {
    @Before
    fun setUp() {
        SignedIn.start().name = "Asha Rao"
    }

    @After
    fun tearDown() = SignedIn.stop()

    private fun linked(): JsonObject {
        val a = JsonObject()
        for ((k, v) in listOf("_id" to "a1", "abhaNumber" to "91-1234-5678-9012", "abhaAddress" to "asha@abdm",
                "name" to "Asha Rao", "gender" to "F", "dateOfBirth" to "1990-01-01", "mobile" to SignedIn.user.mobile,
                "unique_hash" to "h1")) a.addProperty(k, v)
        SignedIn.user.abhaAccounts.add(a)
        return a
    }

    @Test
    fun theServiceListShowsTheLinkedAccountsAndOpensEachService() {
        linked()
        val screen = Robolectric.buildActivity(AbhaServiceActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.abha_service_my_abha_list_recycler_view)
        SignedIn.until { (list.adapter?.itemCount ?: 0) == 1 && list.childCount == 1 }
        assertTrue(list.texts().contains("asha@abdm"))

        val opened = shadowOf(screen)
        list.getChildAt(0).findViewById<View>(R.id.adapter_abha_service_text_container).performClick()
        val profile = opened.nextStartedActivity
        assertEquals(AbhaProfileActivity::class.java.name, profile.component!!.className)
        assertEquals("91-1234-5678-9012", profile.getStringExtra("ABHA_NUMBER"))
        screen.findViewById<View>(R.id.abha_service_register_abha_container).performClick()
        assertEquals(RegisterAbhaActivity::class.java.name, opened.nextStartedActivity.component!!.className)
        screen.findViewById<View>(R.id.refresh_button).performClick()
        assertEquals(FetchAbhaActivity::class.java.name, opened.nextStartedActivity.component!!.className)
    }

    private fun otp(): String = StubServer.store().inbox[SignedIn.user.mobile]!!.last().get("otp").asString

    @Test
    fun theAbhaNumberLoginRefusesAWrongOtpAndLinksTheAccount() {
        val screen = Robolectric.buildActivity(LoginAbhaViaAbhaNumberActivity::class.java).setup().get()
        val b = screen._binding
        b.nameInput.setText("91-1234-5678-9012")
        b.choiceGroup.check(b.choiceGroup.findViewWithTag<View>("MOBILE_OTP").id)
        b.secondaryButton.performClick()
        SignedIn.until { b.secondaryButton.text.toString() == "VERIFY OTP" }
        b.inputField.setText(if (otp() == "000000") "111111" else "000000")
        b.secondaryButton.performClick()
        SignedIn.until { ShadowToast.getTextOfLatestToast()?.startsWith("Invalid OTP") == true }
        assertTrue(SignedIn.user.abhaAccounts.isEmpty())

        b.inputField.setText(otp())
        b.secondaryButton.performClick()
        SignedIn.until { b.secondaryButton.text.toString() == "CONTINUE" }
        b.optionGroup.check(b.optionGroup.getChildAt(0).id)
        b.secondaryButton.performClick()
        SignedIn.until { shadowOf(screen).peekNextStartedActivity() != null }
        val home = shadowOf(screen).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, home.component!!.className)
        assertEquals("ABHA", home.getStringExtra("CALL_FROM"))
        assertEquals("91-1234-5678-9012", SignedIn.user.abhaAccounts.single().get("abhaNumber").asString)
    }

    @Test
    fun theProfileOpensTheCardWithTheAccountDetails() {
        linked()
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), AbhaProfileActivity::class.java)
            .putExtra("ABHA_NUMBER", "91-1234-5678-9012").putExtra("ABHA_ADDRESS", "asha@abdm")
        val screen = Robolectric.buildActivity(AbhaProfileActivity::class.java, intent).setup().get()
        SignedIn.until { screen.profileResponse.status }
        screen.findViewById<View>(R.id.view_abha_card_button).performClick()
        val card = shadowOf(screen).nextStartedActivity
        assertEquals(AbhaProfileDownloadActivity::class.java.name, card.component!!.className)
        val shown = Robolectric.buildActivity(AbhaProfileDownloadActivity::class.java, card).setup().get()
        val texts = shown.window.decorView.texts()
        assertTrue(texts.contains("Asha Rao"))
        assertTrue(texts.contains("asha@abdm"))
    }
}
