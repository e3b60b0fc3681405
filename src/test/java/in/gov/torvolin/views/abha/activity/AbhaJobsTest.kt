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
}
