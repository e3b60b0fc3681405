package `in`.gov.torvolin.views.consent

import android.widget.TextView
import com.torvolin.android.R
import `in`.gov.torvolin.views.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The consents given to partner apps: listed, and one revoked from its row. */
@RunWith(RobolectricTestRunner::class)
class MyConsentActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun listsTheConsentAndRevokesIt() {
        val user = SignedIn.start()
        SignedIn.post("/stub/consent?mobile=${user.mobile}&app_name=HealthApp&scope=profile&purpose=Care")
        val screen = Robolectric.buildActivity(MyConsentActivity::class.java).setup().get()
        val list = screen.binding.consentList
        SignedIn.until { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("HealthApp", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("Active", row.findViewById<TextView>(R.id.tv_status).text.toString())

        row.findViewById<android.view.View>(R.id.ll_revoke).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_revoke).performClick()
        SignedIn.until { user.consents[0].get("status").asString == "R" }
        // the list reloads: the same row now shows the revoked state
        SignedIn.until { list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.tv_status).text.toString() == "Revoked" }
    }
}
