package `in`.gov.torvolin.views.upload

import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.DocumentViewHolder2
import app.support.FolderViewHolder2
import com.torvolin.android.R
import com.torvolin.stub.Store
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.shownTexts
import `in`.gov.torvolin.views.texts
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

/** A drive row's menu: a file's delete asked and kept, a file renamed (one without an extension too), a folder deleted, each on the server and in the list; the viewer's double-tap zoom. */
@RunWith(RobolectricTestRunner::class)
class DriveRowActionsTest {
    @After
    fun tearDown() = SignedIn.stop()

    private fun RecyclerView.holderOf(name: String) = (0 until childCount).map { getChildViewHolder(getChildAt(it)) }
        .first { it.itemView.texts().contains(name) }

    /** The drive, as the menu's Drive opens it. */
    private fun drive(): UploadActivity {
        Welcome.menu(SignedIn.welcome).menuViewBinding.menuDrive.performClick()
        return Welcome.next(SignedIn.welcome, UploadActivity::class.java)
    }

    /** Opens the row's menu and picks [itemId] in it. */
    private fun pick(menuButton: View, itemId: Int) {
        menuButton.performClick()
        var v: View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        while (v !is ListView) v = (v as ViewGroup).getChildAt(0)
        val pos = (0 until v.adapter.count).first { (v.adapter.getItem(it) as MenuItem).itemId == itemId }
        v.performItemClick(null, pos, 0)
    }

    @Test
    fun renamesAFileAndDeletesAFolder() {
        val user = SignedIn.start()
        user.drive["Bills"] = Store.DriveItem().apply { path = "Bills"; folder = true; modified = "01-01-2025 10:00:00" }
        user.drive["rent.pdf"] = Store.DriveItem().apply { path = "rent.pdf"; content = ByteArray(2048); modified = "01-01-2025 10:00:00" }
        val list = (drive().backPress.target as UploadFragment).binding.historyList
        SignedIn.until { list.childCount == 2 }

        pick((list.holderOf("rent.pdf") as DocumentViewHolder2).menuImage, R.id.action_delete) // asked, then kept
        ShadowDialog.getLatestDialog().apply { assertEquals("Deleting this file removes it permanently from your drive. Please proceed with caution.",
                findViewById<TextView>(R.id.desc_of_operation).text.toString()) }
            .findViewById<View>(R.id.cancel_button).also { SignedIn.assertTappable(it) }.performClick()
        pick((list.holderOf("rent.pdf") as DocumentViewHolder2).menuImage, R.id.action_rename_file)
        ShadowDialog.getLatestDialog().apply { findViewById<EditText>(R.id.rename_edit).setText("lease") }
            .findViewById<View>(R.id.textOK).performClick()
        SignedIn.until { user.drive.containsKey("lease.pdf") && list.texts().contains("lease.pdf") }
        assertTrue(!user.drive.containsKey("rent.pdf"))

        pick((list.holderOf("Bills") as FolderViewHolder2).menuView, R.id.action_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textOK).performClick()
        SignedIn.until { !user.drive.containsKey("Bills") && list.childCount == 1 }
        assertEquals(listOf("lease.pdf"), list.texts().filter { it.endsWith(".pdf") || it == "Bills" })
    }

    @Test
    fun offersRenameForAFileWithoutAnExtension() {
        val user = SignedIn.start()
        user.drive["notes"] = Store.DriveItem().apply { path = "notes"; content = ByteArray(16); modified = "01-01-2025 10:00:00" }
        val list = (drive().backPress.target as UploadFragment).binding.historyList
        SignedIn.until { list.childCount == 1 }

        pick((list.holderOf("notes") as DocumentViewHolder2).menuImage, R.id.action_rename_file)
        assertEquals("notes", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.rename_edit).text.toString())
    }

    @Test
    fun movesAFileIntoAFolderAndViewsIt() {
        val user = SignedIn.start()
        user.drive["Bills"] = Store.DriveItem().apply { path = "Bills"; folder = true; modified = "01-01-2025 10:00:00" }
        val bytes = "note-bytes".toByteArray()
        user.drive["note.png"] = Store.DriveItem().apply { path = "note.png"; content = bytes; modified = "01-01-2025 10:00:00" }
        val screen = drive()
        val fragment = screen.backPress.target as UploadFragment
        val list = fragment.binding.historyList
        SignedIn.until { list.childCount == 2 }

        // View: the file comes from the server into the viewer's copy and shows
        pick((list.holderOf("note.png") as DocumentViewHolder2).menuImage, R.id.action_view)
        val viewer = Welcome.next(screen, DocViewActivity::class.java)
        val copy = java.io.File(viewer.getTorvolinFilePath()!!)
        SignedIn.until { copy.exists() && copy.readBytes().contentEquals(bytes) }
        // A double tap on the picture zooms it in, the next double tap back out
        val zoom = viewer.binding.imageLayout
        fun doubleTap() = repeat(2) { listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { zoom.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, it, 5f, 5f, 0)) } }
        doubleTap(); assertEquals(2f, zoom.content.scaleX)
        doubleTap(); assertEquals(1f, zoom.content.scaleX)

        // Move: the row is selected, then "move" opens the folder picker
        pick((list.holderOf("note.png") as DocumentViewHolder2).menuImage, R.id.action_move_file)
        fragment.binding.iconForward.performClick()
        val move = Robolectric.buildActivity(MoveToActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        val folders = move.binding.folderRecyclerView
        SignedIn.until { folders.texts().contains("Bills") }
        fun View.tappable(): View? = if (hasOnClickListeners()) this
            else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).tappable() } }
        val row = (0 until folders.childCount).map { folders.getChildAt(it) }.first { it.texts().contains("Bills") }.tappable()!!
        SignedIn.until { row.shownTexts() == listOf("Bills") && row.height < folders.height } // a row to tap, not the whole list
        assertEquals("MOVE HERE", move.binding.moveButton.text.toString())
        row.performClick()
        SignedIn.until { move.currentPath == "root/Bills" && move.binding.moveButton.isEnabled }
        move.binding.moveButton.performClick()
        SignedIn.until { user.drive.containsKey("Bills/note.png") }
        assertTrue(!user.drive.containsKey("note.png"))
    }
}
