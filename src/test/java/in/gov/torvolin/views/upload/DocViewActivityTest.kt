package `in`.gov.torvolin.views.upload

import android.os.Looper
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ListView
import app.support.DocumentViewHolder2
import com.torvolin.android.R
import com.torvolin.stub.Store
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.Welcome.shown
import `in`.gov.torvolin.views.texts
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The viewer of a drive file (a file's View in the drive): a PDF it cannot draw is handed to an outside viewer, whole. */
@RunWith(RobolectricTestRunner::class)
class DocViewActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun aPdfItCannotDrawIsHandedOnWhole() {
        val user = SignedIn.start()
        val bytes = "%PDF-1.4 not drawable here".toByteArray()
        user.drive["rent.pdf"] = Store.DriveItem().apply { path = "rent.pdf"; content = bytes; modified = "01-01-2025 10:00:00" }
        Welcome.menu(SignedIn.welcome).menuViewBinding.menuDrive.performClick()
        val drive = Welcome.next(SignedIn.welcome, UploadActivity::class.java)
        val list = (drive.backPress.target as UploadFragment).binding.historyList
        SignedIn.until { list.shown().texts().contains("rent.pdf") }
        val row = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.first { it.itemView.texts().contains("rent.pdf") }
        (row as DocumentViewHolder2).menuImage.performClick()
        var v: android.view.View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        while (v !is ListView) v = (v as ViewGroup).getChildAt(0)
        val menu = v
        menu.performItemClick(null, (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == R.id.action_view }, 0)

        val viewer = Welcome.next(drive, DocViewActivity::class.java)
        val copy = File(viewer.getTorvolinFilePath()!!)
        SignedIn.until { copy.exists() && copy.length() > 0 } // the server's file, kept for the viewer
        repeat(150) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } // it can't be drawn here: it goes to an outside viewer
        assertArrayEquals(bytes, copy.readBytes())
    }
}
