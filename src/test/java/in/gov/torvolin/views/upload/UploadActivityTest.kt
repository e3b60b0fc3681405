package `in`.gov.torvolin.views.upload

import com.torvolin.stub.Store
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.Manifest
import android.app.Activity
import android.view.View
import com.torvolin.android.R
import `in`.gov.lordatro.ui.uploads.service.Upload_Service
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The drive opens at its root and lists the folders and files the server holds; a photo taken from its New sheet is uploaded and listed. */
@RunWith(RobolectricTestRunner::class)
class UploadActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun listsTheDriveRoot() {
        val user = SignedIn.start()
        user.drive["Bills"] = Store.DriveItem().apply { path = "Bills"; folder = true; modified = "01-01-2025 10:00:00" }
        user.drive["rent.pdf"] = Store.DriveItem().apply { path = "rent.pdf"; content = ByteArray(2048); modified = "01-01-2025 10:00:00" }
        val screen = Robolectric.buildActivity(UploadActivity::class.java).setup().get()
        val fragment = screen.backPress.target as UploadFragment
        SignedIn.until { fragment.binding.historyList.childCount == 2 }
        val shown = fragment.binding.historyList.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Bills", "rent.pdf")))
    }

    @Test
    fun aPhotoTakenFromTheNewSheetIsUploadedAndListed() {
        val user = SignedIn.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(UploadActivity::class.java).setup().get()
        val fragment = screen.backPress.target as UploadFragment
        fragment.binding.fabAction.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.take_photo_layout).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle() // the granted permission's answer is posted
        val camera = shadowOf(screen).nextStartedActivityForResult.intent
        File(app.cacheDir, fragment.pendingPath).writeBytes(ByteArray(3000) { 7 }) // what the camera writes
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null)

        val start = shadowOf(app).nextStartedService
        assertTrue(start.component!!.className == Upload_Service::class.java.name)
        Robolectric.buildService(Upload_Service::class.java, start).create().startCommand(0, 1)
        SignedIn.until { user.drive[fragment.pendingPath]?.content?.size == 3000 }
        val list = fragment.binding.historyList
        SignedIn.until { list.apply { measure(0, 0); layout(0, 0, 1080, 5000) }.texts().contains(fragment.pendingPath) }
    }
}
