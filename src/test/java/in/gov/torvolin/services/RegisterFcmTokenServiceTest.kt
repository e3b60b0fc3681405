package `in`.gov.torvolin.services

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.SignedIn
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen, online, starts the push-token registration: the device's token goes to the server for the user, once. */
@RunWith(RobolectricTestRunner::class)
class RegisterFcmTokenServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Firebase's own cache (fresh per app) holds the token it issued to the app's Firebase project (made at the start, as on a device)
        clearFirebaseCache()
        java.io.File(app.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile() // (else Firebase takes the cache for a restored backup and clears it)
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit().putString("|T|1|*",
            JSONObject().put("token", "fcm-token-1").put("appVersion", version).put("timestamp", System.currentTimeMillis()).toString()).commit()
    }

    private fun clearFirebaseCache() = // Firebase keeps its cache's file of the first app it met
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)

    @After
    fun tearDown() {
        clearFirebaseCache()
        FirebaseApp.clearInstancesForTest()
        SignedIn.stop()
    }

    @Test
    fun theHomeScreenSendsTheDevicesPushTokenOnceForTheSignedInUser() {
        val user = SignedIn.start() // the welcome screen that sign-in opens, online
        val start = SignedIn.services
            .first { it.component?.className == RegisterFcmTokenService::class.java.name }

        val first = Robolectric.buildService(RegisterFcmTokenService::class.java, start).create().startCommand(0, 1).get()
        SignedIn.until { shadowOf(first).isStoppedBySelf }
        assertEquals("fcm-token-1", StubServer.store().pushTokens[user.id])

        // the next start finds the same token registered: nothing is sent
        StubServer.store().pushTokens.clear()
        val again = Robolectric.buildService(RegisterFcmTokenService::class.java, start).create().startCommand(0, 2).get()
        SignedIn.until { shadowOf(again).isStoppedBySelf }
        assertNull(StubServer.store().pushTokens[user.id])
    }
}
