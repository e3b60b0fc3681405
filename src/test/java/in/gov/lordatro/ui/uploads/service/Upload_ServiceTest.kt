package `in`.gov.lordatro.ui.uploads.service

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.content.Intent
import android.os.Looper
import app.support.AppConstants
import com.torvolin.android.R
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.upload.UploadActivity
import `in`.gov.torvolin.views.upload.UploadFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A photo taken from the drive's add menu is sent to the server by the upload service, with its progress notification. */
@RunWith(RobolectricTestRunner::class)
class Upload_ServiceTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun aPhotoTakenInTheDriveIsSentToTheServer() {
        val user = SignedIn.start()
        AppConstants.uploads.clear()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(UploadActivity::class.java).setup().get()
        val fragment = screen.backPress.target as UploadFragment
        shadowOf(Looper.getMainLooper()).idle()

        fragment.binding.fabAction.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.take_photo_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the granted permission's answer comes through the main looper
        val camera = shadowOf(screen).nextStartedActivityForResult.intent
        val photo = byteArrayOf(1, 2, 3, 4, 5)
        File(app.cacheDir, fragment.pendingPath).writeBytes(photo) // what the camera writes
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, Intent())

        val start = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == Upload_Service::class.java.name }
        val service = Robolectric.buildService(Upload_Service::class.java, start).create().startCommand(0, 1).get()
        assertEquals("Uploading File", shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
        SignedIn.until { ShadowToast.getTextOfLatestToast() == "File Uploaded." }
        assertTrue(user.drive.values.any { it.content.contentEquals(photo) })
    }
}
