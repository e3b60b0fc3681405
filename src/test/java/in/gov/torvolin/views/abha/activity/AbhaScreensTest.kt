package `in`.gov.torvolin.views.abha.activity

import android.os.Looper
import android.view.View
import com.torvolin.android.R
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The ABHA screens from where the app opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AbhaScreensTest {
    private lateinit var user: com.torvolin.stub.Store.User

    @Before
    fun setUp() {
        user = SignedIn.start()
    }

    @After
    fun tearDown() = SignedIn.stop()

    private fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, what())
    }

    private fun records(): AbhaUploadedRecordsActivity {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), AbhaUploadedRecordsActivity::class.java)
            .putExtra("ABHA_ADDRESS", "asha0@abdm")
        return Robolectric.buildActivity(AbhaUploadedRecordsActivity::class.java, intent).setup().get()
    }

    @Test
    fun theRecordsScreenShowsTheAccountFolderAndOpensTheUploadScreen() {
        val screen = records()
        waitFor { screen.findViewById<View>(R.id.cardview).visibility == View.VISIBLE }
        assertEquals("asha0@abdm", screen.findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
        screen.findViewById<View>(R.id.ll_upload_prescription).performClick()
        val upload = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(AbhaUploadFileActivity::class.java.name, upload.component!!.className)
        assertEquals("asha0", upload.getStringExtra("newAbhaAddress"))
    }

    @Test
    fun anExpiredSessionShowsTheRecordsErrorState() {
        StubServer.store().sessions.values.forEach { it.expiresAt = 0 }
        val screen = records()
        waitFor { screen.findViewById<View>(R.id.ll_no_data).visibility == View.VISIBLE }
        assertEquals("Oops,something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
    }
}
