package `in`.gov.torvolin.views.profile.nominee

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import app.support.NominatorDriveFragment
import com.google.gson.JsonObject
import com.torvolin.android.R
import com.torvolin.stub.Store
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.shot
import `in`.gov.torvolin.views.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

/** A user named nominee by two accounts: Nominee lists them, the second's name opens that nominator, whose Drive lists its folders; a folder's two files list and one opens; a folder or file removed meanwhile gives the error toast; back from the file and after the error no loading dialog stays. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NominatorDriveTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun aNomineeOpensANominatorsFolderAndFile() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        lateinit var nominators: List<Store.User>
        SignedIn.start(aadhaar = true) { // the menu's Nominee opens for a verified user
            nominators = listOf("Ravi Rao" to "9876500061", "Meena Rao" to "9876500062").map { (name, mobile) ->
                StubServer.store().newUser(mobile).apply {
                    this.name = name
                    nominees.add(JsonObject().apply { addProperty("nominee_id", StubServer.store().newId()); addProperty("mobileno", SignedIn.user.mobile) })
                    listOf("Bills", "Bills/power.png", "Bills/water.png", "Old").forEach { p ->
                        drive[p] = Store.DriveItem().apply { path = p; folder = !p.contains("."); content = if (folder) ByteArray(0) else png; modified = "01-01-2025 10:00:00" }
                    }
                }
            }
        }
        Welcome.menu(SignedIn.welcome).menuViewBinding.nomineeContainer.performClick()
        val nominee = Welcome.next(SignedIn.welcome, NomineeNewActivity::class.java)
        SignedIn.until { nominee.binding.nominatorsList.adapter?.itemCount == 2 }
        shot(nominee, "nominators")
        Welcome.tapRow(nominee.binding.nominatorsList, "Meena Rao", R.id.root_layout)
        val nominatorScreen = Welcome.next(nominee, NominatorActivity::class.java)
        val nominator = nominators[1]
        assertEquals("Meena Rao", nominatorScreen.binding.titleText.text.toString())
        SignedIn.assertTappable(nominatorScreen.binding.driveButton)
        nominatorScreen.binding.driveButton.performClick()
        val root = Welcome.next(nominatorScreen, NominatorDriveFolderActivity::class.java)
        fun list(screen: NominatorDriveFolderActivity) =
            (screen.supportFragmentManager.findFragmentById(R.id.driveFrameContainer) as NominatorDriveFragment).binding.itemsRecyclerView
        SignedIn.until { list(root).adapter?.itemCount == 2 }
        shot(root, "nominator-drive")

        nominator.drive.remove("Old") // removed on the server meanwhile
        Welcome.tapRow(list(root), "Old")
        Welcome.next(root, NominatorDriveFolderActivity::class.java)
        SignedIn.until { ShadowToast.getTextOfLatestToast() == "Oops,something went wrong. Please try again." }

        Welcome.tapRow(list(root), "Bills")
        val bills = Welcome.next(root, NominatorDriveFolderActivity::class.java)
        SignedIn.until { list(bills).adapter?.itemCount == 2 }
        shot(bills, "nominator-drive-folder")
        assertTrue(list(bills).texts().containsAll(listOf("power.png", "water.png")))
        Welcome.tapRow(list(bills), "water.png")
        val file = Welcome.next(bills, NominatorViewFileActivity::class.java)
        assertEquals("water.png", file.binding.titleText.text.toString())
        assertEquals(1, file.binding.pagesLayout.childCount)
        shot(file, "nominator-file")

        SignedIn.assertTappable(file.binding.backImage)
        file.binding.backImage.performClick()
        assertTrue(file.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing }) // the item request's loading dialog is gone
        nominator.drive.remove("Bills/power.png") // removed on the server meanwhile
        val toasts = ShadowToast.shownToastCount()
        Welcome.tapRow(list(bills), "power.png")
        SignedIn.until { ShadowToast.shownToastCount() > toasts }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }
}
