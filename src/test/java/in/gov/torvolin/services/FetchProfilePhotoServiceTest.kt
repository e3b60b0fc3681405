package `in`.gov.torvolin.services

import app.support.ApiEndpoints
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.preferences.FakeAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The welcome screen's photo service fetches the signed-in user's photo from the server and keeps it. */
@RunWith(RobolectricTestRunner::class)
class FetchProfilePhotoServiceTest {
    @After
    fun tearDown() {
        DLPreferenceManager.getInstance().prefs = null // the next test's app opens its own file
        StubServer.stop()
        ApiEndpoints.configure(ApiEndpoints.configuredBaseUrl())
    }

    @Test
    fun storesThePhotoAndTellsTheScreens() {
        FakeAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        TorvolinMain.attach(app)
        DLPreferenceManager.getInstance().prefs = null
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0))
        val store = StubServer.store()
        val user = store.newUser("9876543210")
        user.photo = "cGhvdG8="
        DLPreferenceManager.getInstance().putString("JWT_TOKEN", store.login(user).token)

        Robolectric.buildService(FetchProfilePhotoService::class.java).create().startCommand(0, 1)
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(app).broadcastIntents.none { it.action == "find_photo" } &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }

        assertEquals("cGhvdG8=", DLPreferenceManager.getInstance().getString("USER_PHOTO", ""))
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "find_photo" })
    }
}
