package `in`.gov.torvolin.views.consent

import android.os.Looper
import android.widget.TextView
import app.support.ApiEndpoints
import app.support.ConsentRecyclerAdapter
import com.google.gson.JsonParser
import com.torvolin.android.R
import com.torvolin.stub.Store
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.preferences.FakeAndroidKeyStore
import `in`.gov.torvolin.services.LogoutService
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The consents a partner app was given: listed, then updated from the row; an expired session signs out. */
@RunWith(RobolectricTestRunner::class)
class MyConsentActivityTest {
    private lateinit var user: Store.User

    @After
    fun tearDown() {
        DLPreferenceManager.getInstance().prefs = null
        StubServer.stop()
        ApiEndpoints.configure(ApiEndpoints.configuredBaseUrl())
    }

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun signIn() {
        FakeAndroidKeyStore.install()
        TorvolinMain.attach(RuntimeEnvironment.getApplication())
        val base = "http://127.0.0.1:" + StubServer.start(0)
        ApiEndpoints.configure(base)
        user = StubServer.store().newUser("9876543210")
        DLPreferenceManager.getInstance().putString("JWT_TOKEN", StubServer.store().login(user).token)
        // a partner app asks for consent, as testers do through the stand-in
        (URL("$base/stub/consent?mobile=9876543210&app_name=Skill+Portal&scope=profile&purpose=KYC").openConnection() as HttpURLConnection)
            .apply { requestMethod = "POST" }.responseCode
        user.consents[0].add("active_permission", JsonParser.parseString("""[{"l":"Profile","s":"profile","c":true,"iss":false,"ss":[]}]"""))
    }

    @Test
    fun aListedConsentIsUpdatedFromItsRow() {
        signIn()
        val list = Robolectric.buildActivity(MyConsentActivity::class.java).setup().get()
        settle { list.consentList.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.binding.consentList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Skill Portal", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("Active", row.findViewById<TextView>(R.id.tv_status).text.toString())

        row.findViewById<android.view.View>(R.id.ll_update).performClick()
        val update = Robolectric.buildActivity(UpdateConsentActivity::class.java,
            shadowOf(list).nextStartedActivityForResult.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (update.binding.consentRecyclerView.findViewHolderForAdapterPosition(0) as ConsentRecyclerAdapter).binding.checkBox.performClick()
        update.binding.expiryDate.text = "31 Dec 2030"
        update.binding.actionButton.performClick()
        settle { update.isFinishing }

        assertEquals(ShadowToast.getTextOfLatestToast(), "31-12-2030", user.consents[0].get("expiry_date").asString)
        assertEquals("true", shadowOf(update).resultIntent.getStringExtra("update"))
    }

    @Test
    fun anExpiredSessionIsSignedOut() {
        signIn()
        StubServer.store().clockOffsetMs = Store.ACCESS_TTL_MS + 60_000
        val list = Robolectric.buildActivity(MyConsentActivity::class.java).setup().get()
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unauthorized access Please Sign-in again", ShadowToast.getTextOfLatestToast())
        assertEquals(LogoutService::class.java.name, shadowOf(list).nextStartedService.component!!.className)
    }
}
