package `in`.gov.torvolin.services

import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.SignedIn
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
    fun tearDown() = SignedIn.stop()

    @Test
    fun storesThePhotoAndTellsTheScreens() {
        val app = RuntimeEnvironment.getApplication()
        SignedIn.start().photo = "cGhvdG8="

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
