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

/** The drive opens at its root and lists the folders and files the server holds. */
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
}
