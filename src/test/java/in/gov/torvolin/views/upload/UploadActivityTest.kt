package `in`.gov.torvolin.views.upload

import app.support.AppConstants
import app.support.DocumentViewHolder2
import com.torvolin.stub.Store
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.mainactivity.SplashScreenActivity
import org.robolectric.shadows.ShadowToast
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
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
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import com.torvolin.android.R
import `in`.gov.lordatro.ui.uploads.service.Upload_Service
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.content.pm.PermissionInfo
import android.os.Build
import com.torvolin.android.MainAppTest
import org.junit.Assert.assertNotNull
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The drive opens at its root and lists the folders and files the server holds; a photo taken or a document picked from its New sheet is uploaded and listed; a folder named there is created (after the names it refuses). */
@RunWith(RobolectricTestRunner::class)
class UploadActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun listsTheDriveRoot() {
        val user = SignedIn.start()
        user.drive["Bills"] = Store.DriveItem().apply { path = "Bills"; folder = true; modified = "01-01-2025 10:00:00" }
        user.drive["rent.pdf"] = Store.DriveItem().apply { path = "rent.pdf"; content = ByteArray(2048); modified = "01-01-2025 10:00:00" }
        val fragment = drive()
        SignedIn.until { fragment.binding.historyList.childCount == 2 }
        val shown = fragment.binding.historyList.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Bills", "rent.pdf")))
        // the file's menu button shows its picture; the title, header and New button keep off the screen's edges
        val list = fragment.binding.historyList
        val file = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<DocumentViewHolder2>().single()
        SignedIn.assertTappable(file.menuImage)
        assertTrue(file.menuImage.drawable != null)
        file.linearLayout.performClick() // a tap on the file opens it in the viewer
        assertEquals(DocViewActivity::class.java.name, shadowOf(fragment.requireActivity()).nextStartedActivity?.component?.className)
        val b = fragment.binding
        listOf(b.titleText, b.titleView, b.subtitleText, b.fabAction).forEach {
            val at = IntArray(2).apply { it.getLocationInWindow(this) }
            assertTrue(it.toString(), at[0] > 0 && at[0] + it.width < b.root.rootView.width)
        }
    }

    @Test
    fun aPhotoTakenFromTheNewSheetIsUploadedAndListed() {
        val user = SignedIn.start()
        AppConstants.uploads.clear() // the upload queue of a fresh process
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val fragment = openedDrive(user)
        val screen = fragment.requireActivity()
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

    @Test
    fun aFolderNamedInTheNewSheetIsCreated() {
        val user = SignedIn.start()
        user.drive["Bills"] = Store.DriveItem().apply { path = "Bills"; folder = true; modified = "01-01-2025 10:00:00" }
        val fragment = openedDrive(user)
        fun folderDialog(): android.app.Dialog {
            fragment.binding.fabAction.also { SignedIn.assertTappable(it) }.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.create_folder_layout).also { SignedIn.assertTappable(it) }.performClick()
            return ShadowDialog.getLatestDialog()
        }
        var dialog = folderDialog()
        assertEquals("A folder name has 2 to 20 letters, numbers, spaces, hyphens or underscores, and starts and ends with a letter or number.",
            dialog.findViewById<TextView>(R.id.msg_txt).text.toString())
        fun create(name: String): String {
            dialog.findViewById<EditText>(R.id.folder_edit).setText(name)
            dialog.findViewById<View>(R.id.create_button).also { SignedIn.assertTappable(it) }.performClick()
            return dialog.findViewById<TextView>(R.id.allowed_char_text).text.toString()
        }
        assertEquals("Please enter a folder name.", create(""))
        assertEquals("The name root is reserved. Please choose another folder name.", create("root"))
        assertEquals("Please enter a valid folder name.", create("a"))
        create("bills")
        assertEquals("A folder named bills already exists.", ShadowToast.getTextOfLatestToast())
        dialog = folderDialog()
        create("Tax")
        SignedIn.until { user.drive["Tax"]?.folder == true && fragment.binding.historyList.texts().contains("Tax") }
    }

    /** The drive, as the menu's Drive opens it. */
    private fun drive(): UploadFragment {
        Welcome.menu(SignedIn.welcome).menuViewBinding.menuDrive.performClick()
        return Welcome.next(SignedIn.welcome, UploadActivity::class.java).backPress.target as UploadFragment
    }

    /** The drive with one file, once the server's first list is shown (a row added before it would be replaced by it). */
    private fun openedDrive(user: Store.User): UploadFragment {
        user.drive["rent.pdf"] = Store.DriveItem().apply { path = "rent.pdf"; content = ByteArray(2048); modified = "01-01-2025 10:00:00" }
        val fragment = drive()
        SignedIn.until { fragment.binding.historyList.texts().contains("rent.pdf") }
        return fragment
    }

    /** The system picker's document provider: one PDF, its name and size (its content is registered with the resolver). */
    class PickedDocuments : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>("bill.pdf", 2000L)) }
        override fun getType(uri: Uri) = "application/pdf"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** A document picked from the New sheet: the drive screen and the upload service's start. */
    private fun pickDocument(user: Store.User): Pair<UploadFragment, Intent> {
        AppConstants.uploads.clear() // the upload queue of a fresh process
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(PickedDocuments::class.java, "docs.picker")
        shadowOf(app.contentResolver).registerInputStream(Uri.parse("content://docs.picker/1"), java.io.ByteArrayInputStream(ByteArray(2000) { 1 }))
        val fragment = openedDrive(user)
        val screen = fragment.requireActivity()
        fragment.binding.fabAction.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.upload_file_layout).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult.intent
        assertTrue(picker.action == Intent.ACTION_GET_CONTENT)
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse("content://docs.picker/1")))
        return fragment to shadowOf(app).nextStartedService
    }

    @Test
    fun aPickedDocumentIsUploadedAndListed() {
        val user = SignedIn.start()
        val (fragment, start) = pickDocument(user)
        Robolectric.buildService(Upload_Service::class.java, start).create().startCommand(0, 1)
        SignedIn.until { user.drive["bill.pdf"]?.content?.size == 2000 }
        SignedIn.until { fragment.binding.historyList.apply { measure(0, 0); layout(0, 0, 1080, 5000) }.texts().contains("bill.pdf") }
    }

    /** On a device below Android 13 the drive's upload receiver takes only broadcasts of senders that hold the app's own signature permission, and the app's upload still lists the picked document. */
    @Test
    @Config(application = MainAppTest.BelowAndroid13App::class)
    fun belowAndroid13TheUploadReceiverTakesOnlyTheAppsSignedBroadcasts() {
        try {
            val user = SignedIn.start()
            val app = RuntimeEnvironment.getApplication()
            // below Android 13 the drive opens once the user has allowed the storage permissions
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val (fragment, start) = pickDocument(user)
            val receivers = shadowOf(app).registeredReceivers.filter { it.intentFilter.hasAction("newFile_" + fragment.currentPath) }
            assertTrue(receivers.isNotEmpty())
            receivers.forEach {
                assertNotNull("the upload receiver asks no permission of the sender", it.broadcastPermission)
                assertEquals(PermissionInfo.PROTECTION_SIGNATURE, app.packageManager.getPermissionInfo(it.broadcastPermission, 0).protection)
            }
            val service = Robolectric.buildService(Upload_Service::class.java, start).create().startCommand(0, 1).get()
            SignedIn.until { shadowOf(service).isStoppedBySelf } // the upload's answer is handled
            SignedIn.until { fragment.binding.historyList.apply { measure(0, 0); layout(0, 0, 1080, 5000) }.texts().contains("bill.pdf") }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", RuntimeEnvironment.getApiLevel())
        }
    }

    /** The server refuses the upload (401: the session expired): the service returns to sign-in. */
    @Test
    fun anUploadOnAnExpiredSessionReturnsToSignIn() {
        val user = SignedIn.start()
        val (_, start) = pickDocument(user)
        StubServer.store().sessions.values.forEach { it.expiresAt = 0 }
        Robolectric.buildService(Upload_Service::class.java, start).create().startCommand(0, 1)
        SignedIn.until { ShadowToast.getTextOfLatestToast() == "Unauthorized access Please Sign-in again" }
        assertTrue(user.drive["bill.pdf"] == null)
        SignedIn.until { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            SignedIn.prefs.getString("JWT_TOKEN", "") == "" }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(generateSequence { app.nextStartedActivity }.any { it.component?.className == SplashScreenActivity::class.java.name })
    }
}
